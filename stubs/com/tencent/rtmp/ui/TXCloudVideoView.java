package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.rtmp.TXLivePlayer;

/**
 * Stands in for the Tencent live player SDK's (LiteAV) video view: an empty frame (nothing is
 * drawn); stop ends the play of the player bound to it.
 */
public class TXCloudVideoView extends FrameLayout {
    public TXLivePlayer player;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn, so there is no rendering to pause. */
    public void onPause() {
    }

    /** Nothing is drawn, so there is no rendering to resume. */
    public void onResume() {
    }

    public void stop(boolean clearLastFrame) {
        if (player != null) {
            player.stopPlay(clearLastFrame);
        }
    }
}
