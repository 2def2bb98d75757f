/*
 * Holds the views of the price dialog: a nested learn-more binding, a close icon, a list, a price
 * text and a ViewSwitcher.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of PriceDialogBinding (views in constructor order).
 */
public abstract class PriceDialogBindingBase extends ViewDataBinding {

    /**
     * A nested binding object, not a View; its views are reached through its own fields.
     */
    public final LearnMoreContentNoTitleBinding learnMoreContent;
    public final ImageView ivClose;
    public final RecyclerView recycleView;
    public final TextView tvPrice;
    /**
     * A ViewSwitcher shows one of its two children at a time.
     */
    public final ViewSwitcher viewSwitcher;

    public PriceDialogBindingBase(Object bindingComponent, View root, LearnMoreContentNoTitleBinding learnMoreContent, ImageView ivClose, RecyclerView recycleView, TextView tvPrice, ViewSwitcher viewSwitcher) {
        super(root, 0, bindingComponent);
        this.learnMoreContent = learnMoreContent;
        this.ivClose = ivClose;
        this.recycleView = recycleView;
        this.tvPrice = tvPrice;
        this.viewSwitcher = viewSwitcher;
    }
}
