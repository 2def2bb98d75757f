/*
 * Binds a layout that is a single LinearLayout. mapBindings is asked for one slot with no ID map,
 * and slot 0 becomes rootLayout in the base class. Like the other bindings, it tags the root with
 * itself and keeps one lock-guarded dirty-flag word, which invalidateAll sets and executeBindings
 * clears without writing any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class SingleLinearBinding extends SingleLinearBindingBase  {

    public long dirtyFlags = -1L;

    public SingleLinearBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        rootLayout.setTag(null);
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
