/*
 * Binds a list screen layout made of a hint text, a divider, an EmptyView and a RecyclerView, and
 * has no data variables. The private constructor reads those views from the slots mapped in
 * sViewsWithIds and passes them to EmptyRecyclerBinding. It then tags the root and marks the
 * binding dirty through O(). mDirtyFlags is shared by O(), K() and d() under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.EmptyView;
import com.mumu.videochat.R;

public final class EmptyListBinding extends EmptyRecyclerBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public EmptyListBinding(View root, DataBindingComponent bindingComponent) {
        // 6 is one more than the highest mapped slot, 5.
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EmptyListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is: slot 2 (bottom_divider) as a View, 3 (empty_view) as EmptyView, 0 as
        // the LinearLayout, 5 (recycle_view) as RecyclerView, and 1 (tv_hint) as TextView. Slot 4,
        // srl, is mapped but not read.
        super(bindingComponent, root, (View) bindings[2], (EmptyView) bindings[3], (LinearLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.content.setTag(null);
        root.setTag(bindingtags.TagKeys.dataBinding, this);
        O();
    }

    @Override
    public final boolean f0(int variableId, Object value) {
        // Accepts any variable id and value without storing them.
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit 1 is the only flag set, so K() reports pending work until d() runs.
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
        // Only clears the flags: no view here depends on a variable.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
}
