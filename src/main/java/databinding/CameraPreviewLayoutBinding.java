/*
 * Maps four views of a camera preview layout into CameraPreviewBinding, and accepts an activity
 * and a show-controls flag without binding either to a view. mapBindings fills five slots from
 * sViewsWithIds, and the constructor passes slots 1 to 4 to the base, records this binding on the
 * root and requests a rebind. Each setter stores its value, sets bit 0x2 and requests a rebind.
 * executeBindings only clears the flags, so setting either value changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.CameraPreviewBinding;

/**
 * Binding of layout camera_preview_layout: slot 0 is the root, the views below are found by id.
 */
public final class CameraPreviewLayoutBinding extends CameraPreviewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow the order of the base constructor's arguments: three ImageViews,
        // then the VideoView.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.switch_camera_button, 2);
        sViewsWithIds.put(R.id.flash_button, 3);
        sViewsWithIds.put(R.id.video_preview, 4);
    }

    public CameraPreviewLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots hold the root and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CameraPreviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.VideoView) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 here and bit 0x2 from the setters are cleared together by
                // executeBindings, which tests neither.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Kept for the next executeBindings; this layout binds no view to it.
    private com.lorvavan.chat.module.camera.CameraPreviewActivity mActivity;

    @Override
    public void setActivity(com.lorvavan.chat.module.camera.CameraPreviewActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Also keeps hasPendingBindings true until the next executeBindings, even though that
            // pass changes nothing.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // Kept for the next executeBindings; this layout binds no view to it.
    private boolean mShowControls;

    @Override
    public void setShowControls(boolean showControls) {
        this.mShowControls = showControls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
