/*
 * Stores two text views as final fields under one root, with no bound variables, after passing the
 * root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding  {

    // views
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(Object _bindingComponent, View _root,   TextView firstText, TextView secondText) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
