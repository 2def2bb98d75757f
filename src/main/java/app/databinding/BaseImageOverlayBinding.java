/*
 * Wraps one image view of an overlay layout in a final field set by the constructor; nothing else
 * is held.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageOverlayBinding (views in constructor order).
 */
public abstract class BaseImageOverlayBinding extends ViewDataBinding {

    public final ImageView image;

    public BaseImageOverlayBinding(Object bindingComponent, View root, ImageView image) {
        super(root, 0, bindingComponent);
        this.image = image;
    }
}
