/*
 * Binds a received-voice row. Five views found by id are passed to UserCardBinding2 in slot order,
 * the root is tagged with this binding, and a bind is scheduled. No variables are accepted, and
 * executeBindings only clears mDirtyFlags, so this class sets nothing on the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.UserCardBinding2;

import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_receiver_voice: its views found by id, in UserCardBinding2's order.
 */
public final class ChatItemReceiverVoiceBinding extends UserCardBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 match the constructor's casts; slot 0 is the root of a six-slot array.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.avatar_frame, 5);
    }

    public ChatItemReceiverVoiceBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatItemReceiverVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In order: the container, the avatar image, the divider, the name text and the rounded
        // avatar frame.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.TextView) bindings[4],
                (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The tag lets the binding be found from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id with false.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole bind; no view changes.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a pending bind shows before invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
