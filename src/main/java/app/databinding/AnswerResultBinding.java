/*
 * Binds the answer-result layout. The constructor maps the inflated views into numbered slots,
 * passes the two TextViews to the base class, and marks everything dirty so that a first rebind is
 * scheduled. One dirty-flag word is guarded by synchronizing on the binding: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it. No method here writes to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.ShareDialog;
import com.mumu.videochat.R;

public final class AnswerResultBinding extends AnswerResultBindingBase  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * three IDs need an array of 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_check, 1);
        viewIds.put(R.id.view_wrong, 2);
        viewIds.put(R.id.view_confirm, 3);
    }

    public long dirtyFlags = -1L;

    public AnswerResultBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private AnswerResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        LinearLayout viewCheck = (LinearLayout) bindings[1];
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
            dirtyFlags = 0x2L;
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
        if (6 == localFieldId) {
            itemModel = (ShareDialog.ItemModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
