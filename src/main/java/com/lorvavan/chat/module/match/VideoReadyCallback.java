package com.lorvavan.chat.module.match;

/**
 * The card adapter's link back to DiscoverFragment: a ready video starts the fragment's
 * countdown, and a like on the card throws the top card out to the right once the like
 * animation (700 ms after a 200 ms delay) has played.
 */
public final class VideoReadyCallback implements MatchCardAdapter.VideoCallbackListener {

    public final DiscoverFragment fragment;

    public VideoReadyCallback(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public void likeTopAnchor() {
        if (fragment.binding == null || fragment.getTopAnchor() == null) {
            return;
        }
        fragment.binding.cardPanel.postDelayed(() -> {
            if (fragment.binding != null && fragment.getTopAnchor() != null) {
                fragment.binding.cardPanel.swipeOut(1);
            }
        }, 900);
    }
}
