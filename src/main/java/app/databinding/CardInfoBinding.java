/*
 * Holds an icon and title and subtitle TextViews for a card, all final and assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Unlike most bindings here, the root comes first and the binding component last, and
     * titleView precedes subtitleView, so callers must pass views in this order.
     */
    public CardInfoBinding(View _root, ImageView iconView, TextView titleView, TextView subtitleView, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
