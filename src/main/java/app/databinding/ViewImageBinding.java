/*
 * Binds a layout of a FrameLayout around one ImageView with no variables, so its binding cycle
 * only sets and clears a pending flag. The public constructor maps the two views by id, and the
 * private one passes slot 0, the root, and slot 1 to the superclass. invalidateAll marks the
 * binding dirty and asks for a rebind, which executeBindings answers by zeroing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

public final class ViewImageBinding extends FrameImageBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set at first; the constructor's invalidateAll then resets the field to 1.
     */
    public long dirtyFlags = -1;

    public ViewImageBinding(View view, DataBindingComponent dataBindingComponent) {
        // There are two slots: the root frame at 0 and iv_view at 1 from viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private ViewImageBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[0], (ImageView) bindings[1]);
        this.frame.setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_view, 1);
    }
}
