package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base of PhotoPlayBinding (views in constructor order); the same views are the
 * ItemUserBannerBinding the profile banner reads (play icon, image, root).
 */
public abstract class BasePhotoPlayBinding extends databinding.ItemUserBannerBinding {

    public final ImageView ivPhoto;
    public final ImageView ivPlay;

    public BasePhotoPlayBinding(Object bindingComponent, View root, ImageView ivPhoto, ImageView ivPlay) {
        super(bindingComponent, root, ivPlay, ivPhoto, root);
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
    }
}
