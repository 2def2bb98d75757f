/*
 * Binds the result page layout and routes one click handler to its button. The constructor maps
 * seven ids into slots 1 to 7, passes them to the base class, tags the root and calls
 * invalidateAll. setClickHandler stores the handler and sets bit 0x1 before requesting a rebind.
 * executeBindings then clears the flags and installs the stored handler on the button.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.WebPageBinding;

/**
 * Binding of layout activity_result_page (the result page over the main entry): slot 0 is the
 * root, slots 1-7 the views of WebPageBinding; the click handler goes on the button.
 */
public final class ActivityResultPageBinding extends WebPageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public ActivityResultPageBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots hold the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityResultPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.lorvavan.chat.ui.widgets.EmptyView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written before the flag is set, so the rebind this requests reads the new
        // handler.
        this.clickHandler = clickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Rejects every id, so the handler reaches the binding through setClickHandler instead.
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
        // Runs on every pass whether or not bit 0x1 was set, so the button ends up with the latest
        // stored handler, and a null handler clears its listener.
        button.setOnClickListener(clickHandler);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
