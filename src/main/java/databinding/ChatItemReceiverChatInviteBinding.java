/*
 * Hands four id-mapped views of a FrameLayout-rooted chat item to ButtonRowBinding and binds no
 * variables. mapBindings fills five slots from sViewsWithIds. The constructor casts slots 1 to 4,
 * in the base's argument order, to an avatar image, a button container and two TextViews, then
 * records this binding on the root and requests a rebind. executeBindings only clears the dirty
 * flag, so no view is changed here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.ButtonRowBinding;

/**
 * Binding of layout chat_item_receiver_chat_invite: slot 0 is the root, slots 1-4 the views of ButtonRowBinding.
 */
public final class ChatItemReceiverChatInviteBinding extends ButtonRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot must match the cast at the same index in the constructor. For example, slot 3,
        // label_text, is cast to TextView.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.button_container, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public ChatItemReceiverChatInviteBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChatItemReceiverChatInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
        // Every variable id returns false, since this binding stores no variables.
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
