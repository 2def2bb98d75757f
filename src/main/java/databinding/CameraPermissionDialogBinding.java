package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as CameraPermissionDialogBinding, in constructor order.
 */
public abstract class CameraPermissionDialogBinding extends ViewDataBinding {

    public final android.view.View d;

    public CameraPermissionDialogBinding(Object bindingComponent, View root, android.view.View d) {
        super(root, 0, bindingComponent);
        this.d = d;
    }
}
