package databinding;

import app.databinding.ConfirmBindingBase;

import android.util.SparseIntArray;
import android.view.View;

import com.mumu.videochat.R;

import ids.BindingIds;

/**
 * Holds a title, content text and cancel and confirm buttons, with no bound expressions.
 */
public final class DialogReminderWhiteBinding extends ConfirmBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.btn_cancel, 3);
        viewIds.put(R.id.btn_confirm, 4);
    }

    public DialogReminderWhiteBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root LinearLayout at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private DialogReminderWhiteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes cancel, confirm, content and title, which are slots 3, 4, 2 and 1. Keep
        // that pairing if the table changes.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because there is only one dirty bit and nothing
                // else can be pending.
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
        boolean variableSet = true;
            return variableSet;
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
