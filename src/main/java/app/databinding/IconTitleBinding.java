/*
 * Abstract binding base holding one ImageView and one TextView, stored as passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    public IconTitleBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView titleText) {
        super(_root, 0, _bindingComponent);

        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
