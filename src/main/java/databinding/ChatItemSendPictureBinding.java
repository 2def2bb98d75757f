/*
 * Wraps an inflated sent-picture row: the constructor maps three views by id into slots 1 to 3,
 * hands them to SendMessageBinding2 and marks the binding dirty. No variable is bound, and
 * executeBindings only clears the dirty bits, so a rebind changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SendMessageBinding2;

import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_send_picture: its views found by id, in SendMessageBinding2's order.
 */
public final class ChatItemSendPictureBinding extends SendMessageBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each key is a view id and each value its slot in the array from mapBindings; slot 0 is
        // kept for the root, so three entries need a size of 4.
        sViewsWithIds.put(R.id.send_state, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.sned_pic, 3);
    }

    public ChatItemSendPictureBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatItemSendPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.lorvavan.chat.module.chat.content.adapter.SendStateView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        // Only stores the text; no dirty bit is set and no rebind is requested.
        this.text = text;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zero makes hasPendingBindings report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll runs after this initializer
     * and leaves 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
