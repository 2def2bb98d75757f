/*
 * Binds the payment history page. Four id-tagged views fill slots 1 to 4, and the view at slot 3
 * is wrapped in a new LoadingLayoutBinding before they all reach the base constructor. The root is
 * then tagged with this binding. invalidateAll and executeBindings set and clear a single dirty
 * bit, and a rebind writes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.PaymentHistoryBinding;

/**
 * Binding of layout activity_payment_history: slot 0 is the root, slots 1-4 the views of PaymentHistoryBinding.
 */
public final class ActivityPaymentHistoryBinding extends PaymentHistoryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.web_container, 4);
    }

    public ActivityPaymentHistoryBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots hold the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPaymentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException on a view of another type. Slot 3 is not passed as a
        // plain view but wrapped in its own binding, built with the same component.
        super(bindingComponent, root, (android.view.View) bindings[1], (android.webkit.WebView) bindings[2], new LoadingLayoutBinding((android.view.View) bindings[3], bindingComponent), (android.webkit.WebView) bindings[4]);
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
        // There are no observed fields, so a field change never requests a rebind.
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
