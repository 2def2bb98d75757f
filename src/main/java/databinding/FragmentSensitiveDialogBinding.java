/*
 * Maps the sensitive-content dialog's root, two buttons and a label into slots for
 * ButtonPairBinding. mDirtyFlags is shared by two writers: invalidateAll sets bit 0x1, and
 * setClickHandler stores the listener and ORs in 0x2, and both schedule a rebind. executeBindings
 * clears every bit without reading them, so the stored handler reaches no button from this class.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.ButtonPairBinding;

/**
 * Binding of layout fragment_sensitive_dialog: slot 0 is the root, the views below are found by id.
 */
public final class FragmentSensitiveDialogBinding extends ButtonPairBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    public FragmentSensitiveDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, the two buttons at 1 and 2, and the label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSensitiveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]);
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
        // Variables are refused here, and the handler arrives only through setClickHandler.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both 0x1 and 0x2 are dropped together, and no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // Kept for the next executeBindings; this layout binds no view to it.
    private View.OnClickListener mClickHandler;

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // The OR keeps a pending 0x1 from invalidateAll, so after both calls the flags read
            // 0x3 until the next pass.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
