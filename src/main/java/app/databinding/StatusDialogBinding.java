/*
 * Binds a status dialog layout with a title, close controls, a success panel and two pending
 * stages, each with its own progress bar and wait text. It declares no variables, so the update
 * methods track one dirty bit: O() sets it to 1 and calls e0(), d() clears it, and K() reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.mumu.videochat.R;

public final class StatusDialogBinding extends StatusBaseBinding {
    /**
     * Starts with every bit set; the constructor's O() overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(com.mumu.videochat.R.id.iv_close, 2);
        viewIds.put(com.mumu.videochat.R.id.status_success, 3);
        viewIds.put(R.id.icon, 4);
        viewIds.put(com.mumu.videochat.R.id.btn_ok, 5);
        viewIds.put(com.mumu.videochat.R.id.status_pending_stage1, 6);
        viewIds.put(com.mumu.videochat.R.id.progress, 7);
        viewIds.put(com.mumu.videochat.R.id.tv_wait, 8);
        viewIds.put(com.mumu.videochat.R.id.status_pending_stage2, 9);
        viewIds.put(com.mumu.videochat.R.id.progress2, 10);
        viewIds.put(com.mumu.videochat.R.id.tv_wait_2, 11);
        viewIds.put(com.mumu.videochat.R.id.tv_desc, 12);
        viewIds.put(com.mumu.videochat.R.id.btn_close, 13);
    }

    public StatusDialogBinding(View root, androidx.databinding.e_2 component) {
        // Fourteen slots: 0 is the root ConstraintLayout and 1 to 13 match viewIds.
        this(root, component, ViewDataBinding.b0(component, root, 14, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private StatusDialogBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // Superclass order is close button 13, ok button 5, close icon 2, pending stages 6 and 9,
        // success panel 3, then title 1, description 12 and wait texts 8 and 11; a cast that
        // disagrees with the layout throws ClassCastException here.
        super(component, root, (Button) bindings[13], (Button) bindings[5], (ImageView) bindings[2],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3],
                (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11]);
        ImageView icon = (ImageView) bindings[4];
        ProgressBar progress = (ProgressBar) bindings[7];
        ProgressBar progress2 = (ProgressBar) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag on root is separate from the plain tag cleared on slot 0 just above.
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id while storing nothing and leaving the flags untouched.
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            // With nothing to update, d() only clears the flag, so K() stays false until the next
            // O().
            this.dirtyFlags = 0;
        }
    }
}
