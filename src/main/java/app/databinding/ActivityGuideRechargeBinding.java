/*
 * Finds two TextView buttons by id in an inflated layout and tracks one dirty flag; there are no
 * variables, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_guide_recharge: the recharge and watch-more buttons. The mapper builds it
 * directly through (View, DataBindingComponent); WatchMoreBinding extends it through the view constructor.
 * No variables are bound.
 */
public class ActivityGuideRechargeBinding extends ViewDataBinding {

    /**
     * Keys are view ids; values are each view's slot in the three-slot array that the view
     * constructor builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.watch_more, 1);
        sViewsWithIds.put(R.id.recharge, 2);
    }

    public final TextView btnRecharge;
    public final TextView btnWatchMore;

    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings; every
     * read and write holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideRechargeBinding(Object bindingComponent, View root, TextView btnRecharge, TextView btnWatchMore) {
        super(root, 0, bindingComponent);
        this.btnRecharge = btnRecharge;
        this.btnWatchMore = btnWatchMore;
    }

    public ActivityGuideRechargeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityGuideRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is recharge and slot 1 is watch_more, matching the field names; swapping the
        // indexes would cross the two buttons.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it later.
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because there are no variables or expressions
            // to apply.
            mDirtyFlags = 0L;
        }
    }
}
