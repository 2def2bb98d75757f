/*
 * Binds each coin SKU into a row of the recharge dialog list. The row shows the price, a
 * coin-count line whose bonus part is colored when a reward exists, and a VIP-bonus title chosen
 * from months, then days, and otherwise hidden. Taps on the row views are forwarded to the
 * callback given to the constructor.
 */
package com.lorvavan.chat.module.billing.ui.coin;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.SkuItemBinding2;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

public final class DialogRechargeAdapter extends BindingItemAdapter<SkuItem, SkuItemBinding2> {

    /**
     * Receives the bound SkuItem on each tap. It is checked for null at click time, so passing
     * null makes every tap a no-op.
     */
    public final ItemClickCallback<SkuItem> listener;

    public DialogRechargeAdapter(ItemClickCallback<SkuItem> listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_dialog_recharge;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<SkuItemBinding2> holder,
                         final SkuItem item) {
        super.onBindViewHolder(holder, item);
        final SkuItemBinding2 binding = holder.binding;

        binding.priceView.setText(item.getPrice());
        // A zero or negative reward shows only the plain count; for example, 500 coins with reward
        // 0 shows "500".
        if (item.getRewardCounts() <= 0) {
            binding.subtitleView.setText(String.valueOf(item.getCounts()));
        } else {
            String coins = String.valueOf(item.getCounts());
            String freeCoins = String.valueOf(item.getRewardCounts());
            String coinStr = App.instance.getResources()
                    .getString(R.string.coins_desc, coins, freeCoins);
            SpannableString spannableString = new SpannableString(coinStr);
            ForegroundColorSpan innerSpan = new ForegroundColorSpan(App.instance.getResources()
                    .getColor(R.color.dialog_reward_coins_color_1));
            // The color runs from index coins.length() to the end of the string. With 500 coins
            // and a reward of 50 it starts at index 3, so it marks just the bonus text only when
            // the formatted coins_desc string begins with the coin count.
            spannableString.setSpan(innerSpan, coins.length(), coinStr.length(), 0);
            binding.subtitleView.setText(spannableString);
        }

        // One listener instance is shared by both views, so a tap on either reports the same item.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogRechargeAdapter.this.listener != null) {
                    DialogRechargeAdapter.this.listener.onItemClick(item);
                }
            }
        };
        binding.d.setOnClickListener(listener);
        binding.priceView.setOnClickListener(listener);

        // Visibility is reset on every bind because a reused row may have been set to GONE by an
        // earlier item.
        binding.titleView.setVisibility(View.VISIBLE);
        // Months take priority over days; an item with 3 months and 7 days shows only the months
        // text.
        if (item.getRewardVipMonths() != 0) {
            int month = item.getRewardVipMonths();
            if (month >= 1200) {
                //大于100年的都当成是终身的，显示为终身会员
                binding.titleView.setText(R.string.free_lifetime_vip);
            } else {
                // For one month the singular string receives the count as a format argument; other
                // counts are filled into the plural template by the String.format call below.
                String monthStr = month == 1
                        ? binding.titleView.getResources().getString(R.string.free_month_vip_one, month)
                        : binding.titleView.getResources().getString(R.string.free_month_vip);
                binding.titleView.setText(String.format(monthStr, month));
            }
        } else if (item.getRewardVipDays() != 0) {
            binding.titleView.setText(String.format(binding.titleView.getResources().getString(R.string.free_days_vip),
                    item.getRewardVipDays()));
        } else {
            // GONE rather than INVISIBLE, so the row takes no space for the missing title.
            binding.titleView.setVisibility(View.GONE);
        }

        binding.flagView.setSkuItem(item);
    }


}
