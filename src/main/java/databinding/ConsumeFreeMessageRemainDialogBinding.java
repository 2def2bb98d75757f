/*
 * Binds an inflated dialog layout with two BasicButtonLayout buttons, an icon and a title: the
 * four views in slots 1 to 4 go to TwoButtonBinding2, and slot 0 is the root. It binds no variable
 * and executeBindings only clears the dirty bits.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.TwoButtonBinding2;

import com.mumu.videochat.R;

/**
 * Binding of layout consume_free_message_remain_dialog: slot 0 is the root, the views below are found by id.
 */
public final class ConsumeFreeMessageRemainDialogBinding extends TwoButtonBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        // second_button is slot 3, so it is the third argument to the base constructor, after
        // first_button and iv_icon.
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public ConsumeFreeMessageRemainDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ConsumeFreeMessageRemainDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type at any slot throws ClassCastException while the binding is built.
        super(bindingComponent, root, (com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout) bindings[1], (android.widget.ImageView) bindings[2], (com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout) bindings[3], (android.widget.TextView) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one bit this binding uses.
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
        // Any variable id is rejected.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to 0 so hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
