/*
 * Binds a received gift row. It sets the model and a fixed received-gift string on the binding,
 * then looks up the prop for the model's gift id through LiveUtils and loads that prop's cached
 * icon path into the badge image.
 */
package com.lorvavan.chat.module.live.adapter;

import androidx.annotation.LayoutRes;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.ProgressAvatarBinding;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import gift.cache.GiftPropCache;
import model.AvatarModel;

public final class ReceivedGiftBinder extends BindingItemAdapter<AvatarModel, ProgressAvatarBinding> {

    @LayoutRes
    @Override
    public final int getLayoutId() {
        return R.layout.video_received_gift_item_view;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ProgressAvatarBinding> holder, AvatarModel model) {
        super.onBindViewHolder(holder, model);
        ProgressAvatarBinding binding = holder.binding;
        binding.setModel(model);
        // The same string resource is passed to setImageUrl for every row; it does not depend on
        // the message.
        binding.setImageUrl(App.instance.getResources().getString(R.string.user_received_gift));
        String giftid = model.giftId;
        // The gift id is resolved to a prop first, because GiftPropCache gives the icon path for a
        // prop, not for a bare id.
        String iconPath = GiftPropCache.getIconPath(LiveUtils.findPropById(giftid));
        ImageLoader.loadImageSimple(holder.binding.badgeImage, iconPath);
    }
}
