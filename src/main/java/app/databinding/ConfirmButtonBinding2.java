/*
 * Binds a layout whose linear-layout root holds a confirm button, with no bound values. The
 * constructor maps two slots, gives the root layout to the base class, clears its tag, registers
 * itself on the root view under TagKeys.dataBinding and then marks itself dirty. executeBindings
 * has no view to update, so it only clears the flags, and hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import tags.TagKeys;

public final class ConfirmButtonBinding2 extends ConfirmButtonBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // confirm fills slot 1. Slot 0 is not in this map and is cast to the LinearLayout handed
        // to the base class.
        sViewsWithIds.put(R.id.confirm, 1);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ConfirmButtonBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ConfirmButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        Button confirmButton = (Button) bindings[1];
        this.rootLayout.setTag(null);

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
        // Clearing the long under the same lock that hasPendingBindings and invalidateAll use
        // keeps them from reading a half-written 64-bit value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
