/*
 * Maps the permission dialog layout's root and four id-tagged views into slots and hands the four
 * to TwoButtonDialogBinding, keeping one dirty bit in mDirtyFlags. Setting variable 48 stores the
 * listener and sets the bit, as does invalidateAll. executeBindings takes and clears the flags
 * under the lock, then gives the listener to both buttons whenever any bit was set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.TwoButtonDialogBinding;

/**
 * Binding of layout fragment_permission_dialog: slot 0 is the root, the views below are found by id.
 * Its one variable (48) is the click handler of both buttons.
 */
public final class FragmentPermissionDialogBinding extends TwoButtonDialogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_request, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.message_text, 4);
    }

    public FragmentPermissionDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four ids in sViewsWithIds. There are no included
        // layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentPermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]);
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
        if (variableId != 48) {
            return false;
        }
        // The cast runs before anything else, so a variable that is not an OnClickListener throws
        // and neither the field nor the flags change.
        clickListener = (android.view.View.OnClickListener) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy then clear under the lock, so a setVariable arriving during the pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Example: setVariable(48, l) leaves the flags at 1, so this pass gives l to both
            // buttons, and a null handler removes the listener from both.
            confirmButton.setOnClickListener(clickListener);
            cancelButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
