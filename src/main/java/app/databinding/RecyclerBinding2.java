/*
 * Binds a layout whose only tracked view is a root RecyclerView. The constructor maps a one-slot
 * array and passes slot 0 to the superclass, where it becomes rvContent. It then clears that
 * view's plain tag, stores itself on the root and schedules a rebind that only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindinglibrary.BindingIds;

public final class RecyclerBinding2 extends RecyclerBinding {

    public long dirtyFlags = -1;

    public RecyclerBinding2(View root, DataBindingComponent bindingComponent) {
        // The mapping call sits inside the super call because the superclass needs the
        // RecyclerView before this constructor can run any statement.
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        super.rvContent.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // The layout observes no fields, so no change is handled.
    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
