/*
 * Binds a layout with a ConstraintLayout root and a FrameLayout with the ID parent, passing no
 * views to the base class. The constructor maps the views, tags the root with this binding and
 * calls invalidateAll to schedule a rebind. executeBindings just clears the lock-guarded dirty
 * flags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

public final class ParentBinding extends ParentBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.parent, 1);
    }

    public long dirtyFlags = -1L;

    public ParentBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots are mapped: index 0 for the root and index 1 for the ID parent listed in
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        FrameLayout parent = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view under this key lets it be found again from the
        // view.
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int sourceId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
