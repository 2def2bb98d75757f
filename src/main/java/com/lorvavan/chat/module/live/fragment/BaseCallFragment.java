/*
 * Runs one video call inside a fragment. It either dials out with a new P2P Call or attaches to an
 * incoming Call found by id. It also wires the WebRTC session held by LivePreviewController and
 * turns each ICallListener callback into an analytics event. The shared stateLiveData value picks
 * the path: CALL builds the call as caller, and RING looks it up in XMPPCallManager.
 * onActivityCreated has to run first, because it creates the main-thread handler that the
 * callbacks post UI work to, and it then starts the call. releaseCall tears down the session, the
 * remote renderer and the per-call log thread, and it hands the log folder on for upload.
 */
package com.lorvavan.chat.module.live.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import app.analytics.AnalyticsEvents;
import anchor.AnchorStatus;
import base.LifecycleFragment;
import config.ConfigHolder;
import event.FragmentLifecycleEvent;
import lifecycle.LifecycleBinding;
import app.net.DataSourceHolder;
import params.EventParams;
import reactive.FromCallableSource;
import reactive.MappedSource;
import reactive.Source;
import rtc.ConnectResultCallback;
import rtc.PeerCallSession;
import rtc.PublishResultCallback;
import session.SessionManager;
import prefs.PreferenceManager;
import signaling.SignalingChannel;
import strings.StringHelper;
import subject.EventSubject;
import users.UserLoader;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.module.live.LiveLogger;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.module.live.LogHandler;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;
import com.social.apprtc.ChannelConnectCallback;
import com.social.apprtc.ConfigureTask;
import com.social.apprtc.InitClientTask;
import com.social.apprtc.MediaManager;
import com.social.apprtc.PublishStreamTask;
import com.social.apprtc.candidatePeer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public abstract class BaseCallFragment extends LifecycleFragment implements ICallListener {

    public static final int DEFAULT_VALUE = 0x0;
    /**
     * Receiver for the call-in broadcast. It is created in onActivityCreated, registered on the
     * application context, and unregistered in onDestroy.
     */
    public BroadcastReceiver callInReceiver;
    /**
     * Sent as anchor_status in event_video_connect_success through
     * AnalyticsEvents.formatAnchorStatus. It stays null until something assigns it.
     */
    public AnchorStatus anchorStatus = null;
    /**
     * App-wide status taken from App.instance. Its value selects the CALL or RING branch of
     * startOrJoinCall, and the call-in receiver sets it to RING for ring-mode pages.
     */
    public final androidx.lifecycle.q_2<CloudAnchorAdapterItem> stateLiveData;
    /**
     * Current call. startOrJoinCall sets it, onUpdateIce replaces it with the manager's copy for
     * the same sid, and releaseCall clears it. The error and terminate callbacks compare their sid
     * with it before any UI work.
     */
    public Call call;
    /**
     * Start point for real_connecting_time in the connect-success and end events, measured through
     * LiveUtils.elapsedSeconds.
     */
    public long startTime;
    public long connectDuration;
    public long establishedTime;
    /**
     * Jid of the other party: the callee when dialing out, the caller when answering.
     */
    public String contact;
    public User user;
    public String state;
    /**
     * Main-looper handler created in onActivityCreated. Callbacks post onCallConnected,
     * onCallEnded, finishActivity and the ICE and mirror tasks to it, and onDestroy drops whatever
     * is still pending.
     */
    public Handler handler;
    public String source;
    /**
     * Sent as "source" in the state-change, error and end events. It is never assigned in this
     * class, so it stays null unless something else sets it.
     */
    public String sourceTag;
    public boolean hasNotifiedConnect;
    public final HashSet pendingFragments;
    public final AtomicBoolean isInitializing;
    public final AtomicBoolean isTerminating;
    /**
     * Latest call snapshot and last error reason and detail. reportCallState, onCallError and
     * onCallTerminate fill it, and each put overwrites the previous value for its key.
     */
    public final ConcurrentHashMap callExtras;
    /**
     * Read in onActivityCreated: when either flag is set and the network is down, the page closes
     * instead of starting a call.
     */
    public boolean isPaused;
    public boolean isDestroyed;
    /**
     * Non-null only when main info had WebRTC log collection enabled at construction, so every use
     * checks it for null first.
     */
    public final LiveLogger webrtcLogger;
    /**
     * Merged into every analytics event this class sends, after the standard fields.
     */
    public final ConcurrentHashMap extraParams;

    /**
     * Main info is read once here, only to decide whether a logger object exists at all.
     * startOrJoinCall checks the flag again on a fresh copy before any logging starts.
     */
    public BaseCallFragment() {
        stateLiveData = App.instance.statusLiveData;
        hasNotifiedConnect = false;
        pendingFragments = new HashSet();
        isInitializing = new AtomicBoolean(false);
        isTerminating = new AtomicBoolean(false);
        state = "initialize";
        callExtras = new ConcurrentHashMap();
        boolean isCollectionEnable = false;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if (mainInfo != null) {
            VCProto.WebrtcLogCollectionProperty wLCproperty = mainInfo.wLCproperty;
            isCollectionEnable = wLCproperty != null && wLCproperty.isEnable;
        }
        webrtcLogger = isCollectionEnable ? new LiveLogger() : null;

        extraParams = new ConcurrentHashMap();
    }

    /**
     * Dials or attaches depending on stateLiveData; any other value does nothing. It runs from
     * onActivityCreated when shouldStartCall is true, and again from the call-in receiver. Missing
     * arguments or an unknown call id finish the activity.
     */
    public final void startOrJoinCall() {
        isInitializing.set(false);
        LiveData liveData = stateLiveData;
        Object businessMode = liveData.getValue();
        EventSubject<FragmentLifecycleEvent> lifecycleSubject = this.lifecycleSubject;
        // CALL branch, where this device dials. Both EXTRA_ACCOUNT and EXTRA_CONTACT must be
        // non-empty; if either is null or empty, the activity finishes before any field is set.
        if (businessMode == CloudAnchorAdapterItem.CALL) {
            String account = getArguments().getString("EXTRA_ACCOUNT");
            String contactJid = getArguments().getString("EXTRA_CONTACT");
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(contactJid)) {
                getActivity().finish();
                return;
            }
            contact = contactJid;
            // Loads the contact's user record, maps it through JidToUserMapper and hands it to
            // UserConsumer. The subscription is bound to the fragment's DESTROY event, so it stops
            // there.
            Source userSource = UserLoader.loadUser(contactJid);
            JidToUserMapper mapper = new JidToUserMapper();
            DataSourceHolder.subscribe(new MappedSource<>(userSource, mapper),
                    LifecycleBinding.bindUntil(lifecycleSubject, FragmentLifecycleEvent.DESTROY),
                    new UserConsumer(this));

            // New P2P video call with this fragment as listener and the caller role. The root
            // source comes from a hosting VideoChatActivity and is null for any other host.
            call = new Call(account, contactJid, Call.CallType.P2P, Call.CallStreams.VIDEO, getRootSource());
            // Transmit params tell the other side whether call-back is enabled (false when there
            // is no main info) and which XMPP resource name this client uses.
            call.putTransmitParam("enable_call_back", String.valueOf(isCallbackEnabled()));
            call.putTransmitParam("resource_name", ConfigHolder.instance.metadata.getString("xmpp_resource"));
            call.setCallListener(this);
            call.setCallRole(Call.CallRole.P2P_CALLER);
            // Swap is turned on exactly when this fragment is a VideoChatCallFragment.
            call.setSwap(this instanceof VideoChatCallFragment);
            // On a sid change, rewrites the "sid" field of the metadata JSON stored in LiveLogger
            // prefs under the call's log folder path, so the saved folder ends up with the latest
            // sid. It does nothing when logging is off, when there is no folder, or when no
            // metadata was stored. A JSON error is printed and the old value is kept.
            call.setOnSidChangeListener(new Call.OnSidChangeListener() {
                @Override
                public final void onSidChanged(String sid) {
                    LiveLogger webrtcLogger = BaseCallFragment.this.webrtcLogger;
                    if (webrtcLogger != null && webrtcLogger.isLogging) {
                        File cacheFile = webrtcLogger.cacheFile;
                        if (cacheFile != null) {
                            String path = cacheFile.getAbsolutePath();
                            String serialized = LiveLogger.getPrefs().getString(path, null);
                            if (serialized != null) {
                                try {
                                    JSONObject json = new JSONObject(serialized);

                                    json.put("sid", sid);
                                    String str = json.toString();
                                    LiveLogger.getPrefs().edit().putString(path, str).apply();

                                }
                                catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
            // start WebRTC log collection when the server config enables it
            LiveLogger webrtcLogger = this.webrtcLogger;
            if (webrtcLogger != null) {
                Call callWithState = this.call;
                // The property is stored on the logger even when it is disabled; in that case no
                // folder or thread is created for this call.
                VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
                if (mainInfo != null) {
                    VCProto.WebrtcLogCollectionProperty wLCproperty = mainInfo.wLCproperty;
                    webrtcLogger.collectionProperty = wLCproperty;
                    if (wLCproperty != null && wLCproperty.isEnable) {
                        webrtcLogger.isLogging = true;
                        // Each call gets its own folder under the external cache's LiveLogger
                        // directory, named webrtc_log_ followed by the current time in
                        // milliseconds.
                        String logRoot = App.instance.getExternalCacheDir() + "/LiveLogger";
                        File rootDir = new File(logRoot);
                        String logDir = androidx.activity.h_2.i(logRoot, "/webrtc_log_").append(System.currentTimeMillis())
                                .toString();
                        if (webrtcLogger.uploadHandler != null) {
                            // The previous log thread stops; its folder stays listed for the next
                            // upload (code 19) to zip and send.
                            webrtcLogger.uploadHandler.removeCallbacksAndMessages(null);
                            webrtcLogger.uploadHandler.thread.quitSafely();
                            webrtcLogger.uploadHandler = null;
                        }
                        // cacheFile is the call's folder, currentFile is the first log file
                        // webrtc_log_0, and logFile is the stats report. Only the root, the folder
                        // and the first log file are created here. A creation failure is printed
                        // and setup still continues.
                        webrtcLogger.cacheFile = new File(logDir);
                        webrtcLogger.currentFile = new File(StringHelper.concat(logDir, "/webrtc_log_0"));
                        webrtcLogger.logFile = new File(StringHelper.concat(logDir, "/webrtc_stats_report"));
                        try {
                            rootDir.mkdirs();
                            webrtcLogger.cacheFile.mkdirs();
                            webrtcLogger.currentFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Metadata (sid, caller, callee, start time) is stored in LiveLogger prefs
                        // keyed by the folder's absolute path. The sid listener above edits the
                        // same entry, and releaseCall passes the same path with message 19.
                        if (callWithState != null && webrtcLogger.cacheFile != null) {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("sid", callWithState.getSid());
                                json.put("caller", callWithState.getCaller());
                                json.put("callee", callWithState.getCallee());
                                json.put("time", System.currentTimeMillis());
                                LiveLogger.getPrefs().edit().putString(webrtcLogger.cacheFile.getAbsolutePath(), json.toString()).apply();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Each call gets a fresh HandlerThread running a LogHandler over this
                        // logger. The first message, 17, is sent one second after start.
                        HandlerThread thread = new HandlerThread(LiveLogger.class.getSimpleName());
                        thread.start();
                        thread.getName();
                        thread.hashCode();
                        LogHandler uploadHandler = new LogHandler(webrtcLogger, thread.getLooper(), thread);
                        webrtcLogger.uploadHandler = uploadHandler;
                        uploadHandler.sendEmptyMessageDelayed(17, 1000L);
                    }
                }
            }

            // Creates the preview renderer, then tells the subclass the call is ready, passing
            // whether this is the ringing fragment.
            LivePreviewController.instance.createPreviewRenderer();
            onCallReady(isRingMode());
        } else if (liveData.getValue() == CloudAnchorAdapterItem.RING) {
            String id = getArguments().getString("callid");
            Call callById = XMPPCallManager.shared().getCallById(id);
            call = callById;
            if (callById == null) {
                getActivity().finish();
                return;
            }
            Objects.toString(callById.getCallState());
            contact = call.getCaller();
            // A call that ended before the page attached is reported as an error. The CANCEL state
            // maps to "canceled" and any other ended state to "timeout", with empty detail and
            // zero connect time. onCallError then posts to handler, which onActivityCreated has
            // already created.
            if (call.isCallEnded()) {
                String targetState = call.getCallState() == Call.CallState.CANCEL ? "canceled" : "timeout";
                onCallError(id, targetState, "", 0L);
            } else {
                // For a live call, this fragment takes over its listener and loads the caller's
                // record as in the CALL branch. Unlike the CALL branch, no onCallReady is called
                // here.
                call.setCallListener(this);
                Objects.toString(call);
                Source userSource = UserLoader.loadUser(call.getCaller());
                JidToUserMapper mapper2 = new JidToUserMapper();
                DataSourceHolder.subscribe(new MappedSource<>(userSource, mapper2),
                        LifecycleBinding.bindUntil(lifecycleSubject, FragmentLifecycleEvent.DESTROY),
                        new UserConsumer(this));
                LivePreviewController.instance.createPreviewRenderer();
            }
        }
    }

    /**
     * Releases, in order, the rtc session, the remote renderer, the log thread and finally the
     * call. Each part is null-checked and nulled once released, so a second call finds nothing
     * left to release.
     */
    public final void releaseCall() {
        LivePreviewController instance = LivePreviewController.instance;
        PeerCallSession peerCallSession = instance.rtcClient;
        if (peerCallSession != null) {
            peerCallSession.release();
            // The listener is cleared before the controller drops its reference, so the released
            // session no longer points at a listener.
            instance.rtcClient.listener = null;

            instance.rtcClient = null;
        }

        SurfaceViewRenderer renderer = instance.remoteRenderer;
        if (renderer != null) {
            // The renderer is first removed from its parent view. Its release then runs through
            // DataSourceHolder.subscribeSource as a FromCallableSource, while the controller's
            // reference is cleared at once.
            if (renderer.getParent() != null) {
                ((ViewGroup)instance.remoteRenderer.getParent()).removeView(instance.remoteRenderer);
            }
            final SurfaceViewRenderer toRelease = instance.remoteRenderer;
            DataSourceHolder.subscribeSource(new FromCallableSource<>(toRelease::release));
            instance.remoteRenderer = null;
        }


        LiveLogger webrtcLogger = this.webrtcLogger;
        if(webrtcLogger != null) {
            // Clearing isLogging first makes the sid listener ignore later changes. Message 19
            // carries this call's folder path. Dropping the handler reference means the next
            // call's setup will not stop this thread. A null folder throws inside the try block,
            // where the exception is printed.
            webrtcLogger.isLogging = false;
            try {
                if(webrtcLogger.uploadHandler != null) {
                    Message message = Message.obtain();
                    message.what = 19;
                    String filePath = webrtcLogger.cacheFile.getAbsolutePath();
                    message.obj = filePath;
                    webrtcLogger.uploadHandler.sendMessage(message);
                    webrtcLogger.uploadHandler = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Listeners come off before the snapshot. The snapshot must run before this.call is
        // nulled, because reportCallState returns early without a call.
        Call call = this.call;
        if(call != null) {
            call.setCallListener(null);
            call.setOnSidChangeListener(null);
            reportCallState();
        }
        this.call = null;
    }

    /**
     * False when there is no main info; otherwise it is the server's enableCallback flag.
     */
    public boolean isCallbackEnabled() {
        boolean mainInfoCopy2 = false;
        VCProto.MainInfoResponse mainInfoCopy = SessionManager.getInstance().getMainInfoCopy();
        if (mainInfoCopy != null) {
            mainInfoCopy2 = mainInfoCopy.enableCallback;
        }
        return mainInfoCopy2;
    }

    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Root tag of a hosting VideoChatActivity. It is null for any other host and when the fragment
     * is detached.
     */
    public String getRootSource() {
        String targetString = null;
        if (getActivity() instanceof VideoChatActivity) {
            targetString = ((VideoChatActivity)getActivity()).getRoot();
        }
        return targetString;
    }

    public abstract void onUserProfileLoaded(UserProfile userProfile);

    public abstract void onCallStarted();

    /**
     * Hook run after an outgoing call is set up and again from the call-in receiver; the argument
     * is isRingMode(). The default does nothing.
     */
    public void onCallReady(boolean z) {
    }

    /**
     * The exact complement of isRingMode: RingingCallFragment instances skip the automatic start
     * in onActivityCreated.
     */
    public boolean shouldStartCall() {
        return !(this instanceof RingingCallFragment);
    }

    public boolean isRingMode() {
        return this instanceof RingingCallFragment;
    }

    public abstract void onCallConnected();

    public abstract void onCallEnded(String errorMsg);

    /**
     * Copies the current call's callee, sid, new and old state names, and call time into
     * callExtras. It does nothing without a call.
     */
    public final void reportCallState() {
        if (call == null) {
            return;
        }

        callExtras.put("target_jid", call.getCallee());
        callExtras.put("call_sid", call.getSid());
        callExtras.put("new_state", call.getCallState().name());
        callExtras.put("old_state", call.getOldState().name());
        callExtras.put("duration", call.getCallTime());
    }

    /**
     * Order matters here. The handler is created before startOrJoinCall, which may reach
     * onCallError. The fragment also registers with LivePreviewController and initialises its
     * renderers before the call creates the preview renderer.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.handler = new Handler(Looper.getMainLooper());
        // A page that comes back after pause or destroy with no network shows a toast and closes.
        // No receiver is registered on that path.
        if (this.isPaused || this.isDestroyed) {
            if (!DeviceInfo.isNetworkConnected(getActivity())) {
                Toast.makeText(getActivity(), getString(R.string.error_no_network_des), 0).show();
                getActivity().finish();
                return;
            }
        }
        if (getArguments() != null) {
            // A missing "source" becomes an empty string; without any arguments, source stays
            // null.
            this.source = getArguments().getString("source", "");
        }
        LivePreviewController instance = LivePreviewController.instance;
        // The logger, possibly null, becomes the controller's log listener, and the fragment joins
        // the controller's listener set under its lock. onDestroy undoes both.
        instance.logListener = this.webrtcLogger;
        synchronized (instance.lock) {
            instance.listeners.add(this);
        }
        instance.initRenderers();
        if (shouldStartCall()) {
            startOrJoinCall();
        }
        this.callInReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // abortBroadcast stops an ordered call-in broadcast from reaching lower-priority
                // receivers; the filter's priority of 1000 puts this receiver early. It aborts
                // even when the activity is finishing.
                abortBroadcast();
                // Only acts while the activity is alive and not finishing.
                if (!(BaseCallFragment.this.getActivity() == null || BaseCallFragment.this.getActivity().isFinishing())) {
                    String call_id_var = "callid";
                    String extra = intent.getStringExtra(call_id_var);
                    // A call-in for the same call id is taken as a replacement. The id in the
                    // "new" extra becomes the fragment's "callid" argument, and the call is
                    // started again; a ring-mode page (the call page under a ring screen, which
                    // waits for its call, none named for a call-back) joins it in ring state.
                    if (TextUtils.equals(extra, BaseCallFragment.this.getArguments().getString(call_id_var))) {
                        extra = "new";
                        extra = intent.getStringExtra(extra);
                        BaseCallFragment.this.getArguments().putString(call_id_var, extra);
                        BaseCallFragment.this.setArguments(BaseCallFragment.this.getArguments());
                        if (BaseCallFragment.this.isRingMode()) {
                            stateLiveData.setValue(CloudAnchorAdapterItem.RING);
                        }
                        BaseCallFragment.this.startOrJoinCall();
                        onCallReady(BaseCallFragment.this.isRingMode());
                    }
                }
            }
        };

        // From API 33, registration uses the overload that takes a flags value. Registration is on
        // the application context, so only onDestroy's unregister removes it.
        IntentFilter intent = new IntentFilter("com.social.rtc_action_callin");
        intent.setPriority(1000);
        if (Build.VERSION.SDK_INT >= 33) {
            App.instance.registerReceiver(this.callInReceiver, intent, 4);
        } else {
            App.instance.registerReceiver(this.callInReceiver, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (LiveUtils.shouldBlockScreenshots(getActivity()) && getActivity().getWindow() != null) {
            // The flag goes on the hosting activity's window, so it stays there after this
            // fragment is gone.
            getActivity().getWindow().setFlags(8192, 8192);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending runnables keeps posted onCallEnded, onCallConnected or finishActivity
        // work from running after destroy. A failed unregister, for example when the page closed
        // before registering, is caught and printed.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LivePreviewController instance = LivePreviewController.instance;
        instance.logListener = null;
        synchronized (instance.lock) {
            instance.listeners.remove(this);
        }
        try {
            App.instance.unregisterReceiver(this.callInReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCallStateChange(final String sid, Call.CallState oldState, Call.CallState newState) {
        final String oldStateName = oldState.toString();
        final String str2 = newState.toString();
        String callSource = LiveUtils.getCallSource(call);
        final String rootSource = getRootSource();
        String str3 = this.sourceTag;
        ConcurrentHashMap extraParams = this.extraParams;
        EventParams eventPacket2 = AnalyticsEvents.newParams();

        eventPacket2.put("call_sid", sid);
        String timeString = DeviceInfo.formatUtcTime(System.currentTimeMillis());
        eventPacket2.put("current_time", timeString);
        eventPacket2.put("old_state", oldStateName);
        eventPacket2.put("new_state", str2);
        eventPacket2.put("call_source", callSource);
        eventPacket2.put("source", str3);
        eventPacket2.put("root", rootSource);
        if (extraParams != null) {
            eventPacket2.putAll(extraParams);
        }

        AnalyticsEvents.sendEvent("event_call_state_change", eventPacket2);
    }

    @Override
    public final void onStreamAdded(final String sid) {
        Call call = XMPPCallManager.shared().getCallById(sid);

        String callerJid = null;
        String calleeJid = null;
        String callType = null;
        if (call != null) {
            callerJid = call.getCaller();
            calleeJid = call.getCallee();
            callType = String.valueOf(call.getCallType());
        }

        String callSource = LiveUtils.getCallSource(call);
        String rootSource = getRootSource();
        ConcurrentHashMap eventPacket = this.extraParams;
        EventParams event = androidx.activity.h_2.k("call_sid", sid, "caller_jid", callerJid);

        event.put("callee_jid", calleeJid);
        event.put("call_type", callType);
        String timeString = DeviceInfo.formatUtcTime(System.currentTimeMillis());
        event.put("current_time", timeString);
        event.put("call_source", callSource);
        event.put("root", rootSource);
        if (eventPacket != null) {
            event.putAll(eventPacket);
        }

        AnalyticsEvents.sendEvent("event_stream_add", event);
    }

    @Override
    public final void onPublishResult(final String sid, boolean success, String errorMsg) {
        Call call = XMPPCallManager.shared().getCallById(sid);

        String callerJid = null;
        String calleeJid = null;
        String callType = null;
        if(call != null) {
            callerJid = call.getCaller();
            calleeJid = call.getCallee();
            callType = String.valueOf(call.getCallType());
        }

        String callSource = LiveUtils.getCallSource(call);
        String rootSource = getRootSource();
        ConcurrentHashMap eventPacket = this.extraParams;

        EventParams event = androidx.activity.h_2.k("call_sid", sid, "caller_jid", callerJid);
        event.put("callee_jid", calleeJid);
        event.put("call_type", callType);
        String timeString = DeviceInfo.formatUtcTime(System.currentTimeMillis());

        event.put("current_time", timeString);
        event.put("result", String.valueOf(success));
        event.put("error_detail", errorMsg);

        event.put("call_source", callSource);
        event.put("root", rootSource);
        if(eventPacket != null) {
            event.putAll(eventPacket);
        }

        AnalyticsEvents.sendEvent("event_publish_result", event);
    }

    @Override
    public final void onFaceRecognition(String sid, boolean success) {
    }

    @Override
    public void onUpdateIce(String sid) {
        Call current = this.call;
        if (current != null && TextUtils.equals(sid, current.getSid())) {
            String callerJid = call.getCaller();
            String calleeJid = call.getCallee();
            String callType = String.valueOf(call.getCallType());
            String callSource = LiveUtils.getCallSource(call);
            String rootSource = getRootSource();
            ConcurrentHashMap extraParams = this.extraParams;
            EventParams event = androidx.activity.h_2.k("caller_jid", callerJid, "callee_jid", calleeJid);
            event.put("call_type", callType);
            event.put("call_sid", sid);
            event.put("call_source", callSource);
            event.put("current_time", DeviceInfo.formatUtcTime(System.currentTimeMillis()));
            event.put("root", rootSource);
            if (extraParams != null) {
                event.putAll(extraParams);
            }
            AnalyticsEvents.sendEvent("event_rtc_get_ice", event);
            Call callById = XMPPCallManager.shared().getCallById(sid);
            // If the manager no longer knows the sid, this.call becomes null, and later sid checks
            // in the error and terminate callbacks stop matching.
            call = callById;
            if (callById != null) {
                Objects.toString(callById.getCallRole());
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                this.handler.post(new IceUpdateRunnable(this));
                LivePreviewController controller = LivePreviewController.instance;
                Call updatedCall = call;
                PeerCallSession session = controller.rtcClient;
                if (session != null && updatedCall != null) {
                    session.xmppChannel = updatedCall.getXmppChannel();
                    // MediaManager's shared ICE list is replaced, not appended to. For example, a
                    // call offering two servers leaves exactly two entries, each built from its
                    // url, user and password.
                    MediaManager.instance.iceServers.clear();
                    for (Call.IceServer server : updatedCall.getIceServers()) {
                        PeerConnection.IceServer iceServer = new PeerConnection.IceServer(server.url, server.user,
                                server.password);
                        MediaManager.instance.iceServers.add(iceServer);
                    }
                    // The call receives the session as its rtc service before any peer client
                    // exists.
                    updatedCall.setRtcService(controller.rtcClient);
                    PeerCallSession rtcClient = controller.rtcClient;
                    String currentUserEntityID = DataSourceHolder.getAuthService().getCurrentUserEntityID();
                    SignalingChannel channel = rtcClient.xmppChannel;
                    // create the peer client once per session, then connect over the signaling channel
                    if (channel != null && currentUserEntityID != null && rtcClient.client == null) {
                        // The new client is initialised with the session's connection params, then
                        // configured with the session's peer list as targets and no single target.
                        // Both tasks go to the client's executor in that order.
                        candidatePeer newClient = new candidatePeer(rtcClient.clientConfig, channel);
                        rtcClient.client = newClient;
                        InitClientTask initTask = new InitClientTask(newClient, rtcClient.connectionParams);
                        newClient.executor.execute(initTask);
                        candidatePeer configuredClient = rtcClient.client;
                        ArrayList peerList = rtcClient.peerList;
                        configuredClient.targetPeer = null;
                        configuredClient.targetPeers = peerList;
                        ConfigureTask configureTask = new ConfigureTask(configuredClient);
                        configuredClient.executor.execute(configureTask);
                        // The session's peer listener is attached before connecting. The channel
                        // then connects as the current user, and the result reaches
                        // ConnectResultCallback through ChannelConnectCallback. If the client has
                        // no channel, no connect is attempted.
                        rtcClient.client.listeners.add(rtcClient.peerListener);
                        candidatePeer connectingClient = rtcClient.client;
                        ConnectResultCallback connectCallback = new ConnectResultCallback(rtcClient);
                        SignalingChannel connectChannel = connectingClient.channel;
                        if (connectChannel != null) {
                            connectChannel.connect(currentUserEntityID,
                                    new ChannelConnectCallback(connectingClient, connectCallback));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCallToPublish(String str) {
        this.handler.post(new CameraMirrorTask());
        PeerCallSession peerCallSession = LivePreviewController.instance.rtcClient;
        if (peerCallSession != null) {
            candidatePeer candidatePeerVar = peerCallSession.client;
            if (candidatePeerVar != null) {
                PublishResultCallback callback = new PublishResultCallback(peerCallSession);
                String stringOrNull = null;
                MediaManager instance = MediaManager.instance;
                // The local stream is built once and shared through MediaManager, labelled "Local"
                // plus a random int (for -42 the label is Local-42). If the video track fails to
                // add, the audio track is not tried. Any failure or exception leaves it null, and
                // then no stream is added to the connection.
                if (instance.localStream == null) {
                    try {
                        StringBuilder sb = new StringBuilder("Local");
                        Random random = new Random();
                        int randomInt = random.nextInt();
                        sb.append(randomInt);
                        String str4 = sb.toString();
                        instance.localStream = instance.factory.createLocalMediaStream(str4);
                        if (!instance.localStream.addTrack(instance.videoTrack)
                                || !instance.localStream.addTrack(instance.audioTrack)) {
                            instance.localStream = null;
                        }
                    } catch (Exception unused) {
                        instance.localStream = null;
                    }
                }
                MediaStream mediaStream = instance.localStream;
                candidatePeerVar.localStream = mediaStream;
                if(mediaStream != null) {
                    candidatePeerVar.peerConnection.addStream(mediaStream);
                }

                VideoTrack videoTrack = MediaManager.instance.videoTrack;
                // announce the local camera stream to the remote side
                try {
                    // The announcement goes over the client's signaling channel to its remote id,
                    // as a stream-type message whose data holds streamId (the video track's
                    // string, or empty without a track), type camera and null attributes. A JSON
                    // error skips only this message.
                    JSONObject jSONObject = new JSONObject();
                    String str2 = "streamId";

                    if(videoTrack != null) {
                        stringOrNull = videoTrack.toString();
                    } else {
                        stringOrNull = "";
                    }

                    jSONObject.put(str2, stringOrNull);
                    jSONObject.put("type", "camera");
                    jSONObject.put("attributes", JSONObject.NULL);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("type", "stream-type");
                    jSONObject2.put("data", jSONObject);

                    candidatePeerVar.channel.sendMessage(jSONObject2.toString(), candidatePeerVar.remoteId, null);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }

                // The publish runs on the client's executor, and its result comes back through
                // PublishResultCallback on the session.
                PublishStreamTask task = new PublishStreamTask(callback);
                candidatePeerVar.executor.execute(task);
            }
        }
    }

    @Override
    public final void onCallError(final String sid, final String targetMessage, final String errorDetail, final long duration) {
        Call call = this.call;
        if (call != null) {
            call.getSid();
        }

        this.callExtras.put("error_reason", targetMessage);
        this.callExtras.put("error_detail", errorDetail);
        String callSource = LiveUtils.getCallSource(this.call);
        String rootSource = getRootSource();
        String sourceTag = this.sourceTag;
        ConcurrentHashMap extraParams = this.extraParams;
        EventParams payload = AnalyticsEvents.newParams();

        payload.put("call_sid", sid);
        String timeString = DeviceInfo.formatUtcTime(System.currentTimeMillis());

        payload.put("current_time", timeString);
        payload.put("error_reason", targetMessage);
        payload.put("error_detail", errorDetail);
        payload.put("connect_time", duration);
        payload.put("call_source", callSource);
        payload.put("root", rootSource);
        payload.put("source", sourceTag);
        if (extraParams != null) {
            payload.putAll(extraParams);
        }

        AnalyticsEvents.sendEvent("event_call_error", payload);
        if (targetMessage != null && (targetMessage.equals("send_terminate") || targetMessage.equals("self_reject")
                || targetMessage.equals("self_cancel"))) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    BaseCallFragment.this.finishActivity();
                }
            });
            return;
        }
        Call currentCall = this.call;
        if(currentCall != null && TextUtils.equals(sid, currentCall.getSid())) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    BaseCallFragment.this.onCallEnded(targetMessage);
                }
            });
        }
    }

    @Override
    public final void onCallEstablished(final String sid, long followStatus) {
        this.establishedTime = System.currentTimeMillis();
        this.hasNotifiedConnect = false;
        // XOR with true negates the result, so these flags are true when a sticker or filter path
        // is saved.
        boolean isEmpty = true ^ TextUtils.isEmpty(PreferenceManager.getInstance().getString("selected_sticker_path"));
        boolean isEmpty2 = true ^ TextUtils.isEmpty(PreferenceManager.getInstance().getString("selected_filter_path"));
        Call call = XMPPCallManager.shared().getCallById(sid);
        String callerJid = null;
        if (call == null) {
            callerJid = null;
        } else {
            callerJid = call.getCaller();
        }
        String calleeJid = null;
        if (call == null) {
            calleeJid = null;
        } else {
            calleeJid = call.getCallee();
        }
        String call_type_var = null;
        if (call != null) {
            call_type_var = String.valueOf(call.getCallType());
        }
        // star_video is used only when there are no arguments; arguments without a "source" key
        // give null.
        String source = "star_video";
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }
        long elapsedTime = LiveUtils.elapsedSeconds(this.startTime);
        String callSource = LiveUtils.getCallSource(call);
        AnchorStatus anchorStatus = this.anchorStatus;
        String rootSource = getRootSource();
        ConcurrentHashMap extraParams = this.extraParams;
        EventParams event = androidx.activity.h_2.k("call_sid", sid, "caller_jid", callerJid);

        event.put("callee_jid", calleeJid);
        event.put("call_type", call_type_var);
        String timeString = DeviceInfo.formatUtcTime(System.currentTimeMillis());

        event.put("current_time", timeString);
        event.put("connect_time", followStatus);
        event.put("has_sticker", String.valueOf(isEmpty));
        event.put("has_filter", String.valueOf(isEmpty2));
        event.put("source", source);
        // 0 is PackageManager.PERMISSION_GRANTED, so each permission field is "true" only when
        // that permission is granted.
        String targetString = String.valueOf(ContextCompat.checkSelfPermission(App.instance, "android.permission.CAMERA") == 0);

        event.put("has_permission_camera", targetString);
        event.put("has_permission_record", String.valueOf(ContextCompat.checkSelfPermission(App.instance, "android.permission.RECORD_AUDIO") == 0));
        event.put("blur_status", String.valueOf(PreferenceManager.getInstance().getBoolean("blur_switcher")));
        event.put("real_connecting_time", elapsedTime);
        event.put("call_source", callSource);
        event.put("anchor_status", AnalyticsEvents.formatAnchorStatus(anchorStatus));
        event.put("root", rootSource);
        if (extraParams != null) {
            event.putAll(extraParams);
        }

        AnalyticsEvents.sendEvent("event_video_connect_success", event);
        // The RTC-connect notice uses this.call's sid, not the callback's sid.
        if (this.call != null) {
            XMPPCallManager.shared().sendRtcConnect(this.call.getSid());
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                BaseCallFragment.this.onCallConnected();
            }
        });
        LiveLogger webrtcLogger = this.webrtcLogger;
        if(webrtcLogger != null) {
            try {
                if(webrtcLogger.isLogging) {
                    Handler uploadHandler = webrtcLogger.uploadHandler;
                    if(uploadHandler != null) {
                        uploadHandler.sendEmptyMessage(18);
                    }
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallTerminate(final String sid, long chatTime, final String targetString, String errorDetail, long connectTime) {
        this.callExtras.put("error_reason", targetString);
        this.callExtras.put("error_detail", errorDetail);
        Call call = XMPPCallManager.shared().getCallById(sid);

        String callerJid = call == null ? null : call.getCaller();
        String targetCallee = null;
        if (call != null) {
            targetCallee = call.getCallee();
        }

        String targetCallType = null;
        if (call != null) {
            targetCallType = String.valueOf(call.getCallType());
        }
        long elapsedSeconds = LiveUtils.elapsedSeconds(this.startTime);
        String it = LiveUtils.getCallSource(call);
        long remainingSeconds = LiveUtils.elapsedSeconds(0L);
        String rootSource = getRootSource();
        String sourceTag = this.sourceTag;
        ConcurrentHashMap extraParams = this.extraParams;
        EventParams payload = androidx.activity.h_2.k("call_sid", sid, "caller_jid", callerJid);

        payload.put("callee_jid", targetCallee);
        payload.put("call_type", targetCallType);
        String currentTime = DeviceInfo.formatUtcTime(System.currentTimeMillis());

        payload.put("current_time", currentTime);
        payload.put("chat_time", chatTime);
        payload.put("error_reason", targetString);
        payload.put("error_detail", errorDetail);
        payload.put("connect_time", connectTime);
        payload.put("real_connecting_time", elapsedSeconds);
        payload.put("call_source", it);
        payload.put("vip_chat_mode", String.valueOf(false));
        payload.put("vip_chat_time", String.valueOf(remainingSeconds));
        payload.put("root", rootSource);
        payload.put("source", sourceTag);
        if (extraParams != null) {
            payload.putAll(extraParams);
        }

        AnalyticsEvents.sendEvent("event_end_video", payload);
        if (targetString != null && (targetString.equals("send_terminate") || targetString.equals("self_reject")
                || targetString.equals("self_cancel"))) {
            return;
        }
        Call currentCall = this.call;
        if(currentCall != null && TextUtils.equals(currentCall.getSid(), sid)) {
            // Order matters here. reportCallState runs while this.call is still set, and
            // onCallEnded lets the subclass act while the call and session exist. releaseCall then
            // clears them both.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    final int defaultValue = DEFAULT_VALUE;
                    reportCallState();
                    onCallEnded(targetString);
                    releaseCall();
                }
            });
        }
    }
}
