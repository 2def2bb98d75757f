/*
 * Binds a layout whose root FrameLayout holds two ImageViews and has no variables or expressions,
 * so its binding cycle only sets and clears a pending flag. The public constructor maps the views
 * into a three-slot array by id, and the private one hands slots 1 and 2 to the superclass.
 * invalidateAll marks the binding dirty and asks for a rebind, which executeBindings answers by
 * zeroing the flag.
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

public final class AlbumCoverBinding extends TwoImageBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set at first; the constructor's invalidateAll then resets the field to 1.
     */
    public long dirtyFlags = -1;

    public AlbumCoverBinding(View view, DataBindingComponent dataBindingComponent) {
        // The array size is 3: the root goes at index 0, plus the two ids registered in viewIdMap
        // at indexes 1 and 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private AlbumCoverBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        sparseIntArray.put(R.id.iv_album, 1);
        viewIdMap.put(R.id.iv_cover, 2);
    }
}
