/*
 * Routes like button events to the profile fragment, which owns the follow state, so the button
 * itself keeps no follow logic.
 */
package com.lorvavan.chat.module.mine;

import app.like.LikeListener;

import com.lorvavan.chat.ui.widgets.like.LikeButton;

/**
 * Toggles the follow state whenever the like button changes.
 */

public final class LikeStateListener implements LikeListener {
    public final UserDetailAnchorFragment2 fragment;

    public LikeStateListener(UserDetailAnchorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLike(LikeButton likeButton) {
        // Like and unlike both call the same toggle, so each change of the button flips the follow
        // state once, whichever way it went.
        this.fragment.toggleFollow();
    }

    @Override
    public final void onUnlike(LikeButton likeButton) {
        this.fragment.toggleFollow();
    }
}
