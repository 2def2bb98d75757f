/*
 * Concrete binding for a layout whose root is a single linear layout, with no views looked up by
 * id and no variables. The root is stored as the bound view, its tag is cleared and the binding is
 * tagged onto it. Rebinding only resets the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bindingres.TagKeys;

public final class LinearLayoutBinding extends SingleViewBinding {
    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(View rootView, DataBindingComponent bindingComponent) {
        // One slot and no id map, so slot 0 is the root and nothing else is looked up.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, null, null));
    }

    LinearLayoutBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // Slot 0 is the root, so mBoundView ends up the same view that is tagged below.
        super(bindingComponent, view
                , (android.widget.LinearLayout) os[0]
        );
        ((LinearLayout) mBoundView).setTag(null);
        // Tags the root so the binding can be retrieved from the view.
        view.setTag(TagKeys.dataBinding, this);
        // Runs after the bound view is set, since it requests a rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
