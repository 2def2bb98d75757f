package co.weldania.xmpp.webrtc.xmpp;

/**
 * Receives a call's events from XMPPCallManager (signalling) and from the RTC session.
 */
public interface ICallListener extends rtc.PeerCallSession.FirstFrameListener {

    /** The first remote video frame was drawn; nothing to do unless the screen shows video. */
    @Override
    default void onFirstFrameRendered() {
    }

    void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState);

    void onStreamAdded(String sid);

    void onPublishResult(String sid, boolean success, String errorMsg);

    void onFaceRecognition(String sid, boolean success);

    /** ICE servers for the call are known (after the hub answered the invite). */
    void onUpdateIce(String sid);

    void onCallToPublish(String sid);

    void onCallError(String sid, String message, String errorDetail, long duration);

    void onCallEstablished(String sid, long followStatus);

    void onCallTerminate(String sid, long chatTime, String message, String errorDetail, long connectTime);

    void onCallBlur(String jid, boolean blur);

    void onVipCall(String sid, Call.VipCallStatus status);

    void onVipCallInfo(String sid, boolean targetSupported);

    void onRtcConnected(String fromJid);
}
