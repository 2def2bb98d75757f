/*
 * Binds item_reply_edit to a ReplyItem and a click listener. setVariable stores each and sets its
 * own dirty bit, while invalidateAll sets a third bit that covers both. executeBindings takes and
 * clears the bits under the lock, then writes only what they call for: the listener onto the row
 * and the reply's text into the title.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ListItemBinding;
import app.peldario.ReplyItem;

import com.mumu.videochat.R;

/**
 * Binding of layout item_reply_edit: slot 0 is the row (the click listener, variable 48), slot 1
 * the reply's text (variable 33), slot 2 the icon found by id.
 */
public final class ItemReplyEditBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public ItemReplyEditBinding(View root, DataBindingComponent bindingComponent) {
        // There are three slots: 0 and 1 are the bound views found by their binding tags, and 2 is
        // iv_icon from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemReplyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1], bindingComponent);
        this.container.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones initial value and matches both masks in
                // executeBindings, so the first pass sets both the listener and the text.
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
        // Id 33 is the reply and 48 the row's click listener.
        if (33 == variableId) {
            this.viewModel = (ReplyItem) variable;
            synchronized(this) {
                // OR keeps earlier bits, so setting the reply and then the listener before a
                // rebind leaves 0x3, and one pass updates both views.
                mDirtyFlags |= 0x1L;
            }
        } else if (48 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // An unknown id leaves the flags alone and skips the notify and rebind below.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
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
            // Taking a snapshot and clearing under the lock means a setter running during the
            // writes below sets its bit after the clear, so its change lands in the next pass.
            mDirtyFlags = 0;
        }
        // 0x1 is a new reply, 0x2 a new listener, 0x4 a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With flags of 0x1 only this text write runs; a null reply writes null text.
            TextViewBindingAdapter.setText(this.titleView, viewModel == null ? null : viewModel.text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
