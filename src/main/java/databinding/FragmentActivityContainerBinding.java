/*
 * Binds fragment_activity_container, mapping the root FrameLayout to slot 0 and the view with id
 * container to slot 1, which is handed to ConstraintBinding as a ConstraintLayout. No variables
 * are accepted. The only state is a dirty flag that invalidateAll sets to 1 with a rebind request
 * and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.mumu.videochat.R;

import app.databinding.ConstraintBinding;

/**
 * Binding of layout fragment_activity_container: slot 0 is the root, slot 1 the container the
 * activity entries go into (ConstraintBinding).
 */
public final class FragmentActivityContainerBinding extends ConstraintBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public FragmentActivityContainerBinding(View root, DataBindingComponent bindingComponent) {
        // Slot count 2 covers the root and container; a container that is not a ConstraintLayout
        // fails the cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentActivityContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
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
        // No variable ids exist, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else is bound, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
