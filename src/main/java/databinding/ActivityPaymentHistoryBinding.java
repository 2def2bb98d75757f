package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_payment_history: slot 0 is the root, the views below are found by id.
 */
public final class ActivityPaymentHistoryBinding extends ViewDataBinding  {

    public final android.view.View toolbar;
    public final android.webkit.WebView webView;
    public final android.view.View loadingView;
    public final android.webkit.WebView webContainer;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.web_container, 4);
    }

    public ActivityPaymentHistoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPaymentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.toolbar = (android.view.View) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        this.loadingView = (android.view.View) bindings[3];
        this.webContainer = (android.webkit.WebView) bindings[4];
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
