/*
 * Exposes a card layout's container, content area, card view and four text views as final fields,
 * and gives each of them a second name for the same object. The class also holds an expanded flag,
 * and subclasses must implement setExpanded to change it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    /**
     * Not final, and nothing in this class sets it; setExpanded is the abstract entry point for
     * changing it.
     */
    public boolean expanded;

    public final LinearLayout root;
    public final ConstraintLayout layoutContent;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDetail;
    public final CardView cardView;
    public final TextView tvAction;
    /** The same views under the names the screens use. */
    public final TextView titleText;
    public final TextView durationText;
    public final TextView weeklyPriceText;
    public final TextView priceText;
    public final LinearLayout cardBackground;
    public final ConstraintLayout overlayBackground;

    public CardBinding(Object bindingComponent, View view, LinearLayout root, ConstraintLayout layoutContent,
            TextView tvTitle, TextView tvSubtitle, TextView tvDetail, CardView cardView, TextView tvAction) {
        super(view, 0, bindingComponent);

        this.root = root;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail = tvDetail;
        this.cardView = cardView;
        this.tvAction = tvAction;
        // The aliases do not follow the field names: titleText is tvAction, weeklyPriceText is
        // tvTitle and priceText is tvDetail. Check this mapping before setting text through either
        // name.
        this.titleText = tvAction;
        this.durationText = tvSubtitle;
        this.weeklyPriceText = tvTitle;
        this.priceText = tvDetail;
        this.cardBackground = root;
        this.overlayBackground = layoutContent;
    }

    public abstract void setExpanded(boolean expanded);
}
