/*
 * Abstract data-binding base for a layout with a plain image view and a rounded avatar view, and a
 * public DataModel slot that subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import model.DataModel;

public abstract class AvatarBinding2 extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class, so it stays null until a subclass or caller sets it.
     */
    public DataModel mDataModel;

    public final ImageView imageView;

    public final RoundedImageView avatarView;

    public AvatarBinding2(View _root, ImageView imageView,
        RoundedImageView avatarView, Object _bindingComponent) {
        // Zero is passed as the local field count, so this binding observes no fields of its own.
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.avatarView = avatarView;
    }
}
