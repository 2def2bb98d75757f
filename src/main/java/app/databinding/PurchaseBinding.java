/*
 * Binds a purchase layout with a selection label, coin icon, coin amount text and purchase button
 * in a FrameLayout root; mapBindings resolves them by id, the base receives the two TextViews, and
 * because no variables are declared every bind pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.mumu.videochat.R;

public final class PurchaseBinding extends DetailLabelsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each id maps to the slot the private constructor casts; a mismatched view type there
        // would fail with ClassCastException at construction.
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.iv_coins, 2);
        sViewsWithIds.put(R.id.tv_coins, 3);
        sViewsWithIds.put(R.id.btn_purchase, 4);
    }

    public PurchaseBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private PurchaseBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Amount text (slot 3) is passed before the selection label (slot 1).
        super(component, view, (TextView) bindings[3], (TextView) bindings[1]);
        StateAnimatorButton purchaseButton = (StateAnimatorButton) bindings[4];
        ImageView coinsIcon = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock executeBindings uses, so a reset on one thread is seen by a
            // check on another.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
