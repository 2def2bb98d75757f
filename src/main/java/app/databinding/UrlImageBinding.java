/*
 * Abstract holder for an image view and a placeholder image, plus an image URL variable that
 * subclasses apply through setImageUrl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class UrlImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView placeholderView;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public String imageUrl;

    public abstract void setImageUrl(String value);

    public UrlImageBinding(
            Object component, View root,
            ImageView imageView,
            ImageView placeholderView
    ) {
        super(root, 0, component);
        this.imageView = imageView;
        this.placeholderView = placeholderView;
    }
}
