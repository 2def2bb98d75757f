/*
 * Binds a received-picture row. The constructor maps five views, four of them found by id, passes
 * them to AvatarNameBinding2, tags the root and schedules a bind. No variables are accepted, and
 * executeBindings only clears mDirtyFlags, so nothing in this class writes to the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AvatarNameBinding2;

import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_receiver_picture: its views found by id, in AvatarNameBinding2's order.
 */
public final class ChatItemReceiverPictureBinding extends AvatarNameBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indices cast in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.receiver_picture, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.level_text, 3);
        sViewsWithIds.put(R.id.user_icon, 4);
    }

    public ChatItemReceiverPictureBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatItemReceiverPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the multi-layer picture, 2 the name, 3 the level text and 4 the user icon.
        super(bindingComponent, root, (com.lorvavan.chat.ui.widgets.MultiLayerImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The body is empty: the selected state is ignored and nothing is marked dirty.
     */
    @Override
    public void setSelected(boolean selected) {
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
            // Stays true from construction until the first executeBindings, because mDirtyFlags
            // starts at all ones and invalidateAll then sets 0x1.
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
            // Clearing the flag is the whole bind; no view is written.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
