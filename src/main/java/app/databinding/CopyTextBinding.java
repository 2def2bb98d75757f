/*
 * Binds a layout of a title TextView and a copy TextView inside a LinearLayout. The public
 * constructor maps the views once through mapBindings and viewIds, hands them to DualViewBinding
 * and marks everything dirty. pendingFlags then records whether a rebind is owed, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.TagKeys;

import com.mumu.videochat.R;

public final class CopyTextBinding extends DualViewBinding {

    /**
     * Non-zero means a rebind is pending; -1 lasts only until the constructor's invalidateAll sets
     * it to 1.
     */
    public long pendingFlags = -1L;
    public static final SparseIntArray viewIds;

    public CopyTextBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 come from viewIds, so the title
        // lands in slot 1 and the copy view in slot 2.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private CopyTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[1]);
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
        // Accepts every id and value without storing them, so no variable reaches the views.
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_copy, 2);
    }
}
