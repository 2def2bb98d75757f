/*
 * Callback told when a LikeButton switches to liked or to unliked.
 */
package app.like;

import com.lorvavan.chat.ui.widgets.like.LikeButton;

public interface LikeListener {
    void onLike(final LikeButton likeButton);

    void onUnlike(final LikeButton likeButton);
}
