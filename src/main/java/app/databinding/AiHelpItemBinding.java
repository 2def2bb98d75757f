/*
 * Binds a single-text layout whose root is a LinearLayout holding one TextView; it declares no
 * variables, so binding just tracks a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class AiHelpItemBinding extends SingleTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 (all bits set) so the binding reports pending work before the first
     * executeBindings pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public AiHelpItemBinding(View view, DataBindingComponent component) {
        // mapBindings fills a two-slot array: slot 0 is the root, slot 1 the view whose id is
        // mapped to 1 above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private AiHelpItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Only clears the flag; with no variables there is nothing to write to the TextView.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
