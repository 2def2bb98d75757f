/*
 * Looks up ten views of a count-down dialog by id and exposes them as final fields, without
 * binding any data to them. The public constructor passes the root through mapBindings with
 * sViewsWithIds to get an eleven-slot array, and the private one casts slots 1 to 10 into the
 * fields. A single dirty bit records whether a pass is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout dialog_count_down: slot 0 is the root, the views below are found by id.
 */
public final class DialogCountDownBinding extends ViewDataBinding  {

    public final android.widget.TextView coinsView;
    public final android.widget.TextView rewardView;
    public final android.widget.TextView priceView;
    public final android.view.View discountLayout;
    public final android.widget.TextView discountView;
    public final androidx.constraintlayout.widget.ConstraintLayout closeView;
    public final android.view.View buyView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView minuteView;
    public final android.widget.TextView secondView;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left to the root, so indices
     * start at 1, and each index must match the cast of the same slot in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coins_view, 1);
        sViewsWithIds.put(R.id.reward_view, 2);
        sViewsWithIds.put(R.id.price_view, 3);
        sViewsWithIds.put(R.id.discount_layout, 4);
        sViewsWithIds.put(R.id.discount_view, 5);
        sViewsWithIds.put(R.id.close_view, 6);
        sViewsWithIds.put(R.id.buy_view, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.minute_view, 9);
        sViewsWithIds.put(R.id.second_view, 10);
    }

    public DialogCountDownBinding(View root, DataBindingComponent bindingComponent) {
        // Size 11 is the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogCountDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each cast throws ClassCastException at construction if the layout holds another view
        // type under that id.
        this.coinsView = (android.widget.TextView) bindings[1];
        this.rewardView = (android.widget.TextView) bindings[2];
        this.priceView = (android.widget.TextView) bindings[3];
        this.discountLayout = (android.view.View) bindings[4];
        this.discountView = (android.widget.TextView) bindings[5];
        this.closeView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.buyView = (android.view.View) bindings[7];
        this.contentView = (android.widget.TextView) bindings[8];
        this.minuteView = (android.widget.TextView) bindings[9];
        this.secondView = (android.widget.TextView) bindings[10];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the first dirty bit set, so hasPendingBindings reports true until executeBindings
        // has run once.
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
        // No variable id is accepted; false tells the caller the value was not taken.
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
