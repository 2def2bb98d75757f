package app.player;

import android.media.MediaPlayer;

/**
 * Plays one voice message at a time. Playing another message (or the same one again) stops the
 * one playing and tells its listener it completed.
 */
public final class CallManager {

    private MediaPlayer player;
    private Object playing;
    private ProgressAnimatorListener listener;

    /** Starts playing path for message; a second play of the message playing stops it. */
    public void play(Object message, ProgressAnimatorListener progressListener, String path) {
        boolean same = message != null && message == playing;
        stop();
        if (same) {
            return;
        }
        playing = message;
        listener = progressListener;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> finish(mp, false));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                finish(mp, true);
                return true;
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            if (progressListener != null) {
                progressListener.onStart();
            }
        } catch (Exception e) {
            finish(mediaPlayer, true);
        }
    }

    private void finish(MediaPlayer mp, boolean error) {
        if (mp != player) {
            return;
        }
        ProgressAnimatorListener l = listener;
        releasePlayer();
        if (l != null) {
            if (error) {
                l.onError();
            } else {
                l.onComplete();
            }
        }
    }

    /** Stops playback; the listener hears onComplete. */
    public void stop() {
        MediaPlayer mp = player;
        if (mp == null) {
            return;
        }
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
        }
        finish(mp, false);
    }

    /** Stops playback without telling the listener (the screen is going away). */
    public void release() {
        listener = null;
        releasePlayer();
    }

    private void releasePlayer() {
        MediaPlayer mp = player;
        player = null;
        playing = null;
        listener = null;
        if (mp != null) {
            mp.release();
        }
    }
}
