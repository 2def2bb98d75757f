/*
 * Binds layout fragment_unlock_message to FrameImageTextBinding. mapBindings fills five slots:
 * slot 0 is the root, and slots 1 to 4 come from sViewsWithIds. The constructor passes slots 1 to
 * 4 to the superclass as frame, image, title and subtitle. No variable or observed field is
 * accepted, so the dirty flags only track the initial pass: invalidateAll sets bit 1 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FrameImageTextBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_unlock_message: its views found by id, in FrameImageTextBinding's order.
 */
public final class FragmentUnlockMessageBinding extends FrameImageTextBinding {

    /**
     * Maps each view id to its slot. The root at slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
    }

    public FragmentUnlockMessageBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is one above the highest slot used, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentUnlockMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The tag lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses.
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
        // Returning false tells the caller that no variable id is handled here.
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

    /**
     * All bits are set until invalidateAll, called from the constructor, narrows the value to bit
     * 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
