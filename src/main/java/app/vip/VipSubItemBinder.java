/*
 * Binds a VIP subscription item to its card: the title, duration and both prices come from the
 * item's strings, and the enabled and selected flags set the backgrounds, the expanded state and
 * the click handler. Items without a sku are left unbound beyond the base binding.
 */
package app.vip;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.CardBinding;
import app.mainentry.MainEntryClickListener;

import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

public final class VipSubItemBinder extends BindingItemAdapter<VipSubItem, CardBinding> {
    public final ItemClickCallback<VipSubItem> clickListener;

    public VipSubItemBinder(ItemClickCallback<VipSubItem> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vip_sub_new_item_layout;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindViewHolder(BindingViewHolder<CardBinding> holder, final VipSubItem item) {
        super.bindViewHolder(holder, item);

        if (item.sku != null) {
            Resources res = holder.itemView.getResources();
            ViewDataBinding viewDataBinding = holder.binding;
            // An empty title hides the title view instead of showing blank text.
            if (!TextUtils.isEmpty(item.title)) {
                ((CardBinding) viewDataBinding).titleText.setText(item.title);
                ((CardBinding) viewDataBinding).titleText.setVisibility(View.VISIBLE);
            } else {
                ((CardBinding) viewDataBinding).titleText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.duration)) {
                ((CardBinding) viewDataBinding).durationText.setText(item.duration);
            }
            // The total price is only set together with the weekly price.
            if (!TextUtils.isEmpty(item.weeklyPrice)) {
                ((CardBinding) viewDataBinding).weeklyPriceText.setText(item.weeklyPrice);
                ((CardBinding) viewDataBinding).priceText.setText(item.price);
            }

            // A selected card gets the rounded highlight, a clear overlay and the expanded state;
            // an unselected one gets a transparent card, a dimmed overlay and the collapsed state.
            if (item.enabled) {
                ((CardBinding) viewDataBinding).cardBackground.setBackground(
                        res.getDrawable(item.selected ? R.drawable.half_radiu_layout : R.drawable.transparent_bg));
                ((CardBinding) viewDataBinding).overlayBackground.setBackground(
                        res.getDrawable(!item.selected ? R.drawable.black_alpha_2_drawable : R.drawable.transparent_bg));
                ((CardBinding) viewDataBinding).setExpanded(item.selected);
                // Taps go through a MainEntryClickListener built with type 3, this binder and the
                // item.
                holder.itemView.setOnClickListener(new MainEntryClickListener(3, this, item));
            } else {
                ((CardBinding) viewDataBinding).cardBackground.setBackground(res.getDrawable(R.drawable.transparent_bg));
                ((CardBinding) viewDataBinding).overlayBackground.setBackground(res.getDrawable(R.drawable.transparent_bg));
                // A disabled card loses its click handler, its backgrounds become transparent and
                // its texts are greyed out.
                holder.itemView.setOnClickListener(null);
                ((CardBinding) viewDataBinding).durationText.setTextColor(res.getColor(R.color.black_alpha_30));
                ((CardBinding) viewDataBinding).weeklyPriceText.setTextColor(res.getColor(R.color.black_alpha_30));
                ((CardBinding) viewDataBinding).titleText.setTextColor(res.getColor(R.color.black_alpha_10));
            }
        }
    }
}
