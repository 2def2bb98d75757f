package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;

/**
 * Holds two animated BasicButtonLayout buttons, an icon ImageView and a title text under one root,
 * with no bound variables. The constructor stores each view as a final field after the base setup.
 * Both buttons share a type, so their argument order matters.
 */
public abstract class TwoButtonBinding2 extends ViewDataBinding  {

    // views
    public final BasicButtonLayout firstButton;
    public final ImageView iconView;
    public final BasicButtonLayout secondButton;
    public final TextView titleText;

    public TwoButtonBinding2(Object _bindingComponent, View _root,   BasicButtonLayout firstButton, ImageView iconView, BasicButtonLayout secondButton, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.firstButton = firstButton;
        this.iconView = iconView;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }

}
