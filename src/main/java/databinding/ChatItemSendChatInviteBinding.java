/*
 * Binds a sent chat-invite row. The title and icon are found by id and passed to TextImageBinding,
 * the root is tagged, and a bind is scheduled. setCategory only stores its value, and
 * executeBindings clears mDirtyFlags without reading it or writing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TextImageBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_send_chat_invite: its views found by id, in TextImageBinding's order.
 */
public final class ChatItemSendChatInviteBinding extends TextImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 match the constructor's casts, with the root in slot 0 of a three-slot
        // array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }

    public ChatItemSendChatInviteBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatItemSendChatInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title text comes first and the rounded icon second, in slot order.
        super(bindingComponent, root, (android.widget.TextView) bindings[1],
                (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The tag lets the binding be found from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets no dirty bit and requests no rebind, so a new category alone starts no bind.
     */
    @Override
    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1 so that hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gives false; values come in only through setCategory.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; the stored category is not read.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
