/*
 * Data binding for view_windows, whose root LinearLayout row includes item_windows twice. Given
 * sIncludes, mapBindings binds each included layout itself and puts those child bindings at slots
 * 1 and 2. These are cast to ShowVideoBinding and passed with the root to DualItemBinding. There
 * are no variables, so rebinding only clears mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DualItemBinding;
import app.databinding.ShowVideoBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout view_windows (WindowsView): slot 0 is the root row, slots 1 and 2 the two
 * included item_windows cards.
 */
public final class ViewWindowsBinding extends DualItemBinding  {

    /**
     * Three slots: the root at 0 and one per include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both includes live under slot 0, the root; the arrays pair each layout name with its
        // slot and layout id, so the first item_windows becomes slot 1 and the second slot 2.
        sIncludes.setIncludes(0, new String[] {"item_windows", "item_windows"}, new int[] {1, 2},
                new int[] {R.layout.item_windows, R.layout.item_windows});
    }

    public ViewWindowsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewWindowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The child bindings must be ShowVideoBinding instances, or the cast throws.
        super(bindingComponent, root, (ShowVideoBinding) bindings[1], (ShowVideoBinding) bindings[2],
                (android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
