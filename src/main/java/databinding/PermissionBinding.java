/*
 * Abstract base that holds the permission screen's camera button, not-now button and avatar image
 * as final fields, each set once from constructor arguments. PermissionLayoutBinding supplies them
 * from its id-mapped slots 1 to 3, in that order.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as PermissionBinding, in constructor order.
 */
public abstract class PermissionBinding extends ViewDataBinding {

    public final android.view.View cameraButton;
    public final android.view.View notNowButton;
    public final android.widget.ImageView avatarImage;

    public PermissionBinding(Object bindingComponent, View root, android.view.View cameraButton, android.view.View notNowButton, android.widget.ImageView avatarImage) {
        super(root, 0, bindingComponent);
        this.cameraButton = cameraButton;
        this.notNowButton = notNowButton;
        this.avatarImage = avatarImage;
    }
}
