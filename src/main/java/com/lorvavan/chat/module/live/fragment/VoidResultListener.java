/*
 * After a callback fires, loads the stored image URL into the fragment's background image, then
 * calls animateValue with the stored callback and false.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.ImageLoader;

public final class VoidResultListener implements Callback<Void> {
    public final String imageUrl;
    public final Callback callback;
    public final LiveVideoChatFragment fragment;

    public VoidResultListener(LiveVideoChatFragment liveVideoChatFragment, String s) {
        fragment = liveVideoChatFragment;
        imageUrl = s;
        // The callback is always null here, so animateValue is always handed null.
        callback = null;
    }

    @Override
    public final void onResult(Void v) {
        LiveVideoChatFragment f = fragment;
        ImageLoader.loadImageSimple(f.binding.backgroundImage, imageUrl);
        f.animateValue(callback, false);
    }
}
