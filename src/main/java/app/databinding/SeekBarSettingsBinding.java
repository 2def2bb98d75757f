/*
 * Holds a settings panel of six seek bars, six text views, a title, a divider and their
 * constraint-layout container, with no bound variables. The subclass passes all fifteen views in
 * one fixed order. The constructor stores each as a final field after handing the root and
 * component to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarSettingsBinding extends ViewDataBinding  {

    // views
    public final AppCompatSeekBar firstSeekBar;
    public final AppCompatSeekBar secondSeekBar;
    public final AppCompatSeekBar thirdSeekBar;
    public final TextView titleText;
    public final AppCompatSeekBar fourthSeekBar;
    public final AppCompatSeekBar fifthSeekBar;
    public final AppCompatSeekBar sixthSeekBar;
    public final ConstraintLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final View divider;

    /**
     * Parameters are positional and many share a type, so swapping two seek bars or two texts
     * still compiles but attaches the wrong view to a field. The title and container sit between
     * the seek bars in this order.
     */
    public SeekBarSettingsBinding(Object _bindingComponent, View _root,   AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar, AppCompatSeekBar thirdSeekBar, TextView titleText, AppCompatSeekBar fourthSeekBar, AppCompatSeekBar fifthSeekBar, AppCompatSeekBar sixthSeekBar, ConstraintLayout container, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, View divider) {
        super(_root, 0, _bindingComponent);
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.titleText = titleText;
        this.fourthSeekBar = fourthSeekBar;
        this.fifthSeekBar = fifthSeekBar;
        this.sixthSeekBar = sixthSeekBar;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.divider = divider;
    }

}
