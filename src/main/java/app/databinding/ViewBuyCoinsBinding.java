/*
 * Exposes the views of one coin package row as final fields. These are the item container, the
 * coin icon, the counts container with its count and reward texts, the tvVipReward text, the price
 * text and a SkuItemFlagView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the view_buy_coins layout binding: its views by the names the screens use.
 */
public abstract class ViewBuyCoinsBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
    public final android.widget.ImageView ivCoin;
    public final android.widget.LinearLayout countsContainer;
    public final android.widget.TextView tvCounts;
    public final android.widget.TextView tvReward;
    public final android.widget.TextView tvVipReward;
    public final android.widget.TextView tvPrice;
    public final com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView flagView;

    /**
     * Passes root and bindingComponent to ViewDataBinding and keeps each view as given. The caller
     * decides which view object fills each slot, so the argument order has to match the field
     * names; the constructor does no lookup or null check.
     */
    public ViewBuyCoinsBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout layoutItem, android.widget.ImageView ivCoin, android.widget.LinearLayout countsContainer, android.widget.TextView tvCounts, android.widget.TextView tvReward, android.widget.TextView tvVipReward, android.widget.TextView tvPrice, com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView flagView) {
        super(root, 0, bindingComponent);
        this.layoutItem = layoutItem;
        this.ivCoin = ivCoin;
        this.countsContainer = countsContainer;
        this.tvCounts = tvCounts;
        this.tvReward = tvReward;
        this.tvVipReward = tvVipReward;
        this.tvPrice = tvPrice;
        this.flagView = flagView;

    }
}
