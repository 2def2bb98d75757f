/*
 * Binds a dialog layout with a background view, text views and a confirm button to a binding that
 * has no variables. The constructor resolves seven views with ids into an eight-slot array and
 * passes five of them to DialogBindingBase. It then stores itself on the root and marks one rebind
 * pending. The dirty-flag methods only set, test and clear one bit, and executeBindings sets no
 * view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mumu.videochat.R;

import ids.BindingIds;

public final class DialogImageBinding extends DialogBindingBase  {

    /**
     * The slot numbers index the array filled by mapBindings. The superclass receives slots 1, 5,
     * 3, 4 and 6 in that order, each cast to a fixed type, so a view of another type in the layout
     * throws ClassCastException at construction.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.bg_view, 1);
        viewIds.put(com.mumu.videochat.R.id.image, 2);
        viewIds.put(R.id.tv_1, 3);
        viewIds.put(R.id.tv_2, 4);
        viewIds.put(R.id.confirm_button, 5);
        viewIds.put(R.id.tv_child, 6);
        viewIds.put(R.id.space_bottom, 7);
    }

    public DialogImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private DialogImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // This replaces the all-ones value from the field initializer with 0x1, so
        // hasPendingBindings reports true until the first executeBindings.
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
        // Returns true for any variable id without storing anything or raising a dirty bit.
        boolean variableSet = true;
            return variableSet;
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
