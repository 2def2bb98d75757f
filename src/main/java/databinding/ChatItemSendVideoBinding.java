/*
 * Holds the views of an inflated sent-video row: mapBindings fills five slots, the root at 0 and
 * the avatar, cover, price text and send state at 1 to 4, kept as final fields. No variable is
 * bound and executeBindings only clears the dirty bits, so this class writes nothing into the
 * cover or the price.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_send_video: slot 0 is the root, the views below are found by id.
 */
public final class ChatItemSendVideoBinding extends ViewDataBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.cover, 2);
        // tvPrice takes slot 3; the constructor's cast at index 3 must stay a TextView to match.
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.send_state_view, 4);
    }

    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView avatar;
    public final android.widget.ImageView cover;
    public final android.widget.TextView tvPrice;
    public final com.lorvavan.chat.module.chat.content.adapter.SendStateView sendStateView;

    public ChatItemSendVideoBinding(View root, DataBindingComponent bindingComponent) {
        // The 5 is one root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatItemSendVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.avatar = (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[1];
        this.cover = (android.widget.ImageView) bindings[2];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.sendStateView = (com.lorvavan.chat.module.chat.content.adapter.SendStateView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and asks for a rebind, so the views get a first bind.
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
        // Rejects every variable id and stores nothing.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        // Returns false for all inputs, so no field change marks this binding dirty.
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
