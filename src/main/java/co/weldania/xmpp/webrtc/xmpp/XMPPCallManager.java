package co.weldania.xmpp.webrtc.xmpp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.weldania.xmpp.iq.AppIQ;
import co.weldania.xmpp.iq.AppIQNames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jxmpp.jid.impl.JidCreate;

import co.weldania.xmpp.XMPPManager;

import static co.weldania.xmpp.iq.AppIQNames.*;

/**
 * Call signalling over XMPP. The caller asks the video hub for a call (an NS_CALL IQ, answered with
 * the sid and ICE servers); the hub hands the invite to the callee as a message carrying an
 * &lt;rtc/&gt; element, and every later step (reject, cancel, connect, terminate, blur, VIP chat
 * exchange) is such a message between the peers. An incoming invite is announced with the
 * ordered broadcast "com.social.rtc_action_callin" (extras "call_sid" and "new": its sid, "callid":
 * the call it answers, if any). Placing a joined incoming call (sendP2pCall) takes it.
 */
public class XMPPCallManager {

    private static final String TAG = "XMPPCallManager";
    public static final String ACTION_CALL_IN = "com.social.rtc_action_callin";

    private static final XMPPCallManager instance = new XMPPCallManager();

    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private Context context;
    private volatile String clientIP;

    public static XMPPCallManager shared() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    /** Listens for &lt;rtc/&gt; messages on a new connection (XMPPManager calls this before login). */
    public void attach(XMPPConnection connection) {
        connection.addAsyncStanzaListener(this::processRtc, new StanzaExtensionFilter(RTC, NS_CALL));
    }

    public Call getCallById(String sid) {
        return sid == null ? null : calls.get(sid);
    }

    private Call activeCall() {
        for (Call call : calls.values()) {
            if (!call.isCallEnded()) {
                return call;
            }
        }
        return null;
    }

    /** No call in progress. */
    public boolean isIdle() {
        return activeCall() == null;
    }

    /** Another call than sid is in progress, so sid has to be turned down. */
    public boolean isNeedReject(String sid) {
        for (Call call : calls.values()) {
            if (!call.isCallEnded() && !call.getSid().equals(sid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Places the call: asks the hub for it (blocking), takes the sid and ICE servers from the
     * answer, then reports CALLING and onUpdateIce. A failure ends the call with onCallError.
     */
    public void sendP2pCall(Call call) {
        if (call.getCallRole() == Call.CallRole.P2P_CALLEE) {
            // an incoming call the page joined: taking it starts the media session with the caller
            call.setCallState(Call.CallState.CALLING);
            ICallListener listener = call.getCallListener();
            if (listener != null) {
                listener.onUpdateIce(call.getSid());
            }
            return;
        }
        new java.lang.Thread(() -> {
            try {
                AppIQ iq = new AppIQ(NS_CALL, INVITE).put(CALLEE, call.getCallee())
                        .put(STREAMS, call.getCallStreams().name()).put(SOURCE, call.getSource()).put(IP, clientIP);
                for (Map.Entry<String, String> param : call.transmitParams.entrySet()) {
                    Map<String, String> item = iq.addItem();
                    item.put(ID, param.getKey());
                    item.put(TEXT, param.getValue());
                }
                iq.setTo(JidCreate.from(XMPPManager.shared().getServiceName("xmpp_video_service", "hub")));
                iq.setType(IQ.Type.set);
                AppIQ result = (AppIQ) XMPPManager.shared().getConnection().createStanzaCollectorAndSend(iq)
                        .nextResultOrThrow();
                call.iceServers.clear();
                for (Map<String, String> item : result.items) {
                    call.iceServers.add(new Call.IceServer(item.get(URL), item.get(USER), item.get(PASSWORD)));
                }
                calls.put(result.get(SID), call);
                call.setSid(result.get(SID));
                call.setCallState(Call.CallState.CALLING);
                ICallListener listener = call.getCallListener();
                if (listener != null) {
                    listener.onUpdateIce(call.getSid());
                }
            } catch (Exception e) {
                Log.w(TAG, "call failed", e);
                call.setCallState(Call.CallState.TERMINATE);
                ICallListener listener = call.getCallListener();
                if (listener != null) {
                    listener.onCallError(call.getSid(), "call_failed", String.valueOf(e), 0L);
                }
            }
        }, "sendP2pCall").start();
    }

    /** Turns down (callee) or cancels (caller) the call. */
    public void sendCallReject(String sid) {
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        boolean caller = call.getCallRole() == Call.CallRole.P2P_CALLER;
        send(call, caller ? RTC_CANCEL : RTC_REJECT, null);
        call.setCallState(caller ? Call.CallState.CANCEL : Call.CallState.REJECT);
    }

    /** The caller gives up before the callee answered. */
    public void sendCallCancel(String sid) {
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        send(call, RTC_CANCEL, null);
        call.setCallState(Call.CallState.CANCEL);
    }

    /** Tells the peer the media connection is up. */
    public void sendRtcConnect(String sid) {
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        send(call, RTC_CONNECT, null);
        call.setCallState(Call.CallState.CONNECTED);
    }

    public void sendRtcTerminate(String sid) {
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        send(call, RTC_TERMINATE, null);
        call.setCallState(Call.CallState.TERMINATE);
    }

    public void sendBlur(String sid, boolean blur) {
        Call call = getCallById(sid);
        if (call != null) {
            send(call, RTC_BLUR, String.valueOf(blur));
        }
    }

    /** Asks the peer to swap to a VIP chat (exchange contact info). */
    public void sendVipChatExchangeInfo(String sid, boolean ask) {
        Call call = getCallById(sid);
        if (call != null) {
            send(call, RTC_VIP_ASK, String.valueOf(ask));
        }
    }

    public void responseVipChat(String sid, boolean agree) {
        Call call = getCallById(sid);
        if (call != null) {
            send(call, RTC_VIP_ANSWER, String.valueOf(agree));
        }
    }

    private static String peer(Call call) {
        return call.getCallRole() == Call.CallRole.P2P_CALLER ? call.getCallee() : call.getCaller();
    }

    private static boolean isFrom(Stanza stanza, CharSequence jid) {
        try {
            return jid != null && stanza.getFrom() != null
                    && stanza.getFrom().asBareJid().equals(JidCreate.from(jid).asBareJid());
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isFromHub(Stanza stanza) {
        try {
            return isFrom(stanza, XMPPManager.shared().getServiceName("xmpp_video_service", "hub"));
        } catch (Exception e) {
            return false;
        }
    }

    private void send(Call call, String action, String value) {
        try {
            XMPPConnection connection = XMPPManager.shared().getConnection();
            StandardExtensionElement.Builder rtc = StandardExtensionElement.builder(RTC, NS_CALL)
                    .addAttribute(ATTR_ACTION, action).addAttribute(SID, call.getSid());
            if (value != null) {
                rtc.addAttribute(AGREE, value);
            }
            Message message = connection.getStanzaFactory().buildMessageStanza()
                    .to(JidCreate.from(peer(call))).addExtension(rtc.build()).build();
            connection.sendStanza(message);
        } catch (Exception e) {
            Log.w(TAG, "rtc " + action + " not sent", e);
        }
    }

    void processRtc(Stanza stanza) {
        StandardExtensionElement rtc = (StandardExtensionElement) stanza.getExtensionElement(RTC, NS_CALL);
        if (rtc == null) {
            return;
        }
        String action = rtc.getAttributeValue(ATTR_ACTION);
        String sid = rtc.getAttributeValue(SID);
        String value = rtc.getAttributeValue(AGREE);
        if (RTC_INVITE.equals(action)) {
            if (!isFromHub(stanza) && !isFrom(stanza, rtc.getAttributeValue(CALLER))) {
                return;
            }
            Call call = new Call(rtc.getAttributeValue(CALLER), stanza.getTo().asBareJid().toString(),
                    Call.CallType.P2P, Call.CallStreams.valueOf(rtc.getAttributeValue(STREAMS)),
                    rtc.getAttributeValue(SOURCE));
            call.setCallRole(Call.CallRole.P2P_CALLEE);
            java.util.List<StandardExtensionElement> items = rtc.getElements(ITEM);
            for (StandardExtensionElement item : items == null ? java.util.List.<StandardExtensionElement>of() : items) {
                if (item.getAttributeValue(URL) != null) {
                    call.iceServers.add(new Call.IceServer(item.getAttributeValue(URL),
                            item.getAttributeValue(USER), item.getAttributeValue(PASSWORD)));
                } else {
                    call.putTransmitParam(item.getAttributeValue(ID), item.getAttributeValue(TEXT));
                }
            }
            call.setSid(sid);
            calls.put(sid, call);
            call.setCallState(Call.CallState.RINGING);
            if (context != null) {
                Intent intent = new Intent(ACTION_CALL_IN);
                intent.setPackage(context.getPackageName());
                intent.putExtra("call_sid", sid);
                // a call that answers another (the anchor's call after an accepted call-back) names it
                // under "callid"; the call page waiting for it joins the call under "new"
                intent.putExtra("callid", call.getTransmitParam("callid"));
                intent.putExtra("new", sid);
                context.sendOrderedBroadcast(intent, null);
            }
            return;
        }
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        if (!isFrom(stanza, peer(call)) && !isFromHub(stanza)) {
            return;
        }
        ICallListener listener = call.getCallListener();
        if (RTC_REJECT.equals(action) || RTC_CANCEL.equals(action)) {
            call.setCallState(RTC_REJECT.equals(action) ? Call.CallState.REJECT : Call.CallState.CANCEL);
            if (listener != null) {
                listener.onCallError(sid, RTC_REJECT.equals(action) ? "rejected" : "canceled", "", call.getCallTime());
            }
        } else if (RTC_CONNECT.equals(action)) {
            call.setCallState(Call.CallState.CONNECTED);
            if (listener != null) {
                listener.onRtcConnected(stanza.getFrom().toString());
            }
        } else if (RTC_TERMINATE.equals(action)) {
            call.setCallState(Call.CallState.TERMINATE);
            if (listener != null) {
                listener.onCallTerminate(sid, call.getCallTime(), "terminated", "", call.getCallTime());
            }
        } else if (listener == null) {
            return;
        } else if (RTC_BLUR.equals(action)) {
            listener.onCallBlur(stanza.getFrom().asBareJid().toString(), Boolean.parseBoolean(value));
        } else if (RTC_VIP_ASK.equals(action)) {
            listener.onVipCall(sid, Call.VipCallStatus.ASK);
        } else if (RTC_VIP_ANSWER.equals(action)) {
            listener.onVipCall(sid, Boolean.parseBoolean(value) ? Call.VipCallStatus.AGREE : Call.VipCallStatus.REFUSE);
        }
    }
}
