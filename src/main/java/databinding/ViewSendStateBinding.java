/*
 * Data binding for view_send_state. mapBindings gathers a 4-slot array from the inflated tree, and
 * the sending ProgressBar plus the failed and success ImageViews at slots 1 to 3 go to the
 * SendStateBinding2 constructor. The binding holds no variables: invalidateAll marks it dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.SendStateBinding2;

/**
 * Binding of layout view_send_state: slot 0 is the root, slots 1-3 the views of SendStateBinding2.
 */
public final class ViewSendStateBinding extends SendStateBinding2 {

    /**
     * Slot numbers here must match the bindings[1..3] casts below; adding an id means raising the
     * array size passed to mapBindings above the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sending, 1);
        sViewsWithIds.put(R.id.send_failed, 2);
        sViewsWithIds.put(R.id.send_success, 3);
    }

    public ViewSendStateBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewSendStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ProgressBar) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]);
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
        // No variable id is accepted, so a caller setting one gets false and nothing changes.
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
