/*
 * Abstract holder for an image card with a rounded image and title, subtitle and count texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    /**
     * The three TextView arguments share a type, so a swapped order still compiles and binds each
     * field to the wrong view.
     */
    public ImageCardBinding(Object _bindingComponent, View _root,
                            RoundedImageView image, TextView titleText, TextView subtitleText, TextView countText) {
        super(_root, 0, _bindingComponent);

        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;

    }
}
