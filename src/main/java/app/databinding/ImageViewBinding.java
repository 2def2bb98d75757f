/*
 * Abstract binding around a single image view with two public boolean flags, both false at
 * creation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    /**
     * Neither flag is written in this class; subclasses or callers set them.
     */
    public boolean mFirstFlag;

    public boolean mSecondFlag;

    public final ImageView imageView;

    public ImageViewBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
