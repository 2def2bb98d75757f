/*
 * Abstract binding for a row with two BasicButtonLayout buttons, an icon and two text views, with
 * no bound variables; the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;

public abstract class TwoButtonRowBinding extends ViewDataBinding {

    public final BasicButtonLayout leftButton;

    public final BasicButtonLayout rightButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The two buttons share a type, and so do the two texts, so swapping either pair of arguments
     * compiles but binds the wrong view.
     */
    public TwoButtonRowBinding(Object _bindingComponent, View _root, BasicButtonLayout leftButton, BasicButtonLayout rightButton, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
