/*
 * Binds a selectable row whose constraint-layout root holds an image and a text, and whose only
 * bound value is a click listener applied to that root. setVariable stores the listener and sets
 * dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings, run by the base class after
 * requestRebind, snapshots and clears the flags under the lock, then sets the listener if either
 * bit was on. The constructor ends with invalidateAll, so the first pass applies the current
 * listener even when it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import tags.TagKeys;

public final class ChooseItemBinding extends LanguageItemBinding  {

    /**
     * choose fills slot 1 and text fills slot 2 of the three-slot array that mapBindings returns.
     * Slot 0 is not in this map and is cast to the ConstraintLayout. A mismatch between a slot and
     * its cast would fail with ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose, 1);
        sViewsWithIds.put(com.mumu.videochat.R.id.text, 2);
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 2.
     */
    public long dirtyFlags = -1L;

    public ChooseItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChooseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        this.constraintLayout.setTag(null);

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
            dirtyFlags = 2;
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
        if (48 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(48);
            requestRebind();
        }
        else   {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both the listener bit and the invalidate bit. For example, right after
        // construction the flags are 2, and 2 & 0x3 is nonzero, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.constraintLayout.setOnClickListener(clickListener);
        }
    }
}
