/*
 * Abstract data-binding base that keeps a FrameLayout and an ImageView, both non-null and final. A
 * subclass constructor passes them after the binding component and root view, with the frame first
 * and the image second.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView image;
    public FrameImageBinding(Object _bindingComponent, View _root
        , FrameLayout frame, ImageView image
    ) {
        super(_root, 0, _bindingComponent);
        this.frame = frame;
        this.image = image;
    }

}
