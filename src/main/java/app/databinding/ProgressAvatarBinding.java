package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

/**
 * Base of the video_received_gift_item_view layout binding: its views by the names the screens use.
 */
public abstract class ProgressAvatarBinding extends ViewDataBinding {

    public final ImageView badgeImage;

    /** Layout variable model; set it through the setter, which schedules a rebind. */
    public model.AvatarModel model;

    public void setModel(model.AvatarModel model) {
        this.model = model;
        requestRebind();
    }

    /** Layout variable imageUrl; set it through the setter, which schedules a rebind. */
    public String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        requestRebind();
    }

    public ProgressAvatarBinding(Object bindingComponent, View root, ImageView badgeImage) {
        super(root, 0, bindingComponent);
        this.badgeImage = badgeImage;
    }
}
