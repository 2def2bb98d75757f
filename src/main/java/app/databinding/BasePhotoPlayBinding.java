package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PhotoPlayBinding (views in constructor order).
 */
public abstract class BasePhotoPlayBinding extends ViewDataBinding {

    public final ImageView ivPhoto;
    public final ImageView ivPlay;

    public BasePhotoPlayBinding(Object bindingComponent, View root, ImageView ivPhoto, ImageView ivPlay) {
        super(root, 0, bindingComponent);
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
    }
}
