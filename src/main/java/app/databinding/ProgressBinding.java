/*
 * Binds a progress layout whose progress TextView is handed to BaseTitleBinding, and it declares
 * no variables and no bind logic. Construction reads three view slots, tags the root with this
 * binding and calls O(), which sets bit 0x1, while d() only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingres.BindingIds;

import com.mumu.videochat.R;

public final class ProgressBinding extends BaseTitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is cast to LinearLayout and slot 2 becomes the superclass TextView, so a layout
        // whose progress_bar is not a LinearLayout throws ClassCastException when the binding is
        // built.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
    }

    public ProgressBinding(View root, androidx.databinding.e_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        LinearLayout progressBar = (LinearLayout) bindings[1];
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
     * Reports true for any variable id while storing nothing.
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
        // Only resets the flags, after which K() reports false until O() is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
