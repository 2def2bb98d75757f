/*
 * Binds a sent emoji row: after the base binding, it loads the model's imageUrl into the badge
 * view of the sent-emoji layout.
 */
package com.lorvavan.chat.module.live.adapter;

import androidx.annotation.LayoutRes;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AvatarBinding;

import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import model.DataModel;

public final class SentEmojiBinder extends BindingItemAdapter<DataModel, AvatarBinding> {

    @LayoutRes
    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_emoji_item_view;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<AvatarBinding> holder, DataModel model) {
        super.onBindViewHolder(holder, model);
        // Same flow as the received emoji binder, but with the sent layout and its differently
        // named image view.
        String uri = model.imageUrl;
        ImageLoader.loadImageSimple(holder.binding.ivBadge, uri);
    }
}
