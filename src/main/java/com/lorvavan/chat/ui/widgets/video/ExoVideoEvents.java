package com.lorvavan.chat.ui.widgets.video;

/**
 * A video player (ExoVideoView, ExoMediaPlayer) as its listeners see it: prepared, played to the
 * end, or failed with a reason.
 */
public interface ExoVideoEvents {

    interface OnPreparedListener {
        void onPrepared(ExoVideoEvents player);
    }

    interface OnCompletionListener {
        void onCompletion(ExoVideoEvents player);
    }

    interface ExoVideoErrorListener {
        void onError(ExoVideoEvents player, String reason);
    }
}
