/*
 * Holds the views of a city choice panel: three numbered row layouts, three numbered radio
 * buttons, a frame for the cities, an add text and a cities text. All nine are final and set once
 * from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CityChoiceBinding (views in constructor order).
 */
public abstract class CityChoiceBindingBase extends ViewDataBinding {

    public final FrameLayout flCities;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout ll3;
    /**
     * The three radio buttons are separate fields rather than a RadioGroup, so this base does
     * nothing to keep only one checked.
     */
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final TextView tvAdd;
    public final TextView tvCities;

    public CityChoiceBindingBase(Object bindingComponent, View root, FrameLayout flCities, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, RadioButton rb1, RadioButton rb2, RadioButton rb3, TextView tvAdd, TextView tvCities) {
        super(root, 0, bindingComponent);
        this.flCities = flCities;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.tvAdd = tvAdd;
        this.tvCities = tvCities;
    }
}
