/*
 * Binds a LinearLayout containing two ImageViews and three TextViews to the ProfileHeaderBinding2
 * fields, with no variables to apply. Construction collects the views by id into a six-slot array
 * and hands five of them to the base constructor. It then clears the tag on the top LinearLayout
 * in slot 0, stores this binding on the root view and calls invalidateAll. invalidateAll and
 * executeBindings only set and clear one dirty flag, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.mumu.videochat.R;

public final class IconTextBinding2 extends ProfileHeaderBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_sub, 3);
        sViewsWithIds.put(R.id.right_con, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public IconTextBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in the order 1, 5, 4, 2, 3. If the id map or a view
        // type in the layout changes, these casts and positions must change with it, or a
        // ClassCastException or a misassigned field results.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1;

    /**
     * Sets the single dirty bit and requests a rebind. executeBindings clears the bit without
     * touching any view, so hasPendingBindings is true only between these two calls.
     */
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
            mDirtyFlags = 0;
        }
    }
}
