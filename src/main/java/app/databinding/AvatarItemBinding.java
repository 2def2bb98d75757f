/*
 * Abstract holder for an avatar row's four views and the AvatarModel item shown in it; subclasses
 * implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import model.AvatarModel;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView nameText;

    public final RoundedImageView avatarImage;

    public AvatarModel item;

    /**
     * Callers pass icon, nameText, container, avatarImage in that order, which differs from the
     * field order above; the base receives 1 here, where most sibling holders pass 0.
     */
    public AvatarItemBinding(View _root,
                             ImageView icon, TextView nameText, ConstraintLayout container, RoundedImageView avatarImage, Object _bindingComponent) {
        super(_root, 1, _bindingComponent);

        this.container = container;
        this.icon = icon;
        this.nameText = nameText;
        this.avatarImage = avatarImage;

    }

    public abstract void setItem(AvatarModel item);


}
