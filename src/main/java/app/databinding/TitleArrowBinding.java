/*
 * Binds a settings row whose linear-layout root holds a title text and an arrow image, with no
 * bound variables. The constructor maps three slots, passes the title from slot 1 to the base
 * class, clears the root's tag, registers itself on the root under TagKeys.dataBinding and marks
 * itself dirty. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import tags.TagKeys;

public final class TitleArrowBinding extends SettingItemBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // title goes to slot 1 and arrow to slot 2. Slot 0 is not listed here and is cast to the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mumu.videochat.R.id.arrow, 2);
    }
    /**
     * Every bit starts set, so hasPendingBindings returns true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public TitleArrowBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView arrow = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
