/*
 * Binds a dialog layout with title, description and OK TextViews under a ConstraintLayout;
 * mapBindings resolves the three views by id and the constructor passes them to the base, after
 * which only an empty dirty-flag cycle runs since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class DescriptionDialogBinding extends TripleTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public DescriptionDialogBinding(View view, DataBindingComponent component) {
        // Four slots: the root plus three mapped ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private DescriptionDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Base order is description, OK, title, that is slots 2, 3, 1.
        super(component, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on its root view under the dataBinding tag key.
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than 0 marks the binding dirty, so hasPendingBindings reports true
            // until the scheduled executeBindings resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
