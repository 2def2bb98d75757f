/*
 * Keeps three text views as final fields under one root, with no bound variables. The root and
 * component go to ViewDataBinding before the views are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewBinding extends ViewDataBinding  {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextViewBinding(Object _bindingComponent, View _root,   TextView firstText, TextView secondText, TextView thirdText) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
