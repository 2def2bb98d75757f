/*
 * Handles a like on a match card: it schedules the card's like-line animation, hides the card's
 * like layout after a delay, and then asks the adapter's video callback to like the top anchor.
 * Unlike does nothing.
 */
package com.lorvavan.chat.module.match;

import app.like.LikeListener;
import com.lorvavan.chat.ui.widgets.like.LikeButton;

public final class MatchLikeListener implements LikeListener {
    public final MatchCardAdapter owner;
    public final MatchCardAdapter.CardViewHolder views;

    public MatchLikeListener(MatchCardAdapter owner, MatchCardAdapter.CardViewHolder views) {
        this.owner = owner;
        this.views = views;
    }

    @Override
    public void onLike(LikeButton likeButton) {
        views.likeLine.startByDelay(700, 200);
        // The first argument 8 equals View.GONE, so this hides the like layout.
        views.likeLayout.changeVisibility(8, 850, 150);
        // Read from the adapter when the like happens; it can be null, in which case nothing is
        // forwarded.
        MatchCardAdapter.VideoCallbackListener videoCallback = owner.videoCallback;
        // The callback must be a VideoReadyCallback, or the cast fails.
        if (videoCallback != null) {
            ((VideoReadyCallback) videoCallback).likeTopAnchor();
        }
    }

    @Override
    public void onUnlike(LikeButton likeButton) {

    }
}
