package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the view_buy_coins layout binding: its views by the names the screens use.
 */
public abstract class ViewBuyCoinsBinding extends ViewDataBinding {



    public ViewBuyCoinsBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);

    }
}
