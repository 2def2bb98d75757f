/*
 * Binds a dialog layout whose four TextViews are looked up through the id-to-index table and
 * handed to BaseDialogBinding. One dirty-flag word, guarded by the instance lock, tracks pending
 * work: O sets it, K reports it, d clears it, and c0 reports no field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tags.BindingTags;

import com.mumu.videochat.R;

public final class AlertDialogBinding extends BaseDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 4 are used, so the size 5
     * passed at construction covers slots 0 through 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(com.mumu.videochat.R.id.body, 2);
        viewsWithIds.put(com.mumu.videochat.R.id.cancel, 3);
        viewsWithIds.put(com.mumu.videochat.R.id.ok, 4);
    }

    /**
     * Starts with every bit set; the constructor's call to O replaces this with 0x1, so K reports
     * true until d resets it to 0.
     */
    public long dirtyFlags = -1L;

    public AlertDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 5, null, viewsWithIds));
    }

    private AlertDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean f0(int variableId, Object variable) {
        return true;
    }
}
