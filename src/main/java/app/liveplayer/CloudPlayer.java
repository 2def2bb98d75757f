/*
 * Adapts LivePlayerImpl to PlayerController by binding it to the one TXCloudVideoView given at
 * construction. play starts muted into that view, finish resets state and drops the callback so
 * later player events are ignored, and isStart is true only once playback has reached state 2.
 */
package app.liveplayer;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CloudPlayer extends LivePlayerImpl implements PlayerController {

    public final TXCloudVideoView view;

    public CloudPlayer(Context context, TXCloudVideoView videoView) {
        super(context);
        view = videoView;
    }

    @Override
    public final void play(String liveUrl, PlayerCallback callback) {
        setMute(true);
        start(view, liveUrl, callback);
    }

    @Override
    public final void finish() {
        playState = 0;
        stopPlay(true);
        callback = null;
    }

    @Override
    public final void getSnapshot(TXLivePlayer.ITXSnapshotListener listener) {
        snapshot(listener);
    }

    @Override
    public final boolean isStart() {
        return playState > 1;
    }
}
