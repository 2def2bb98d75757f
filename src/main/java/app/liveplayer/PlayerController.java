/*
 * Controls one live stream; CloudPlayer implements it on top of LivePlayerImpl.
 */
package app.liveplayer;

import com.tencent.rtmp.TXLivePlayer;

public interface PlayerController {
    void play(String liveUrl, PlayerCallback callback);

    void finish();

    void getSnapshot(TXLivePlayer.ITXSnapshotListener listener);

    boolean isStart();
}
