/*
 * Abstract binding base that holds an avatar image, a cover image and two text views, plus a
 * selection flag whose setter a subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarNameBinding2 extends ViewDataBinding {

    public final com.lorvavan.chat.ui.widgets.MultiLayerImageView avatarView;
    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView coverImage;
    public final TextView levelText;
    public final TextView nameText;
    /**
     * Nothing in this class assigns it, so it keeps its default of false unless subclass code
     * writes it.
     */
    public boolean mSelected;

    /**
     * Each view is stored in the field of the same name, but the parameters are ordered avatar,
     * name, level, cover, so callers must follow this signature rather than the field order.
     */
    public AvatarNameBinding2(Object _bindingComponent, View _root, com.lorvavan.chat.ui.widgets.MultiLayerImageView avatarView, TextView nameText, TextView levelText, com.lorvavan.chat.ui.widgets.drawable.RoundedImageView coverImage) {
        super(_root, 0, _bindingComponent);

        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.coverImage = coverImage;
    }

    public abstract void setSelected(boolean selected);
}
