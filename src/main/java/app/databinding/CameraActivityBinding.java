/*
 * Holds the views of a camera screen: a preview surface, loading and mode views, flash, switch and
 * beauty controls, a capture button and a beauty panel. Unlike most bindings here, the constructor
 * finds each view by id under root instead of taking it as an argument. Two layout variables, the
 * owning activity and whether the controls show, are kept in protected fields. Both are set
 * through abstract setters.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.camera.CameraActivity;
import com.lorvavan.chat.module.camera.CaptureButton;
import com.mumu.videochat.R;

/**
 * Base of the camera_layout layout binding: its views by the names the screens use, and the
 * layout's variables (the screen, and whether the capture controls show).
 */
public abstract class CameraActivityBinding extends ViewDataBinding {

    public final SurfaceView surfaceView;
    public final View loadingView;
    public final TextView modeTextView;
    public final View flashControl;
    public final View switchControl;
    public final View beautyToggle;
    public final CaptureButton captureButton;
    public final View beautyPanel;

    protected CameraActivity mActivity;
    protected boolean mShowControls;

    public CameraActivityBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // findViewById returns null when the id is absent under root, and these fields are final,
        // so a missing view stays null for the binding's life.
        this.surfaceView = root.findViewById(R.id.surface_view);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.modeTextView = root.findViewById(R.id.mode_text_view);
        this.flashControl = root.findViewById(R.id.flash_control);
        this.switchControl = root.findViewById(R.id.switch_control);
        this.beautyToggle = root.findViewById(R.id.beauty_toggle);
        this.captureButton = root.findViewById(R.id.capture_button);
        this.beautyPanel = root.findViewById(R.id.beauty_panel);
    }

    public abstract void setActivity(CameraActivity activity);

    public abstract void setShowControls(boolean showControls);
}
