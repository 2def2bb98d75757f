/*
 * Holds direct references to an item layout's avatar image, name text and root constraint layout
 * for subclasses that bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final TextView nameText;

    public final ConstraintLayout rootLayout;

    /**
     * The parameter order (name text, root layout, avatar) differs from the field order, so
     * callers must pass the views in exactly this order.
     */
    public AvatarItemBaseBinding(View _root
        , TextView nameText
        , ConstraintLayout rootLayout
        , RoundedImageView avatarView
        , Object _bindingComponent
    ) {
        super(_root, 0, _bindingComponent);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

}
