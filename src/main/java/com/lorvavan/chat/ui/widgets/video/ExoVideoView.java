/*
 * Holds one PlayerView and at most one ExoPlayer, which is created on demand, shown by that view
 * and observed through playerListener. That listener turns playback state changes and errors into
 * the ExoVideoEvents callbacks. start, pause, setMute and stopPlayback act only on an existing
 * player. prepare and setLooping create the player first. After release the field is null, and the
 * next prepare or initPlayer builds a fresh player.
 */
package com.lorvavan.chat.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Video surface played by ExoPlayer (no controls). initPlayer builds the player, prepare loads a
 * URL, start/pause/resume control playback, stopPlayback stops and release frees the player. The
 * listeners hear when a prepared video is ready, when it plays to the end and when it fails.
 */
public class ExoVideoView extends FrameLayout implements ExoVideoEvents {
    private final PlayerView playerView;
    private ExoPlayer player;
    /**
     * Set on the first STATE_READY after prepare and cleared by prepare; it keeps later returns to
     * READY, after buffering or seeking, from reporting onPrepared again.
     */
    private boolean preparedNotified;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private ExoVideoErrorListener errorListener;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY && !preparedNotified) {
                preparedNotified = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared(ExoVideoView.this);
                }
            } else if (state == Player.STATE_ENDED && completionListener != null) {
                completionListener.onCompletion(ExoVideoView.this);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (errorListener != null) {
                // The reason is the exception's message, which may be null.
                errorListener.onError(ExoVideoView.this, error.getMessage());
            }
        }
    };

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        // With no controller, playback is driven only through this class's methods.
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initPlayer() {
        // Repeated calls reuse the existing player.
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.addListener(playerListener);
            playerView.setPlayer(player);
        }
    }

    /** AspectRatioFrameLayout resize mode (4 = zoom to fill). */
    public void setResizeMode(int resizeMode) {
        playerView.setResizeMode(resizeMode);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(ExoVideoErrorListener listener) {
        this.errorListener = listener;
    }

    public void prepare(String url) {
        initPlayer();
        // Cleared before loading, so the READY state of this new media reports onPrepared.
        preparedNotified = false;
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
    }

    public void start() {
        if (player != null) {
            // Before the media is ready this only requests playback, which then begins once the
            // player reaches READY.
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void resume() {
        start();
    }

    public void stopPlayback() {
        if (player != null) {
            // The player is kept, so a later prepare can load another URL into it.
            player.stop();
            player.clearMediaItems();
        }
    }

    public void release() {
        if (player != null) {
            // The listener is detached and the view unbound before the field is nulled, so later
            // calls find no player.
            player.removeListener(playerListener);
            player.release();
            playerView.setPlayer(null);
            player = null;
        }
    }

    public void setLooping(boolean looping) {
        // Creates the player if needed, so looping can be set before prepare.
        initPlayer();
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void setMute(boolean mute) {
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
    }

    /** Whether the player is playing now (prepared, not paused, not ended). */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The view the video is drawn on. */
    public android.view.View getVideoSurfaceView() {
        return playerView.getVideoSurfaceView();
    }

    /** Position in the video, ms. */
    public long getCurrentDuration() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /** Length of the video, ms; 0 while unknown. */
    public long getTotleDuration() {
        long duration = player != null ? player.getDuration() : C.TIME_UNSET;
        // ExoPlayer reports C.TIME_UNSET until the length is known.
        return duration == C.TIME_UNSET ? 0 : duration;
    }
}
