package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stands in for the Tencent live player SDK's (LiteAV) TXLivePlayer. It plays nothing: startPlay
 * of a stream url reports play begin (event 2004) to the listener on the main thread, stopPlay
 * ends it with no event (as the SDK does), and a snapshot has no frame to give (null).
 */
public class TXLivePlayer {
    /** Play begin. */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    /** Receives the picture of the current frame, or null when there is none. */
    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ITXLivePlayListener playListener;
    public TXCloudVideoView playerView;
    public TXLivePlayConfig config;
    public int renderMode;
    public int renderRotation;
    public boolean mute;
    public String playUrl;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
        if (view != null) {
            view.player = this;
        }
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** 0 when started, -1 for an empty url (as the SDK answers). */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        handler.removeCallbacksAndMessages(null);
        playUrl = url;
        handler.post(() -> {
            ITXLivePlayListener listener = playListener;
            if (listener != null && playUrl != null) {
                listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playUrl = null;
        return 0;
    }

    public void snapshot(ITXSnapshotListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onSnapshot(null));
        }
    }
}
