/*
 * Binds a notice dialog layout whose notice TextView and StateAnimatorButton are held through
 * BaseButtonBinding, and it declares no variables. The constructor reads views by slot, tags the
 * root with this binding and calls O(), which sets bit 0x1. d() only clears that bit, so the views
 * keep whatever the layout or callers give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingres.BindingIds;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.mumu.videochat.R;

public final class NoticeDialogBinding extends BaseButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // R.id.tv_notice goes to slot 1, passed on as the TextView, and R.id.fl_got goes to slot
        // 2, passed on as the button.
        sViewsWithIds.put(R.id.tv_notice, 1);
        sViewsWithIds.put(R.id.fl_got, 2);
    }

    public NoticeDialogBinding(View root, androidx.databinding.e_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NoticeDialogBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (StateAnimatorButton) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, yet stores nothing and sets no dirty bit.
     */
    @Override
    public final boolean f0(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        // Clearing the flags makes K() return false until O() runs again, and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
