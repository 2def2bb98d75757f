/*
 * Renders one coin package row. It picks a coin image from the row position and fills in the
 * price, coin count, bonus coins, VIP reward label and discount flag from a SkuItem. Taps on the
 * price or on the whole row go to the hosting purchase screen. The generic bindData does nothing,
 * so callers must use bindDataByPosition with both the SkuItem and the position. Taps reach the
 * host only through a cast of the constructor's listener, so a non-null listener must be a
 * BuyCoinActivity.
 */
package com.lorvavan.chat.module.billing.ui.coin.item;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.mumu.videochat.R;

import listener.SubscribeClickListener;

import app.databinding.ViewBuyCoinsBinding;

public class BuyCoinsView extends BaseView<ViewBuyCoinsBinding, Object> {
    private SubscribeClickListener subscribeClickListener;
    /**
     * Month count at or above which the VIP reward reads as lifetime instead of a number of
     * months: 12 * 100 = 1200.
     */
    private static final int LIFETIME_VIP_MONTH = 12 * 100;

    public BuyCoinsView(Context context, SubscribeClickListener subscribeClickListener) {
        super(context);
        this.subscribeClickListener = subscribeClickListener;
        // With clipping off, children can draw past this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void bindData(Object data) {
    }

    public void bindDataByPosition(SkuItem skuItem, int position) {
        // Positions 1 to 4 each get their own icon; any other value, including 0, negatives or 5
        // and above, gets the fifth icon.
        switch(position) {
            case 1:
                mDataBinding.ivCoin.setImageResource(R.drawable.ic_coin_1);
                break;
            case 2:
                mDataBinding.ivCoin.setImageResource(R.drawable.ic_coin_2);
                break;
            case 3:
                mDataBinding.ivCoin.setImageResource(R.drawable.ic_coin_3);
                break;
            case 4:
                mDataBinding.ivCoin.setImageResource(R.drawable.ic_coin_4);
                break;
            default:
                mDataBinding.ivCoin.setImageResource(R.drawable.ic_coin_5);
                break;
        }

        mDataBinding.tvPrice.setText(skuItem.getPrice());
        mDataBinding.tvCounts.setText(String.valueOf(skuItem.getCounts()));
        int reward = skuItem.getRewardCounts();
        // A zero reward hides the label, but its text is still set below, so a later visibility
        // change shows correct text.
        mDataBinding.tvReward.setVisibility(reward == 0 ? View.GONE : View.VISIBLE);
        mDataBinding.tvReward.setText(
                getContext().getString(R.string.give_coins, String.valueOf(skuItem.getRewardCounts())));
        // Both targets end in the same onSkuItemClick call on the host, so the price and the row
        // behave alike.
        mDataBinding.tvPrice.setOnClickListener(v -> handleCoinItemClick(skuItem, v));
        mDataBinding.layoutItem.setOnClickListener(v -> handleCoinItemClickAlt(skuItem, v));

        // The VIP label checks months first, then days, then neither, so a SKU carrying both
        // months and days shows only the months.
        if (skuItem.getRewardVipMonths() != 0) {
            int month = skuItem.getRewardVipMonths();
            // For example, 1200 or more months reads as lifetime, while 6 months goes to the
            // formatted branch.
            if (month >= LIFETIME_VIP_MONTH) {
                mDataBinding.tvVipReward.setText(R.string.free_lifetime_vip);
            } else {
                String formatText;
                // For exactly one month the singular string is fetched with month as an argument
                // and then passed through String.format again; the plural string is fetched raw
                // and formatted once with month.
                if (month == 1) {
                    formatText =  mDataBinding.tvVipReward.getResources().getString(R.string.free_month_vip_one, month);
                } else {
                    formatText =  mDataBinding.tvVipReward.getResources().getString(R.string.free_month_vip);
                }
                mDataBinding.tvVipReward.setText(String.format(formatText, month));
            }
        } else if (skuItem.getRewardVipDays() != 0) {
            String formatText = getResources().getString(R.string.free_days_vip);
            mDataBinding.tvVipReward.setText(String.format(formatText, skuItem.getRewardVipDays()));
        } else {
            // No VIP reward: hide its label and tighten the spacing around the coin row.
            mDataBinding.tvVipReward.setVisibility(View.GONE);
            // These casts need ivCoin and countsContainer to sit directly in a ConstraintLayout,
            // or a ClassCastException is thrown.
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mDataBinding.ivCoin.getLayoutParams();
            layoutParams.topMargin = getDpSize(20);
            mDataBinding.ivCoin.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams countsLayoutParams =
                    (ConstraintLayout.LayoutParams) mDataBinding.countsContainer.getLayoutParams();
            countsLayoutParams.topMargin = getDpSize(14);
            countsLayoutParams.bottomMargin = getDpSize(20);
            mDataBinding.countsContainer.setLayoutParams(countsLayoutParams);
        }
        mDataBinding.flagView.setSkuItem(skuItem);
    }

    private int getDpSize(int size) {
        // Converts dp to pixels, rounding to the nearest value: 20 dp at density 2.75 gives 55.0 +
        // 0.5 = 55.5, truncated to 55.
        return (int) (size * mDataBinding.ivCoin.getResources().getDisplayMetrics().density + 0.5);
    }

    @Override
    public void init() {
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_buy_coins;
    }

    /** The click of a coin package (ActionClickListener hands it here). */
    public static void onSkuItemClick(BuyCoinsView buyCoinsView, SkuItem skuItem, View view) {
        buyCoinsView.handleCoinItemClick(skuItem, view);
    }

    private void handleCoinItemClick(SkuItem skuItem, View view) {
        // A null listener ignores the tap; a non-null listener that is not a BuyCoinActivity
        // throws ClassCastException.
        if(subscribeClickListener != null) {
            ((BuyCoinActivity) subscribeClickListener).onSkuItemClick(skuItem);
        }
    }

    private void handleCoinItemClickAlt(SkuItem skuItem, View view) {
        if(subscribeClickListener != null) {
            ((BuyCoinActivity) subscribeClickListener).onSkuItemClick(skuItem);
        }
    }
}
