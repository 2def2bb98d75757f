package com.lorvavan.chat.ui.widgets.like;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.like.LikeListener;

/**
 * Heart toggle: a tap flips the liked state (shown as the selected state of the image), beats the
 * heart once and tells the listener onLike or onUnlike. setProgress sets how far the heart is
 * filled (0 to 1, as the drawable level).
 */
public class LikeButton extends ImageView implements View.OnClickListener {
    private static final long BEAT = 300L;
    private LikeListener likeListener;
    private boolean liked;
    private AnimatorSet heartbeat;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnLikeListener(LikeListener listener) {
        this.likeListener = listener;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
        setProgress(liked ? 1f : 0f);
    }

    public void setProgress(float progress) {
        setImageLevel((int) (Math.max(0f, Math.min(1f, progress)) * 10000));
    }

    /** Beats the heart over and over until resetHeartbeat. */
    public void heartbeat() {
        resetHeartbeat();
        ObjectAnimator x = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.2f, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.2f, 1f);
        x.setRepeatCount(ObjectAnimator.INFINITE);
        y.setRepeatCount(ObjectAnimator.INFINITE);
        heartbeat = new AnimatorSet();
        heartbeat.playTogether(x, y);
        heartbeat.setDuration(BEAT * 3);
        heartbeat.start();
    }

    /** Stops a running beat and puts the heart back at its normal size. */
    public void resetHeartbeat() {
        if (heartbeat != null) {
            heartbeat.cancel();
            heartbeat = null;
        }
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!liked);
        resetHeartbeat();
        heartbeat = new AnimatorSet();
        heartbeat.playTogether(ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.3f, 1f));
        heartbeat.setDuration(BEAT);
        heartbeat.start();
        if (likeListener != null) {
            if (liked) {
                likeListener.onLike(this);
            } else {
                likeListener.onUnlike(this);
            }
        }
    }
}
