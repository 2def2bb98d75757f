/*
 * Holds three views for subclasses. The constructor passes root to ViewDataBinding and keeps
 * playIcon, imageView and d in final fields that never change.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as ItemUserBannerBinding, in constructor order.
 */
public abstract class ItemUserBannerBinding extends ViewDataBinding {

    public final android.view.View playIcon;
    public final android.widget.ImageView imageView;
    public final android.view.View d;

    public ItemUserBannerBinding(Object bindingComponent, View root, android.view.View playIcon, android.widget.ImageView imageView, android.view.View d) {
        super(root, 0, bindingComponent);
        this.playIcon = playIcon;
        this.imageView = imageView;
        this.d = d;
    }
}
