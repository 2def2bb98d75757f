/*
 * Binds a dialog layout that shows a title, content and tip text and embeds a button layout,
 * copying each text into its TextView only when its value has changed. Each setter stores its
 * value, ORs its own dirty bit and requests a rebind. invalidateAll sets a separate bit that
 * forces all three texts and also invalidates the included button binding. executeBindings takes
 * and clears the flags under the lock, writes the texts whose bits are set, then flushes the
 * included binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.StateButtonBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout dialog_private_chat: the title, content and tip texts (slots 1-3, by tag) and
 * the included dialog_btn_layout (slot 4).
 */
public final class DialogPrivateChatBinding extends PrivateChatBinding {

    /**
     * Five slots: the root at 0, the three text views at 1 to 3 and the included button layout at
     * 4, which the static block ties to dialog_btn_layout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, new String[] {"dialog_btn_layout"}, new int[] {4},
                new int[] {R.layout.dialog_btn_layout});
    }

    public DialogPrivateChatBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPrivateChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (StateButtonBinding) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.tipText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setContent(CharSequence content) {
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTip(String tip) {
        this.tip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending setter bits, which is harmless because bit
                // 0x8 selects all three texts in executeBindings.
                mDirtyFlags = 0x8L;
        }
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return buttons.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one setter bit with the invalidateAll bit 0x8. After only setContent the
        // flags are 0x2, so 0x2 & 0x9 and 0x2 & 0xc are 0 and just the content text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tipText, tip);
        }
        buttons.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
