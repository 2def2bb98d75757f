/*
 * Abstract base that holds three views of a permission layout in the order its constructor takes
 * them, for subclasses that map and bind that layout.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as CameraPermissionDialogBinding, in constructor order.
 */
public abstract class CameraPermissionDialogBinding extends ViewDataBinding {

    public final android.view.View d;
    public final android.view.View retryButton;
    public final android.view.View settingsButton;

    public CameraPermissionDialogBinding(Object bindingComponent, View root, android.view.View d, android.view.View retryButton, android.view.View settingsButton) {
        super(root, 0, bindingComponent);
        this.d = d;
        this.retryButton = retryButton;
        this.settingsButton = settingsButton;
    }
}
