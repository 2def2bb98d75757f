/*
 * Binds coin SKUs into the two-text rows of the live-room recharge list. The price goes on the
 * left, and the coin count goes on the right with its bonus part colored when a reward exists.
 * Taps on the container or the price go to the constructor's callback. Unlike the coin-dialog
 * adapter, there is no VIP title or flag.
 */
package com.lorvavan.chat.module.billing.ui.coin;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.LinearTextBinding;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

public final class LiveRechargeAdapter extends BindingItemAdapter<SkuItem, LinearTextBinding> {

    /**
     * Checked for null at click time, so a null callback turns taps into no-ops.
     */
    public final ItemClickCallback<SkuItem> listener;

    public LiveRechargeAdapter(ItemClickCallback<SkuItem> listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_live_dialog_recharge;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LinearTextBinding> holder,
                         final SkuItem item) {
        super.onBindViewHolder(holder, item);
        final LinearTextBinding binding = holder.binding;

        binding.leftText.setText(item.getPrice());
        // A reward of zero or less shows only the plain coin count.
        if (item.getRewardCounts() <= 0) {
            binding.rightText.setText(String.valueOf(item.getCounts()));
        } else {
            String coins = String.valueOf(item.getCounts());
            String freeCoins = String.valueOf(item.getRewardCounts());
            String coinStr = App.instance.getResources()
                    .getString(R.string.coins_desc, coins, freeCoins);
            SpannableString spannableString = new SpannableString(coinStr);
            ForegroundColorSpan innerSpan = new ForegroundColorSpan(App.instance.getResources()
                    .getColor(R.color.reward_coins_color_01));
            // With 1000 coins and a reward of 100 the span starts at index 4 and runs to the end.
            // This colors only the bonus text when coins_desc places the coin count first.
            spannableString.setSpan(innerSpan, coins.length(), coinStr.length(), 0);
            binding.rightText.setText(spannableString);
        }

        // A single listener serves both views, so either tap reports the same item.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveRechargeAdapter.this.listener != null) {
                    LiveRechargeAdapter.this.listener.onItemClick(item);
                }
            }
        };
        binding.container.setOnClickListener(listener);
        binding.leftText.setOnClickListener(listener);
    }

}
