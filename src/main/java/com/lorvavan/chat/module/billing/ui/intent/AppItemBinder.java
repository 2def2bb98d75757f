/*
 * Binds each payment app to one row of the UPI picker, showing its icon and label, showing the
 * selection mark only for the chosen app, and handing a tapped item back to the owning fragment's
 * onItemClick.
 */
package com.lorvavan.chat.module.billing.ui.intent;

import android.view.View;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AppItemBinding;

/** Draws a payment app (icon, label, selection mark); a tap reports it to the picker. */
public class AppItemBinder extends BindingItemAdapter<AppItem, AppItemBinding> {
    public final UpiPaymentFragment fragment;

    public AppItemBinder(UpiPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.upi_item_select_layout;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<AppItemBinding> holder, AppItem item) {
        AppItemBinding binding = holder.binding;
        binding.avatarView.setImageDrawable(item.icon);
        binding.nameText.setText(item.label);
        holder.itemView.findViewById(R.id.flag_selected).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> fragment.onItemClick(item));
    }
}
