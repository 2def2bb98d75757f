/*
 * Binds a layout whose ConstraintLayout root holds a rounded avatar and a title text. The public
 * constructor has mapBindings fill a three-slot array. The private constructor hands the slots to
 * ItemCardBinding, tags the root and calls invalidateAll. The layout binds no variables, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout item_near_by (avatar and title on a ConstraintLayout root). No variables are bound.
 */
public final class SelfSpotBinding extends ItemCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public long mDirtyFlags = -1L;

    public SelfSpotBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelfSpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in ItemCardBinding's order, not slot order: the title from slot 2, the root
        // layout from slot 0 and the avatar from slot 1.
        super(root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as its writes, so the result is not stale.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
