// Stands in for the app's WebRTC peer-call session (media over WebRTC is a renderer/device service
// not rebuilt here): a call's media session as Call and the live preview hold it, with its
// first-frame listener and state, its signalling channel and peer client. No media flows: the
// connection counts as up once the peer answered the offer, and the remote stream as drawn once
// the peer announced it; the call's listener hears both.
package rtc;

import android.content.Context;

import com.social.apprtc.PeerConnectionWrapper;
import com.social.apprtc.candidatePeer;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.List;

import signaling.SignalingChannel;

public class PeerCallSession implements RendererCommon.RendererEvents {

    public enum State {
        IDLE, CONNECTING, CONNECTED, CLOSED
    }

    /** Told when the first remote video frame was drawn. */
    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }

    /** Told about the VIP-chat requests and answers of a call. */
    public interface VipCallListener {
        void onVipCall(String sid, co.weldania.xmpp.webrtc.xmpp.Call.VipCallStatus status);

        void onVipCallInfo(String sid, boolean targetSupported);
    }

    public final Context context;
    public final EglBase eglBase;
    public FirstFrameListener firstFrameListener;
    public VipCallListener listener;
    public State state = State.IDLE;
    public boolean started;
    public boolean published;
    public PeerConnectionWrapper.Options options;
    public PeerConnectionWrapper connectionWrapper;
    public final PeerConnectionWrapper.ForwardingSink remoteSink = new PeerConnectionWrapper.ForwardingSink();
    public final List<VideoSink> sinks = new ArrayList<>();
    public SignalingChannel xmppChannel;
    public candidatePeer client;
    public final PeerConnectionWrapper.Config clientConfig = new PeerConnectionWrapper.Config();
    public Object connectionParams;
    public final ArrayList peerList = new ArrayList();
    public final candidatePeer.Listener peerListener = this::onPeerSignal;
    /** The call this session carries (Call.setRtcService). */
    public co.weldania.xmpp.webrtc.xmpp.Call call;
    private long connectStart = System.currentTimeMillis();

    public PeerCallSession(Context context) {
        this(context, null);
    }

    public PeerCallSession(Context context, EglBase eglBase) {
        this.context = context;
        this.eglBase = eglBase;
    }

    /** The peer client logged in on the channel: offer the session to the peer. */
    public void onChannelConnected(boolean success) {
        state = success ? State.CONNECTING : State.CLOSED;
        connectStart = System.currentTimeMillis();
        if (success && client != null) {
            client.sendOffer();
        }
    }

    void onPeerSignal(org.json.JSONObject signal) {
        co.weldania.xmpp.webrtc.xmpp.Call current = call;
        co.weldania.xmpp.webrtc.xmpp.ICallListener listener = current == null ? null : current.getCallListener();
        String type = signal.optString("type");
        candidatePeer peer = client;
        if ("answer".equals(type) && state != State.CONNECTED && peer != null) {
            state = State.CONNECTED;
            // reported from the client's queue, after its connection was made
            peer.executor.execute(() -> {
                if (listener != null) {
                    listener.onCallToPublish(current.getSid());
                    listener.onCallEstablished(current.getSid(), System.currentTimeMillis() - connectStart);
                }
            });
        } else if ("stream-type".equals(type)) {
            if (listener != null) {
                listener.onStreamAdded(current.getSid());
            }
            // Renderer events reach the app on the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::onFirstFrameRendered);
        }
    }

    /** Closes the session: drops the client, the sinks and the connection. */
    public void release() {
        if (xmppChannel != null) {
            xmppChannel.disconnect();
        }
        if (client != null) {
            client.executor.shutdown();
            client = null;
        }
        remoteSink.setTarget(null);
        sinks.clear();
        connectionWrapper = null;
        state = State.CLOSED;
    }

    @Override
    public void onFirstFrameRendered() {
        if (firstFrameListener != null) {
            firstFrameListener.onFirstFrameRendered();
        }
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    }
}
