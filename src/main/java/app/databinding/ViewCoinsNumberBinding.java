package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the view_coins_number layout binding: its views by the names the screens use.
 */
public abstract class ViewCoinsNumberBinding extends ViewDataBinding {



    public ViewCoinsNumberBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);

    }
}
