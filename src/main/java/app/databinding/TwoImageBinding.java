/*
 * Abstract data-binding base that keeps two ImageViews, leftImage and rightImage. Both are
 * assigned once from a subclass constructor that passes them after the binding component and root
 * view, left first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    public TwoImageBinding(Object _bindingComponent, View _root
        , ImageView leftImage, ImageView rightImage
    ) {
        super(_root, 0, _bindingComponent);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
