/*
 * Holds three text views and two plain divider views under one root, with no bound variables. The
 * subclass supplies each view, and the constructor stores them as final fields after passing the
 * root and component to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBinding extends ViewDataBinding  {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final View firstDivider;
    public final TextView thirdText;
    public final View secondDivider;

    public MultiViewBinding(Object _bindingComponent, View _root,   TextView firstText, TextView secondText, View firstDivider, TextView thirdText, View secondDivider) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstDivider = firstDivider;
        this.thirdText = thirdText;
        this.secondDivider = secondDivider;
    }

}
