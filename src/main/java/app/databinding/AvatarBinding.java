/*
 * Holds one layout's avatar view and badge image as final fields for callers, with no data
 * variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final ImageView ivBadge;

    public AvatarBinding(View root, final ImageView ivBadge, final RoundedImageView avatar,
            Object bindingComponent) {
        super(root, 0, bindingComponent);

        this.avatar = avatar;
        this.ivBadge = ivBadge;
    }
}
