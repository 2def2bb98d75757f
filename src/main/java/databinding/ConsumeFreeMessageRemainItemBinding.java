/*
 * Binds the free-message bar row: two texts and two ConstraintLayouts in slots 1 to 4 go to
 * DualTextBinding, and the FrameLayout root and the LinearLayout container at slots 0 and 5 are
 * kept here. setClickHandler stores a listener and sets bit 0x2, invalidateAll sets 0x1, and
 * executeBindings clears both without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.DualTextBinding;

/**
 * Binding of layout consume_free_message_remain_item, the free-message bar of the chat screen
 * (ChatFragmentBinding.freeMessageBar): slot 0 is the root, the views below are found by id.
 */
public final class ConsumeFreeMessageRemainItemBinding extends DualTextBinding  {

    /**
     * Holds slot 0 from mapBindings; the constructor clears its plain tag.
     */
    public final android.widget.FrameLayout root;
    public final android.widget.LinearLayout container;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_text, 1);
        sViewsWithIds.put(R.id.secondary_text, 2);
        sViewsWithIds.put(R.id.first_layout, 3);
        sViewsWithIds.put(R.id.second_layout, 4);
        // container is slot 5, the highest, so mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.container, 5);
    }

    public ConsumeFreeMessageRemainItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ConsumeFreeMessageRemainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        // Inside the constructor, this.root is the field and the bare root is the parameter passed
        // in.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.container = (android.widget.LinearLayout) bindings[5];
        this.root.setTag(null);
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
        // Returns false for all ids, so the handler can only come in through setClickHandler.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Drops both 0x1 and 0x2 at once.
            mDirtyFlags = 0;
        }
    }
    // Kept for the next executeBindings; this layout binds no view to it.
    private View.OnClickListener mClickHandler;

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Uses bit 0x2, apart from invalidateAll's 0x1, so either change leaves
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
