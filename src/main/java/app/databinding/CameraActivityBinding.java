package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the camera_layout layout binding: its views by the names the screens use.
 */
public abstract class CameraActivityBinding extends ViewDataBinding {



    public CameraActivityBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);

    }
}
