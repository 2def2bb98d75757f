/*
 * Binds a camera screen's controls to an activity and a show-controls flag held by
 * CameraActivityBinding. Each setter stores its value, sets bit 0x1 and requests a rebind.
 * executeBindings then clears the flags and, on every pass whichever bit was set, hands the beauty
 * toggle's clicks to the activity and shows or hides the flash and camera-switch controls
 * together. Only the root is mapped from the layout. The controls are fields of the superclass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.CameraActivityBinding;

/**
 * Binding of layout camera_layout: slot 0 is the root, slots 1-0 the views of CameraActivityBinding.
 */
public final class CameraLayoutBinding extends CameraActivityBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

    }

    public CameraLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private CameraLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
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
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setActivity(com.lorvavan.chat.module.camera.CameraActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Every setter and invalidateAll use the same bit, so any change reruns all three view
            // updates.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowControls(boolean showControls) {
        this.mShowControls = showControls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** The screen takes the beauty toggle's taps; flash and camera switch show with the controls. */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null activity removes the click listener, since setOnClickListener(null) clears it.
        beautyToggle.setOnClickListener(mActivity);
        // Hidden controls use GONE, so they also give up their layout space. For example, false
        // gives GONE to both the flash and the switch control.
        int visibility = mShowControls ? View.VISIBLE : View.GONE;
        flashControl.setVisibility(visibility);
        switchControl.setVisibility(visibility);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
