/*
 * Binds a layout whose single view is a RecyclerView, with no bound variables. The constructor
 * asks mapBindings for one slot, passes slot 0 to the base class as the list, clears its tag,
 * registers itself on the root under TagKeys.dataBinding and marks itself dirty. executeBindings
 * only resets the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tags.TagKeys;

public final class RecyclerBinding5 extends ViewRecyclerBinding  {

    /**
     * -1 sets every bit, so a pending pass is reported until executeBindings runs. invalidateAll
     * narrows the value to 1 in the meantime.
     */
    public long dirtyFlags = -1L;

    public RecyclerBinding5(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.list.setTag(null);

        root.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
