/*
 * Binds purchasable SKU items into list rows, with an optional discount label and a title showing
 * either a plain count or a styled month count. Each row also shows the price, and its taps are
 * forwarded to the item-click callback with that row's item.
 */
package com.lorvavan.chat.module.live;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.SaveMoneyBinding;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

public final class SkuItemAdapter extends BindingItemAdapter<SkuItem, SaveMoneyBinding> {

    public final ItemClickCallback<SkuItem> listener;

    public SkuItemAdapter(ItemClickCallback<SkuItem> listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_vip_subscribe_item_view;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<SaveMoneyBinding> holder, final SkuItem item) {
        super.onBindViewHolder(holder, item);
        SaveMoneyBinding binding = holder.binding;
        //折扣
        if (item.getDiscount() <= 0) {
            binding.saveMoneyView.setVisibility(View.GONE);
        } else {
            binding.saveMoneyView.setVisibility(View.VISIBLE);
            // The discount is a fraction shown as a whole percent modulo 100, e.g. 0.25 gives 25.0
            // % 100 = 25; zero or negative discounts hide the label instead.
            String text = App.instance.getResources().getString(R.string.discount, (int) (item.getDiscount() * 100 % 100));
            binding.saveMoneyView.setText(text);
        }

        //标题
        CharSequence priceText;
        // With no months the title is the plain count. Otherwise the plural months string is
        // built, and everything after the month digits plus one character is colored black and
        // shrunk to 46%, e.g. 12 months styles from index 3 to the end.
        if (item.getMonths() <= 0) {
            priceText = String.valueOf(item.getCounts());
        } else {
            priceText = (new SpannableString(App.instance.getResources().getQuantityString(R.plurals.months, item.getMonths(), item.getMonths())));
            ((SpannableString) priceText).setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.black)), String.valueOf(item.getMonths()).length() + 1, priceText.length(), 0);
            ((SpannableString) priceText).setSpan(new RelativeSizeSpan(0.46f), String.valueOf(item.getMonths()).length() + 1, priceText.length(), 0);
        }
        binding.priceText.setText(priceText);


        //价格
        String originalPrice = item.getPrice();
        binding.originalPriceText.setText(originalPrice);
        // Both the price text and the row view report the same item, so a tap on either gives one
        // item click; a null listener ignores taps.
        binding.originalPriceText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

        //点击事件
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        };

        binding.d.setOnClickListener(clickListener);
    }
}
