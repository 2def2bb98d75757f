/*
 * Binds a recharge dialog that finds a close icon, a list, an empty-state text and a switcher by
 * id, and holds an included binding at slot 1. The views and the included binding go to the
 * superclass, and the included binding is also kept in mIncluded. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty flag and then forward to
 * mIncluded, so the embedded layout is invalidated, checked and flushed together with this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.ListSwitcherBinding;

/**
 * Binding of layout dialog_recharge: slot 0 is the root, the views below are found by id.
 */
public final class DialogRechargeBinding extends ListSwitcherBinding  {

    /**
     * Six slots: the root at 0, the included layout at 1 and the four ids at 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Same object as the one passed to the superclass at slot 1; the methods below call it without
     * a null check.
     */
    private final app.databinding.IncludedBinding mIncluded;
    static {
        sIncludes.a(0,
            new int[] {1},
            new int[] {R.layout.learn_more_content},
            new String[] {"learn_more_content"});
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.switcher, 5);
    }

    public DialogRechargeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (app.databinding.IncludedBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewSwitcher) bindings[5]);
        this.mIncluded = (app.databinding.IncludedBinding) bindings[1];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the whole dialog, even when
        // this binding's own flag is 0.
        if (mIncluded.hasPendingBindings()) {
            return true;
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
        mIncluded.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
