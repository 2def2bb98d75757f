/*
 * Wraps ExoVideoView so it can be driven through PlayerController: play a show video, stop it, and
 * grab a frame. play stores the callback, registers this view as the completion, prepared and
 * error listener, prepares the URL, and starts playback muted. finish removes those listeners and
 * releases the player. Player events go to the stored PlayerCallback: prepared becomes
 * onPlayStart, while both errors and the end of the clip arrive through onError. getSnapshot reads
 * the current frame through a one-item Rx pipeline. The snapshot listener then gets the bitmap
 * from SnapshotBitmapConsumer, or null from SnapshotErrorConsumer.
 */
package com.lorvavan.chat.module.show.player;

import io.reactivex.functions.Function;

import app.net.DataSourceHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import app.liveplayer.PlayerCallback;
import app.liveplayer.PlayerController;

import com.lorvavan.chat.ui.widgets.video.ExoVideoEvents;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;
import com.tencent.rtmp.TXLivePlayer;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;

public class ShowVideoWrapPlayer extends ExoVideoView implements PlayerController,
        ExoVideoEvents.OnCompletionListener,
        ExoVideoEvents.OnPreparedListener,
        ExoVideoEvents.ExoVideoErrorListener {

    /**
     * This is replaced on every play and is read by the three event handlers. Each handler checks
     * it for null.
     */
    private PlayerCallback listener;

    public ShowVideoWrapPlayer(Context context) {
        super(context);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isStart() {
        return isPlaying();
    }

    @Override
    public void play(String url, PlayerCallback listener) {
        this.listener = listener;

        setResizeMode(4);
        initPlayer();
        setOnCompletionListener(this);
        setOnPreparedListener(this);
        setOnErrorListener(this);
        prepare(url);

        // Mute is set right after start, so every clip played through this view plays muted.
        start();
        setMute(true);
    }

    @Override
    public void finish() {
        // The listeners are removed before release, so later player events are no longer forwarded
        // to the stored callback.
        setOnPreparedListener(null);
        setOnCompletionListener(null);
        setOnErrorListener(null);
        release();
    }

    @Override
    public void getSnapshot(TXLivePlayer.ITXSnapshotListener listener) {
        // The empty string only serves as a single trigger item. The map step ignores it and
        // returns the frame instead.
        ObservableJust source = new ObservableJust<>("");
        Function toBitmap = new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                // This assumes the video surface is a TextureView. Any other surface makes the
                // cast throw inside the map step.
                return ((TextureView) getVideoSurfaceView()).getBitmap();
            }
        };
        DataSourceHolder.subscribe(
                new ObservableMap<>(source, toBitmap),
                new SnapshotBitmapConsumer(listener), new SnapshotErrorConsumer(listener)
        );
    }

    @Override
    public void onCompletion(ExoVideoEvents player) {
        if (listener != null) {
            // The end of the clip is reported as an error with the text "onCompletion", so callers
            // learn of it through onError.
            listener.onError("onCompletion");
        }
    }

    @Override
    public void onError(ExoVideoEvents player, String message) {
        if (listener != null) {
            listener.onError(message);
        }
    }

    @Override
    public void onPrepared(ExoVideoEvents player) {
        if (listener != null) {
            listener.onPlayStart();
        }
    }
}
