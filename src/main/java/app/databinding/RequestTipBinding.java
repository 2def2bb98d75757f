/*
 * Binds a tip text and a request button inside a LinearLayout. The views are mapped once and
 * handed to ButtonTextBinding3 with the button first, and the binding marks itself dirty with
 * pendingFlags set to 1. hasPendingBindings reports any non-zero value, and executeBindings resets
 * it to 0 without updating a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.TagKeys;

import com.mumu.videochat.R;

public final class RequestTipBinding extends ButtonTextBinding3 {

    public long pendingFlags = -1L;
    public static final SparseIntArray viewIds;

    public RequestTipBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: the root LinearLayout at 0, tv_tip at 1 and btn_request at 2, matching the
        // TextView and Button casts below.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private RequestTipBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (Button) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int localFieldId2, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so no variable reaches the views.
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_tip, 1);
        viewIds.put(R.id.btn_request, 2);
    }
}
