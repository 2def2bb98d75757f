/*
 * Binds a two-button row whose LinearLayout root also serves as the button container, writing
 * titleText and subtitleText into the first and second StateAnimatorButton. Each setter stores its
 * string, ORs in its own dirty bit, 0x1 or 0x2, and requests a rebind, while invalidateAll sets
 * 0x4 to stand for both. executeBindings takes and clears the flags under the lock, then updates
 * only the buttons whose own bit or 0x4 is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.StateButtonBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.mumu.videochat.R;

/**
 * Binding of layout dialog_btn_layout: the two buttons of a dialog; titleText and subtitleText are
 * the first and second button's texts.
 */
public final class DialogBtnLayoutBinding extends StateButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
    }

    public DialogBtnLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogBtnLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the button container, so the next line clears the root's
        // tag.
        super(bindingComponent, root, (StateAnimatorButton) bindings[1], (StateAnimatorButton) bindings[2],
                (LinearLayout) bindings[0]);
        this.buttonContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed, so pending bits 0x1 and 0x2 are dropped; 0x4
                // already covers both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Clearing under the lock means a setter called after this block sets its bit anew and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        // The mask 0x5 is 0x1 or 0x4. After setTitle alone the flags are 0x1, so 0x1 & 0x5 is
        // nonzero while 0x1 & 0x6 is zero, and only the first button changes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, titleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, subtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
