/*
 * Binds a layout whose only tracked view is a root FrameLayout. mapBindings returns a one-slot
 * array, and the root's plain tag is cleared. The binding is then stored on the root under a keyed
 * tag, and invalidateAll schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindinglibrary.BindingIds;

public final class FrameBinding extends BaseBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings then sets it to
     * 0, and hasPendingBindings tests that value.
     */
    public long dirtyFlags = -1;

    public FrameBinding(View root, DataBindingComponent bindingComponent) {
        // Size 1 with a null id map, so only slot 0, the root, is filled.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped from the layout.
    private FrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        final FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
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
