/*
 * Binds a request dialog layout that has no data variables. The constructor takes two buttons and
 * two text views from the slots mapped in sViewsWithIds, hands them to TwoButtonBinding and marks
 * the binding dirty. mDirtyFlags is guarded by the instance lock: O() sets it, K() reads it and
 * d() clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class RequestDialogBinding extends TwoButtonBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public RequestDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 6 is one more than the highest mapped slot, 5.
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RequestDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // btn_close (slot 1) and btn_request (5) are passed as the buttons, then tv_desc (4) and
        // tv_tip (3) as the texts, in that order. Slot 2, top, is mapped but unread.
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Every bit is set until O() below narrows it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.TagKeys.dataBinding, this);
        O();
    }

    @Override
    public final boolean f0(int variableId, Object value) {
        // Returns true for any id and stores nothing; the class has no variable fields.
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        // Only the flags are cleared, as no view here depends on a variable.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(com.mumu.videochat.R.id.top, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.btn_request, 5);
    }
}
