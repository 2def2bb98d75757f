/*
 * Looks up the views of a live recharge dialog by id and exposes them as final fields: a view
 * flipper, a list, a close button and a price text. The public constructor fills a five-slot array
 * through mapBindings, and the private one casts slots 1 to 4 into the fields. The binding sets no
 * data on them; its one dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout dialog_live_recharge: slot 0 is the root, the views below are found by id.
 */
public final class DialogLiveRechargeBinding extends ViewDataBinding  {

    public final android.widget.ViewFlipper flipper;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout closeButton;
    public final android.widget.TextView priceText;

    /**
     * Index n here fills the field cast from slot n in the private constructor, e.g. price_text at
     * 4 becomes priceText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flipper, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.price_text, 4);
    }

    public DialogLiveRechargeBinding(View root, DataBindingComponent bindingComponent) {
        // Size 5 is the root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogLiveRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.flipper = (android.widget.ViewFlipper) bindings[1];
        // A layout with another view type under recycler_view fails here with ClassCastException.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.closeButton = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.priceText = (android.widget.TextView) bindings[4];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the one dirty bit, so the binding counts as pending until its first
        // executeBindings.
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
