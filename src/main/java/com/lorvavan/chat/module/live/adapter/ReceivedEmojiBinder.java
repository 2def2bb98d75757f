/*
 * Binds a received emoji row: after the base binding, it loads the model's imageUrl into the badge
 * view of the received-emoji layout.
 */
package com.lorvavan.chat.module.live.adapter;

import androidx.annotation.LayoutRes;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AvatarBinding3;

import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import model.DataModel;

public final class ReceivedEmojiBinder extends BindingItemAdapter<DataModel, AvatarBinding3> {

    @LayoutRes
    @Override
    public final int getLayoutId() {
        return R.layout.video_received_emoji_item_view;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<AvatarBinding3> holder, DataModel model) {
        // The base call runs first, so the image load comes after the standard binding of this
        // holder.
        super.onBindViewHolder(holder, model);
        ImageLoader.loadImageSimple(holder.binding.badge, model.imageUrl);
    }
}
