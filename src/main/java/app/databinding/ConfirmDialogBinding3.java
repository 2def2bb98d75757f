/*
 * Binds a confirm-dialog layout. Views are collected into slots, the StateAnimatorButton and the
 * title TextView go to the base class, and invalidateAll schedules the first rebind. State is one
 * dirty-flag word locked on the binding; executeBindings only clears it, so no view is written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.mumu.videochat.R;

public final class ConfirmDialogBinding3 extends ConfirmDialogBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.dialog_content_layout, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.btn_ok, 3);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding3(View root, DataBindingComponent bindingComponent) {
        // The array size of 4 is slot 0 for the root LinearLayout plus the three slots listed in
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_ok maps to slot 3 and tv_title to slot 2, which is the order in which the base
        // constructor takes them.
        super(bindingComponent, root, (StateAnimatorButton) bindings[3], (TextView) bindings[2]);
        LinearLayout dialogContentLayout = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int sourceId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
