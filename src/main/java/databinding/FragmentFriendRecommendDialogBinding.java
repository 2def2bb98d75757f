/*
 * Binds the fragment_friend_recommend_dialog layout and exposes its friend ListView as a field; it
 * declares no variables, so a bind pass only clears the dirty flag. The constructor maps the views
 * once, clears the root's tag, registers itself on the root and calls invalidateAll, which sets
 * mDirtyFlags to 1 and asks for a rebind. executeBindings later resets the flag to 0, and
 * hasPendingBindings reports true until then.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_friend_recommend_dialog: slot 0 is the root, slot 1 the friend list.
 */
public final class FragmentFriendRecommendDialogBinding extends ViewDataBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
    }

    public final ListView list;

    public FragmentFriendRecommendDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 2 slots: the root at 0 and R.id.list at 1, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFriendRecommendDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Throws ClassCastException if the view with id list is not a ListView.
        this.list = (ListView) bindings[1];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
