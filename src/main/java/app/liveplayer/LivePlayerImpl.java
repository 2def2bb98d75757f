/*
 * Runs a TXLivePlayer that listens to its own events, turning selected event codes into
 * PlayerCallback calls and keeping playState in step. Warning codes are only collected as text in
 * messageBuffer; when playback ends or the network drops, that text plus the ending reason goes to
 * onError. start must be called to set the callback, view and config before any event is
 * forwarded.
 */
package app.liveplayer;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class LivePlayerImpl extends TXLivePlayer implements ITXLivePlayListener {

    public PlayerCallback callback;

    public final HashMap<Integer, String> messages = new HashMap<Integer, String>();

    /**
     * 用于记录当前播放状态<br>
     * 出错或播放结束         -1<br>
     * 未播放                  0<br>
     * 已调用开始播放          1<br>
     * 正在播放                2<br>
     */
    public int playState = 0;

    /**
     * Cleared by each start, so one onError message holds only the warnings of the current
     * playback; for example, a 3002 warning then -2301 gives the 3002 text, a comma and the -2301
     * text.
     */
    public StringBuilder messageBuffer = new StringBuilder();

    public final void start(TXCloudVideoView view, String streamID, PlayerCallback cb) {
        messageBuffer = new StringBuilder();
        callback = cb;
        // The listener and view are set before startPlay so the first events reach onPlayEvent.
        setPlayListener(this);
        setPlayerView(view);
        setRenderMode(0);
        setRenderRotation(0);
        {
            TXLivePlayConfig config = new TXLivePlayConfig();
            config.setAutoAdjustCacheTime(true);
            config.setMaxAutoAdjustCacheTime(3f);
            config.setMinAutoAdjustCacheTime(1f);
            // 连接失败时断开
            config.setConnectRetryCount(0);
            config.setConnectRetryInterval(0);

            setConfig(config);
        }
        // Set to 1 before startPlay so that the first 2004 event moves it to 2 and fires
        // onPlayStart.
        playState = 1;
        startPlay(streamID, 0);
    }

    public LivePlayerImpl(Context context) {
        super(context);

        messages.put(2103, "play_warning_reconnect (网络断连, 已启动自动重连)");
        messages.put(3001, "play_warning_dns_fail (RTMP -DNS解析失败)");
        messages.put(3002, "play_warning_sever_conn_fail (RTMP服务器连接失败)");
        messages.put(3003, "play_warning_shake_fail (RTMP服务器握手失败)");
        messages.put(3005, "play_warning_read_write_fail (tcp通道接收失败 错误码[-3])");
        messages.put(2006, "play_end (播放结束)");
        messages.put(-2301, "play_err_net_disconnect (网络断开结束)");
    }

    @Override
    public final void onPlayEvent(int event, Bundle bundle) {
        bundle.toString();
        // Events that arrive before start, or after CloudPlayer.finish has nulled the callback,
        // are dropped.
        if (callback == null) {
            return;
        }
        switch (event) {
            case 2004:
                callback.onRender();
                // onPlayStart fires only on moving from 1 or below to 2, including from -1 after
                // an error, while onRender fires on every 2004.
                if (playState <= 1) {
                    playState = 2;
                    callback.onPlayStart();
                }
                break;

            case 2006:
                playState = -1;
                messageBuffer.append(messages.get(event));
                callback.onError(messageBuffer.toString());
                break;

            case -2301:
                playState = -1;
                messageBuffer.append(messages.get(event));
                callback.onError(messageBuffer.toString());
                break;

            case 2007:
                // Loading and render events are forwarded only while playing, in state 2.
                if (playState > 1) {
                    callback.onLoading();
                }
                break;

            case 2003:
                if (playState > 1) {
                    callback.onRender();
                }
                break;

            case 2103:
            case 3001:
            case 3002:
            case 3003:
            case 3005:
                // Warnings are not reported on their own; each is appended with a ", " separator
                // for the next onError.
                messageBuffer.append(messages.get(event)).append(", ");
                break;
        }
    }

    @Override
    public final void onNetStatus(Bundle bundle) {
        bundle.toString();
    }
}
