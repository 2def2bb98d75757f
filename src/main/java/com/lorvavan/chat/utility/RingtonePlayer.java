package com.lorvavan.chat.utility;

import android.media.MediaPlayer;
import android.net.Uri;

/**
 * The one player of the call ringtone. Whoever plays builds mediaPlayer with listener attached;
 * the listener starts playback once prepared and drops the player on an error.
 */
public final class RingtonePlayer {
    private static final RingtonePlayer instance = new RingtonePlayer();

    public MediaPlayer mediaPlayer;
    public Uri uri;
    public final PlayerListener listener = new PlayerListener();

    public static RingtonePlayer getInstance() {
        return instance;
    }

    public static RingtonePlayer get() {
        return instance;
    }

    /** Stops and releases the current player, if any. */
    public void stop() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        uri = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
    }

    public final class PlayerListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mp == mediaPlayer) {
                mp.start();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mp == mediaPlayer) {
                stop();
            }
            return true;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }
    }
}
