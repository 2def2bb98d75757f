/*
 * Abstract binding for a camera preview screen that holds a back button, a camera-switch button, a
 * flash button and a video view. Subclasses decide how the activity and show-controls variables
 * are applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.camera.CameraPreviewActivity;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView switchCameraButton;
    public final ImageView flashButton;
    public final VideoView videoPreview;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public CameraPreviewActivity activity;

    public abstract void setActivity(CameraPreviewActivity activity);

    /**
     * No matching field exists here, so an implementation has to keep or apply the flag itself.
     */
    public abstract void setShowControls(boolean showControls);

    public CameraPreviewBinding(
            Object component, View root,
            ImageView backButton,
            ImageView switchCameraButton,
            ImageView flashButton,
            VideoView videoPreview
    ) {
        super(root, 0, component);
        this.backButton = backButton;
        this.switchCameraButton = switchCameraButton;
        this.flashButton = flashButton;
        this.videoPreview = videoPreview;
    }
}
