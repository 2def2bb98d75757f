/*
 * When called back, loads the given icon URL into the call screen's demand-gift button and then
 * shows the button.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.ImageLoader;

/**
 * Loads a requested gift's icon into the demand-gift button and shows the button.
 */
public final class DemandGiftIconLoader implements Callback<Void> {
    public final VideoChatFragment fragment;
    public final String iconUrl;

    public DemandGiftIconLoader(VideoChatFragment fragment, String iconUrl) {
        this.fragment = fragment;
        this.iconUrl = iconUrl;
    }

    @Override
    public void onResult(Void v) {
        // The fragment's views may be gone by the time this runs; with no binding, nothing is
        // loaded or shown.
        if (fragment.binding == null) {
            return;
        }
        ImageLoader.loadImage(fragment.binding.ivDemandGift, iconUrl);
        fragment.showDemandGift(null, false);
    }
}
