/*
 * Holds the two views of the pay-now layout, a Button and a RecyclerView, as final fields set once
 * in the constructor. It observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of PayNowBinding (views in constructor order).
 */
public abstract class PayNowBaseBinding extends ViewDataBinding {

    public final Button payNow;
    public final RecyclerView recycleView;

    public PayNowBaseBinding(Object bindingComponent, View root, Button payNow, RecyclerView recycleView) {
        super(root, 0, bindingComponent);
        this.payNow = payNow;
        this.recycleView = recycleView;
    }
}
