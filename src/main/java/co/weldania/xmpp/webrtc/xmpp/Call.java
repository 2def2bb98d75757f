/*
 * Holds the state of one video call for the signalling code: its sid, the two parties, call type,
 * role, state, timing, ICE servers and the parameters sent with the invite. The package-private
 * setSid and setCallState are the only ways to change the sid and state, and each notifies its
 * listener. setCallState remembers the previous state and stamps the connect and end times that
 * getCallTime reads. getXmppChannel builds the channel to the other party once a sid exists and
 * keeps it, picking that party by role.
 */
package co.weldania.xmpp.webrtc.xmpp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rtc.PeerCallSession;
import signaling.SignalingChannel;

/**
 * One video call as the signalling sees it: sid (given by the hub), caller and callee jids, type,
 * role, state history and timing, the ICE servers the hub handed out, and the parameters passed on
 * to the peer with the invite. The RTC session and its signalling channel belong to the WebRTC
 * stand-in.
 */
public class Call {

    public enum CallType { P2P }

    public enum CallStreams { VIDEO, AUDIO }

    public enum CallRole { P2P_CALLER, P2P_CALLEE }

    public enum CallState { INIT, CALLING, RINGING, CONNECTED, REJECT, CANCEL, TIMEOUT, TERMINATE }

    /** Order matters: 0 asks, 1 agreed, 2 refused (LiveVideoChatFragment switches on it). */
    public enum VipCallStatus { ASK, AGREE, REFUSE }

    public static class IceServer {
        public final String url;
        public final String user;
        public final String password;

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    public interface OnSidChangeListener {
        void onSidChanged(String sid);
    }

    /**
     * Null until the hub assigns one through setSid, and until then getXmppChannel returns null.
     */
    private String sid;
    private final String caller;
    private final String callee;
    private final CallType callType;
    private final CallStreams callStreams;
    private String source;
    /**
     * Defaults to the caller, so the callee side must set its role before the first getXmppChannel
     * call, which fixes the peer once.
     */
    private CallRole callRole = CallRole.P2P_CALLER;
    /**
     * Volatile so that a read from any thread sees the latest state written by setCallState.
     */
    private volatile CallState callState = CallState.INIT;
    private volatile CallState oldState = CallState.INIT;
    private long callStartTime;
    private long connectTime;
    private long endTime;
    private boolean firstCall;
    private boolean specialCall;
    private boolean swap;
    /**
     * Package-private, so code in this package fills and reads it directly; its LinkedHashMap
     * keeps insertion order.
     */
    final Map<String, String> transmitParams = new LinkedHashMap<>();
    final List<IceServer> iceServers = new ArrayList<>();
    private ICallListener callListener;
    private OnSidChangeListener onSidChangeListener;
    private SignalingChannel xmppChannel;
    private PeerCallSession rtcService;

    public Call(String caller, String callee, CallType callType, CallStreams callStreams, String source) {
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.callStreams = callStreams;
        this.source = source;
    }

    public String getSid() {
        return sid;
    }

    void setSid(String sid) {
        this.sid = sid;
        // The listener is copied to a local so the null check and the call use the same object.
        OnSidChangeListener listener = onSidChangeListener;
        if (listener != null) {
            listener.onSidChanged(sid);
        }
    }

    public String getCaller() {
        return caller;
    }

    public String getCallee() {
        return callee;
    }

    public CallType getCallType() {
        return callType;
    }

    public CallStreams getCallStreams() {
        return callStreams;
    }

    /** Where the call was started from (the page's root source). */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the same field as getSource.
     */
    public String getCallSource() {
        return source;
    }

    public CallRole getCallRole() {
        return callRole;
    }

    public void setCallRole(CallRole callRole) {
        this.callRole = callRole;
    }

    public CallState getCallState() {
        return callState;
    }

    public CallState getOldState() {
        return oldState;
    }

    /** Moves to newState and tells the listener. */
    void setCallState(CallState newState) {
        CallState previous = callState;
        // Repeating the current state does nothing, so no listener call happens and oldState keeps
        // the earlier value; CONNECTED followed by CONNECTED leaves oldState as it was, for
        // example RINGING.
        if (previous == newState) {
            return;
        }
        oldState = previous;
        callState = newState;
        // connectTime is stamped on each entry to CONNECTED and endTime on entry to any of the
        // four ended states.
        if (newState == CallState.CONNECTED) {
            connectTime = System.currentTimeMillis();
        } else if (isCallEnded()) {
            endTime = System.currentTimeMillis();
        }
        ICallListener listener = callListener;
        if (listener != null) {
            // The sid passed here can still be null when the state changes before the hub has
            // assigned one.
            listener.onCallStateChange(sid, previous, newState);
        }
    }

    public boolean isCallEnded() {
        CallState state = callState;
        return state == CallState.REJECT || state == CallState.CANCEL || state == CallState.TIMEOUT
                || state == CallState.TERMINATE;
    }

    /** How long the call has been (or was) connected, in ms; 0 if it never connected. */
    public long getCallTime() {
        if (connectTime == 0) {
            return 0;
        }
        // Connected at 1000 and ended at 61000 gives 60000; while the call is still running
        // endTime is 0, so the current time is used, and a call that ended without connecting
        // returns 0 above.
        return (endTime > connectTime ? endTime : System.currentTimeMillis()) - connectTime;
    }

    public long getCallStartTime() {
        return callStartTime;
    }

    public void setCallStartTime(long callStartTime) {
        this.callStartTime = callStartTime;
    }

    public boolean isFirstCall() {
        return firstCall;
    }

    public void setFirstCall(boolean firstCall) {
        this.firstCall = firstCall;
    }

    public boolean isSpecialCall() {
        return specialCall;
    }

    public void setSpecialCall(boolean specialCall) {
        this.specialCall = specialCall;
    }

    public boolean isSwap() {
        return swap;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }

    /** A parameter sent to the peer with the invite. */
    public void putTransmitParam(String key, String value) {
        // A null value is skipped, so getTransmitParam later returns null for that key.
        if (value != null) {
            transmitParams.put(key, value);
        }
    }

    public String getTransmitParam(String key) {
        return transmitParams.get(key);
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public ICallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(ICallListener callListener) {
        this.callListener = callListener;
    }

    public void setOnSidChangeListener(OnSidChangeListener onSidChangeListener) {
        this.onSidChangeListener = onSidChangeListener;
    }

    /** The signalling channel to the peer; made once the hub gave the call its sid. */
    public SignalingChannel getXmppChannel() {
        if (xmppChannel == null && sid != null) {
            // The peer is the callee when this side is the caller and the caller otherwise; once
            // made, the channel is kept even if the role changes later.
            xmppChannel = new SignalingChannel(callRole == CallRole.P2P_CALLER ? callee : caller);
        }
        return xmppChannel;
    }

    public void setXmppChannel(SignalingChannel xmppChannel) {
        this.xmppChannel = xmppChannel;
    }

    public PeerCallSession getRtcService() {
        return rtcService;
    }

    public void setRtcService(PeerCallSession rtcService) {
        this.rtcService = rtcService;
        if (rtcService != null) {
            // Gives the session a back-reference to this call; passing null leaves any earlier
            // session still pointing here.
            rtcService.call = this;
        }
    }

    @Override
    public String toString() {
        return "Call{" + sid + ", " + caller + " -> " + callee + ", " + callState + "}";
    }
}
