/*
 * Binds the learn-more dialog, whose content comes from an included learn_more_content layout.
 * sIncludes records that include at slot 1. mapBindings fills a two-slot array with the root and
 * the included binding, and the private constructor hands slot 1 to the base class. The binding
 * sets no variables of its own; invalidateAll marks one dirty bit and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.IncludeHostBinding;

/**
 * Binding of layout dialog_learn_more: slot 0 is the root, the views below are found by id.
 */
public final class DialogLearnMoreBinding extends IncludeHostBinding  {

    /**
     * Its size of 2 matches the array size given to mapBindings: one slot for the root and one for
     * the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot 1 given here must stay in step with the cast of bindings[1] in the private
        // constructor.
        sIncludes.a(0,
            new int[] {1},
            new int[] {R.layout.learn_more_content},
            new String[] {"learn_more_content"});
    }

    public DialogLearnMoreBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogLearnMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (app.databinding.IncludedBinding) bindings[1]);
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
