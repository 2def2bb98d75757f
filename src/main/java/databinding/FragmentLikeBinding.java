package databinding;

import app.databinding.EmptyListBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.lorvavan.chat.ui.widgets.EmptyView;
import com.lorvavan.chat.ui.widgets.LikeShipEmptyView;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerViewFixed;
import com.mumu.videochat.R;

public final class FragmentLikeBinding extends EmptyListBaseBinding {

    /**
     * Maps three child ids to slots 1 to 3. Slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orv, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.likeShipEmptyView, 3);
    }

    public FragmentLikeBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 2, 3, 1, with both empty views ahead of the list.
        super(bindingComponent, root
            , (EmptyView) bindings[2]
            , (LikeShipEmptyView) bindings[3]
            , (OneRecyclerViewFixed) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts all ones. invalidateAll in the constructor sets 0x1.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view changes.
            mDirtyFlags = 0;
        }
    }
}
