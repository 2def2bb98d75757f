/*
 * Builds a fixed binding for a frame layout that holds two image views and has no bindable
 * variables. The constructor looks up the views, hands them to TwoImageBinding2 and stores itself
 * on the root. It then marks one rebind as pending. executeBindings only clears that mark, so no
 * view content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mumu.videochat.R;

import ids.BindingIds;

public final class AlbumLockBinding extends TwoImageBinding2  {

    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so the
     * three-slot array holds the root, then iv_album in slot 1 and iv_lock in slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_album, 1);
        viewIds.put(R.id.iv_lock, 2);
    }

    public AlbumLockBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private AlbumLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The binding is kept on the root under the BindingIds.dataBinding key, apart from the
        // plain tag cleared just above.
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before this constructor body, so this replaces the
                // all-ones value with the single bit 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
