/*
 * Binds item_conversation. mapBindings collects the root and nine views into ten slots, and the
 * constructor passes slots 1 to 9, in id-map order, to ConversationItemBinding. Only variable 11,
 * a ChatThread, is accepted; it is stored in badge. No dirty bit is raised for it, and
 * executeBindings only clears mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.ConversationItemBinding;

/**
 * Binding of layout item_conversation: slot 0 is the root, slots 1-9 the views of ConversationItemBinding.
 */
public final class ItemConversationBinding extends ConversationItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.status_dot, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.last_message_text, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.unread_text, 9);
    }

    public ItemConversationBinding(View root, DataBindingComponent bindingComponent) {
        // There are ten slots: 0 is the root and 1-9 are filled from sViewsWithIds. The root is
        // cast to FrameLayout but is not passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction fails with
        // ClassCastException. The status views arrive as layout, dot and text from slots 4-6.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (11 == variableId) {
            // A value of another type throws ClassCastException here, before anything is notified;
            // null is stored as is.
            this.badge = (app.chat.thread.ChatThread) variable;
            notifyPropertyChanged(11);
            // No dirty bit is set for the thread, so the rebind scheduled here runs an
            // executeBindings that only zeroes the flags.
            requestRebind();
            return true;
        }
        // Any other id returns false without notifying or scheduling a rebind.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
