/*
 * Concrete binding for a layout with a frame root that contains one rounded image view. The
 * constructor finds the image by id, stores it as the bound view, clears the root's tag, tags the
 * root with this binding and marks everything dirty. There are no variables, so a rebind only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import bindingres.TagKeys;

public final class RoundedImageBinding extends SingleViewBinding {
    /**
     * Only the image id is listed; slot 0 is the root and comes from mapBindings directly.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv, 1);
    }

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RoundedImageBinding(View rootView, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the rounded image at 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    RoundedImageBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // Unlike the linear-layout binding, the bound view is the child image at slot 1, not the
        // root.
        super(bindingComponent, view
                , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) os[1]
        );
        ((android.widget.FrameLayout) os[0]).setTag(null);
        // Tags the root so the binding can be retrieved from the view.
        view.setTag(TagKeys.dataBinding, this);
        // Runs last because it requests a rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object mObject) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }
}
