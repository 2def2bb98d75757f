/*
 * Binds a purchasable coin package (SkuItem) into R.layout.message_sku_item. The card shows a VIP
 * reward tag, a level icon, the coin count with any bonus highlighted, the price, a discount badge
 * and a checked background taken from the SkuListAdapter's selection. createBindingHolder stores
 * the parent so each bind can size the card to fit two rows. The card and its price button share
 * one listener that reports the bound SkuItem to the click callback.
 */
package com.lorvavan.chat.module.live.view;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.CoinPurchaseBaseBinding;
import skulist.SkuListAdapter;

public final class SkuItemBinder
        extends BindingItemAdapter<SkuItem, CoinPurchaseBaseBinding> {

    public final ItemClickCallback<SkuItem> itemClickListener;
    public ViewGroup vg;

    public SkuItemBinder(ItemClickCallback<SkuItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final BindingViewHolder<CoinPurchaseBaseBinding> onCreateViewHolder(LayoutInflater inflater,
                                                                              ViewGroup viewGroup) {
        return createBindingHolder(inflater, viewGroup);
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_sku_item;
    }

    @Override
    public final BindingViewHolder<CoinPurchaseBaseBinding> createBindingHolder(LayoutInflater inflater
            , ViewGroup viewGroup) {
        vg = viewGroup;
        return super.createBindingHolder(inflater, viewGroup);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<CoinPurchaseBaseBinding> holder, SkuItem sku) {
        super.onBindViewHolder(holder, sku);

        int adapterPosition = holder.getAdapterPosition();
        // The owning adapter must be a SkuListAdapter or this cast throws. Selection is matched by
        // adapter position, not by SKU identity.
        boolean isCheck = ((SkuListAdapter) getAdapter())
                .selection.positions.contains(adapterPosition);

        CoinPurchaseBaseBinding binding = holder.binding;

        // 设置VIP标签
        if (sku.getRewardVipMonths() > 0 || sku.getRewardVipDays() > 0) {
            binding.tvVip.setVisibility(View.VISIBLE);
            // Months take precedence over days. For example, 3 months gives the month text with 3,
            // 1200 or more months gives the lifetime text, and 0 months with days above 0 falls
            // through to the day text.
            if (sku.getRewardVipMonths() > 0 && sku.getRewardVipMonths() < 1200) {
                binding.tvVip.setText(App.instance.getString(R.string.free_month_vip, sku.getRewardVipMonths()));
            } else if (sku.getRewardVipMonths() >= 1200) {
                binding.tvVip.setText(App.instance.getString(R.string.free_lifetime_vip));
            } else {
                binding.tvVip.setText(App.instance.getString(R.string.free_days_vip, sku.getRewardVipDays()));
            }
        } else {
            binding.tvVip.setVisibility(View.GONE);
        }

        // 设置币种等级图标
        binding.ivLevel.setImageResource(getSkuPriority(sku.getPriority()));

        // 设置钻石数量
        CharSequence coinDesc;
        // Without a reward (zero or negative), only the base count is shown, unstyled.
        if (sku.getRewardCounts() <= 0) {
            coinDesc = String.valueOf(sku.getCounts());
        } else {
            String fullContext = App.instance.getString(R.string.coins_desc
                    , String.valueOf(sku.getCounts()), String.valueOf(sku.getRewardCounts()));
            SpannableString spannable = new SpannableString(fullContext);
            coinDesc = spannable;
            // The highlight starts one character past the base count's digits and runs to the end;
            // with counts 500 it starts at index 4. This relies on the coins_desc text beginning
            // with the count.
            spannable.setSpan(new ForegroundColorSpan(
                            App.instance.getResources().getColor(R.color.coins_reward))
                    , String.valueOf(sku.getCounts()).length() + 1, spannable.length()
                    , 0);
        }
        binding.tvCoins.setText(coinDesc);
        // 设置价格
        binding.btnPrice.setText(sku.getPrice());
        // 设置优惠
        if (sku.getDiscount() > 0) {
            binding.discountBadge.setBackgroundResource(2131231725);
            binding.discountBadge.setVisibility(View.VISIBLE);
            binding.halfOffView.setVisibility(View.GONE);
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.discountLabel.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(((int) (sku.getDiscount() * 100)) + "%");
        } else if (sku.getDiscount() == -1) {
            binding.discountBadge.setBackgroundResource(2131231721);
            binding.discountBadge.setVisibility(View.VISIBLE);
            binding.halfOffView.setVisibility(View.VISIBLE);
            binding.tvDiscount.setVisibility(View.GONE);
            binding.discountLabel.setVisibility(View.GONE);
        } else {
            binding.discountBadge.setVisibility(View.GONE);
        }
        // 设置是否勾中背景
        binding.itemBackground.setBackgroundResource(isCheck ? R.drawable.bg_round_rectangle_check
                : R.drawable.bg_round_rectangle_selector);
        // 点击监听
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(sku);
                }
            }
        };
        // The root and the price button both receive the same listener, so tapping either reports
        // this SKU.
        binding.getRoot().setOnClickListener(clickListener);
        binding.btnPrice.setOnClickListener(clickListener);

        // Item 高度
        View itemView = holder.itemView;
        if (null != vg && vg.getHeight() > 0) {
            int marginHeight = DeviceInfo.dpToPx(8);
            // Two rows share the parent height after three 8dp gaps. For example, 648px at density
            // 3 gives (648 - 3 * 24) / 2 = 288px. Unlike the height check on the line above, the
            // params are reset on every bind.
            int itemHeight = (vg.getHeight() - marginHeight * 3) / 2;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = itemHeight;
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Priority levels 1 to 4 each map to their own drawable; any other level, including 0 or
     * negatives, gets the default drawable.
     */
    private int getSkuPriority(int level) {
        switch (level) {
            case 1:
                return 2131231280;
            case 2:
                return 2131231281;
            case 3:
                return 2131231282;
            case 4:
                return 2131231283;
            default:
                return 2131231284;
        }
    }
}
