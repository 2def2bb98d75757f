/*
 * Binds a radio-item layout whose root FrameLayout holds a name text and a radio button.
 * mapBindings places them in a three-slot array using the ids below, and the views go to the
 * superclass in its parameter order. The binding then registers itself on the root and schedules a
 * rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindinglibrary.BindingIds;

import com.mumu.videochat.R;

public final class RadioItemBinding2 extends RadioItemBinding {

    /**
     * Gives tv_name slot 1 and radio slot 2; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(com.mumu.videochat.R.id.radio, 2);
    }

    public long dirtyFlags = -1;

    public RadioItemBinding2(View root, DataBindingComponent bindingComponent) {
        // 3 is the array size: the two mapped views plus the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private RadioItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the radio button before the name, so slot 2 is passed first.
        // Swapping the two slots would make the casts fail.
        super(bindingComponent, root, (RadioButton) bindings[2], (TextView) bindings[1]);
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
