/*
 * Binds the login layout. The public constructor maps the root and seven id-tagged views into an
 * eight-slot array. The private constructor passes slots 1 to 7 to the base class, tags the root
 * with this binding, and calls invalidateAll to mark it dirty and request a rebind. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_login: slot 0 is the root, the views below are found by id.
 */
public final class ActivityLoginBinding extends EmptyAction  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.visitor_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.facebook_button, 3);
        sViewsWithIds.put(R.id.google_button, 4);
        sViewsWithIds.put(R.id.account_button, 5);
        sViewsWithIds.put(R.id.facebook_layout, 6);
        sViewsWithIds.put(R.id.google_layout, 7);
    }

    public ActivityLoginBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots hold the root at slot 0 plus the seven ids, so adding an id needs the next
        // index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has another type,
        // and slot 2 must be a ConstraintLayout.
        super(bindingComponent
            , root
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Keyed tags are stored apart from the plain tag cleared just above, so the binding can
        // still be looked up from its root.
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
