/*
 * Binds an inflated sent video-call row: the card, title and missed-calls views in slots 1 to 3 go
 * to VideoCallBinding, and the root at slot 0 has its plain tag cleared. No variable is bound;
 * executeBindings only resets the dirty bits.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.VideoCallBinding;

/**
 * Binding of layout chat_item_send_video_call: slot 0 is the root, slots 1-3 the views of VideoCallBinding.
 */
public final class ChatItemSendVideoCallBinding extends VideoCallBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.missed_calls, 3);
    }

    public ChatItemSendVideoCallBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChatItemSendVideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the data binding key, so the binding can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used; any nonzero value counts as pending.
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
        // Always false; no variable id is accepted.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
