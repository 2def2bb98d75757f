/*
 * Binds a layout whose root frame holds one container view, which goes to the superclass as a
 * plain View. The constructor maps two slots, tags the root with this binding and requests a
 * rebind. With no variables or observed fields, executeBindings only clears the dirty flag that
 * hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_fill_age: slot 0 is the root, slot 1 the container the page's
 * fragment goes into (the content view).
 */
public final class ActivityFillAgeBinding extends app.databinding.SingleViewBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container fills slot 1, and slot 0 is left for the root, so mapBindings below is
        // given 2.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityFillAgeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFillAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as View, so the container can be of any view type without a cast failure.
        super(bindingComponent, root, (View) bindings[1]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // Returns false for any id, as the layout declares no variables.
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
