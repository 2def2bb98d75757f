/*
 * Binds a sent gift row. It sets a fixed sent-gift string as the nickname, then looks up the prop
 * for the model's gift id and loads that prop's cached icon into the badge view.
 */
package com.lorvavan.chat.module.live.adapter;

import androidx.annotation.LayoutRes;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AvatarNameBinding;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import gift.cache.GiftPropCache;
import model.AvatarModel;

public final class SentGiftBinder extends BindingItemAdapter<AvatarModel, AvatarNameBinding> {

    @LayoutRes
    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_gift_item_view;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<AvatarNameBinding> holder, AvatarModel model) {
        super.onBindViewHolder(holder, model);
        AvatarNameBinding binding = holder.binding;
        // The nickname shown is this fixed resource string, not a per-user name, so every sent
        // gift row reads the same.
        binding.setNickname(App.instance.getResources().getString(R.string.user_send_gift));
        String giftid = model.giftId;
        // The lookup matches the received gift binder: gift id to prop through LiveUtils, then
        // prop to cached icon path.
        String iconPath = GiftPropCache.getIconPath(LiveUtils.findPropById(giftid));
        ImageLoader.loadImageSimple(holder.binding.badgeView, iconPath);
    }
}
