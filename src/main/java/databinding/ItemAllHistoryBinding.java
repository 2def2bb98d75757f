/*
 * Binds the item_all_history row. mapBindings finds the three avatar views by id, and the
 * constructor hands them, with the root as container, to AvatarsBinding. No variable is accepted
 * and executeBindings only clears mDirtyFlags, so the binding holds the views without ever writing
 * to them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AvatarsBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

/**
 * Binding of layout item_all_history (the video-call history row): the row and its three avatars,
 * found by id; no variables.
 */
public final class ItemAllHistoryBinding extends AvatarsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-3 run left, center, right, and the private constructor relies on this order when
        // it casts them.
        sViewsWithIds.put(R.id.avatar_left, 1);
        sViewsWithIds.put(R.id.avatar_center, 2);
        sViewsWithIds.put(R.id.avatar_right, 3);
    }

    public ItemAllHistoryBinding(View root, DataBindingComponent bindingComponent) {
        // There are four slots: the root at 0 plus the three mapped avatars. A slot whose id is
        // absent from the inflated tree stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAllHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[2], (RoundedImageView) bindings[3]);
        // container is the root from slot 0. Its tag, which mapBindings read, is cleared now that
        // mapping is done.
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones initial value, so hasPendingBindings stays true until the
            // scheduled pass sets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
