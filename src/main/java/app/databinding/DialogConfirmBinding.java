/*
 * Binds a confirm dialog layout that has no data variables. Views are taken from the slots mapped
 * in sViewsWithIds, and the two text views are passed up to TwoTextBinding. O(), K() and d() share
 * mDirtyFlags under the instance lock: O() sets it, K() tests it and d() clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class DialogConfirmBinding extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogConfirmBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogConfirmBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (tv_content) and slot 2 (tv_title) go up in that order. Slots 1, 4 and 5 are
        // mapped but not read here.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        // Starts with every bit set until O() below narrows it to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, separate from the plain
        // tag cleared just above.
        root.setTag(bindingtags.TagKeys.dataBinding, this);
        O();
    }

    @Override
    public final boolean f0(int variableId, Object value) {
        // Returns true for any id and stores nothing, since the class holds no variable fields.
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit 1 is the only flag used, so K() stays true from here until d() clears it.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
}
