package databinding;

import app.databinding.BaseEmptyListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindingres.BindingIds;

import com.lorvavan.chat.ui.widgets.EmptyDataView;
import com.mumu.videochat.R;

public final class FragmentVideoHistoryBinding extends BaseEmptyListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root FrameLayout, has no id entry. Slots 1 to 3 are found by id.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }

    public FragmentVideoHistoryBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // Four slots, 0 to 3. The refresh layout at slot 2 is not passed to the base class.
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVideoHistoryBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EmptyDataView) bindings[1], (RecyclerView) bindings[3]);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
                // A single initial-pass bit. No variable or observed field ever sets it again.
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

    @Override
    public final boolean f0(int variableId, Object variable)  {
        // Reports every variable id as handled, but this layout stores none, so any value passed
        // here is dropped.
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        // Nothing is bound, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
