/*
 * Turns chat events from the app's event bus into system notifications or in-app pop dialogs. The
 * singleton from getInstance subscribes on the main thread, and handleEvent routes each event by
 * message and event type to handleMessageAdded, handleMessageEvent or handleAnchorStatus. Plain
 * messages get a params map from buildParams plus notify_caller and go through
 * dispatchCallerNotify, an avatar load and showMessageNotification. Missed calls fill custom
 * RemoteViews and post through the avatar callbacks and showNotification. getNotificationId
 * derives ids from the params, so a newer notification for the same caller replaces the older one.
 */
package com.lorvavan.chat.module.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;

import com.bumptech.glide.Glide;
import com.facebook.u_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.module.home.CallHistoryRecorder;
import com.lorvavan.chat.module.fcm.NotifyActionReceiver;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import anchor.AnchorInfo;
import anchor.AnchorStatus;
import app.analytics.AnalyticsEvents;
import app.chat.message.AppContext;
import app.chat.message.MessageMapper;
import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import common.MessageFlags;
import common.ProfileLookup;
import events.MessageEvent;
import events.MessageFilter;
import event.MessageRequest;
import events.MessageType;
import events.UserEventRequest;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import messages.BillingMessage;
import messages.MissedCallMessage;
import messages.PopMessage;
import official.OfficialAccount;
import params.EventParams;
import prefs.PreferenceManager;
import requests.ChatApi;
import session.SessionManager;
import tasks.JidCallable;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jivesoftware.smack.AbstractXMPPConnection;

public final class NotificationHelper {

    /**
     * Published by getInstance under double-checked locking; volatile makes a fully constructed
     * helper visible to threads that skip the lock.
     */
    public static volatile NotificationHelper instance;

    /**
     * Set while a ChatApi.requestConnect started by handleFcmNotify is in flight, so repeated
     * pushes with no connection start only one request; both callback paths clear it.
     */
    public final AtomicBoolean reconnecting = new AtomicBoolean(false);

    /**
     * Every construction adds three more bus subscriptions, so a second instance would handle each
     * event twice. Create it only through getInstance.
     */
    public NotificationHelper() {
        // 监听信息通知
        DataSourceHolder.getEventBus().sourceOnMain()
                .filter(new MessageRequest(MessageType.MessageAdded))
                .filter(new MessageFilter(MessageFlags.uiVisible | 8))
                .subscribe(event -> handleEvent(this, (MessageEvent) event), Throwable::printStackTrace);

        // 监听在线主播推荐
        DataSourceHolder.getEventBus().sourceOnMain()
                .filter(new UserEventRequest(new MessageType[]{MessageType.AnchorStatusNotify, MessageType.RankingNotify}))
                .subscribe(event -> handleEvent(this, (MessageEvent) event), Throwable::printStackTrace);

        // An anchor's call message (a call record of category 1 that came in unread) rings as a story
        // call; the call records the recorder writes itself are stored read.
        DataSourceHolder.getEventBus().sourceOnMain()
                .filter(new MessageRequest(MessageType.MessageAdded))
                .filter(new MessageFilter(MessageFlags.uiVisible))
                .filter(event -> {
                    // Boolean.TRUE.equals treats a null read flag as unread, and the
                    // Integer.valueOf(...).equals comparisons avoid unboxing a null type or
                    // category.
                    Message message = ((MessageEvent) event).message;
                    return message != null && Integer.valueOf(MessageMapper.TYPE_CALL).equals(message.getType())
                            && Integer.valueOf(1).equals(message.getCategoryID()) && !Boolean.TRUE.equals(message.getIsRead());
                })
                .subscribe(CallHistoryRecorder.getInstance(), Throwable::printStackTrace);

        // NotificationChannel exists only from API 26, so channels are created only there. The
        // high-importance channel is the one both builders in this class post to; below API 26 the
        // priority and defaults set in buildNotification decide how loud a notification is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(NotificationManager.IMPORTANCE_DEFAULT, "com.mumu.videochat", "com.mumu.videochat");
            createChannel(NotificationManager.IMPORTANCE_HIGH, "match_u_chat", "match_u_chat");
            createChannel(NotificationManager.IMPORTANCE_DEFAULT, "match_u_notification", "match_u_notification");
        }
    }

    /**
     * 按事件类型分发通知事件
     */
    public static void handleEvent(NotificationHelper helper, MessageEvent msgEvent) {
        // Locks on the helper so that routing one event never overlaps another, even if a caller
        // such as dispatchEvent comes from a thread other than the main one.
        synchronized (helper) {
            if (msgEvent == null) {
                return;
            }
            Message message = msgEvent.message;
            // Type 18 goes straight to handleMessageAdded without the active-call check below
            // (that method makes its own), and type 46 is dropped. Everything else continues,
            // including events with no message: an AnchorStatusNotify event with a null message
            // and no active call reaches handleAnchorStatus.
            if (message != null && message.getType() == 18) {
                helper.handleMessageAdded(msgEvent);
            } else if (message == null || message.getType() != 46) {
                // 通话中只处理类型 12 的消息
                if (AppContext.getInstance().activeCall != null) {
                    Message current = msgEvent.message;
                    if (current == null || current.getType() != 12) {
                        return;
                    }
                }
                MessageType type = msgEvent.type;
                if (type == MessageType.MessageAdded) {
                    helper.handleMessageEvent(msgEvent);
                } else if (type == MessageType.AnchorStatusNotify) {
                    helper.handleAnchorStatus(msgEvent.anchorInfo);
                } else if (type == MessageType.RankingNotify) {
                    // 主播排名更新消息
                }
            }
        }
    }

    /**
     * Posts a notification whose body is the caller-built RemoteViews. Unlike
     * showMessageNotification it sets no title or text, so the views carry all the content; the
     * avatar callbacks call it after filling their avatar slot.
     */
    public static void showNotification(PendingIntent clickIntent, PendingIntent deleteIntent, RemoteViews views,
                                        NotificationHelper helper, Map params, boolean silent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.instance.getApplicationContext(), "match_u_chat");
        builder.setContentIntent(clickIntent);
        builder.setDeleteIntent(deleteIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(2131232067);
        builder.setLargeIcon(BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.ic_launcher));
        builder.setContent(views);
        Notification notification = buildNotification(builder, silent);
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            // A failing notify call is logged rather than thrown, so an avatar callback never
            // crashes on it.
            try {
                manager.notify(getNotificationId(params, silent), notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** After sign-in: the helper starts listening for messages to notify (getInstance subscribes). */
    public static void onLoggedIn() {
        getInstance();
    }

    public static void dispatchEvent(NotificationHelper helper, MessageEvent msgEvent) {
        handleEvent(helper, msgEvent);
    }

    public static void clearAll() {
        cancelAll();
    }

    /**
     * Removes every notification this app has posted. A null manager means nothing is done, and
     * any exception is logged and swallowed.
     */
    public static void cancelAll() {
        try {
            NotificationManager manager = getNotificationManager();
            if (manager == null) {
                return;
            }
            manager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs API 26 for NotificationChannel, so callers need the same version check as the
     * constructor; creating an existing id again does not add a second channel.
     */
    public static void createChannel(int importance, String id, String name) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager systemService = (NotificationManager) App.instance.getSystemService("notification");
        if (systemService == null) {
            return;
        }
        systemService.createNotificationChannel(channel);
    }

    /**
     * Builds the extras map that every notification path starts from. The body goes under
     * notify_context, which showMessageNotification reads as the content text, and callers add
     * notify_caller afterwards to key the notification id.
     */
    public static HashMap<String, String> buildParams(String title, String action, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("notify_action", action);
        params.put("notify_title", title);
        params.put("notify_context", content);
        return params;
    }

    // 锁定在单实例
    public static NotificationHelper getInstance() {
        // The outer null check skips the lock once the instance exists. The inner one stops two
        // threads that both saw null from each constructing a helper and doubling the bus
        // subscriptions.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    public static Notification buildNotification(NotificationCompat.Builder builder, boolean silent) {
        Notification notification = builder.build();
        // flags is assigned rather than combined, so auto-cancel (dismiss on tap) is the only flag
        // the built notification keeps.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Silent notifications lose sound and vibration and drop to low priority; the others get
        // default sound and vibration, a ticker with the app name and maximum priority. Priority
        // only matters below API 26, where there is no channel importance.
        if (silent) {
            notification.sound = null;
            notification.vibrate = null;
            notification.defaults = notification.defaults & ~Notification.DEFAULT_SOUND & ~Notification.DEFAULT_VIBRATE;
            notification.priority = Notification.PRIORITY_LOW;
        } else {
            notification.tickerText = App.instance.getString(R.string.app_name);
            notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
            notification.priority = Notification.PRIORITY_MAX;
        }
        return notification;
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) App.instance.getApplicationContext().getSystemService("notification");
    }

    public static int getNotificationId(Map params, boolean silent) {
        // Silent notifications get a random id so each one stands alone. Otherwise the id starts
        // at 1002. A non-empty notify_caller gives the absolute hash of that jid; an empty one
        // keeps 1002; with no caller key, the action string's hash is used. A continue-chat action
        // then overrides all of these with its own fixed hash. Example: {notify_caller:"",
        // notify_action:"xmpp_notify_meage_add"} yields 1002.
        if (silent) {
            return new Random().nextInt(Integer.MAX_VALUE);
        }
        int id = 1002;
        if (params.containsKey("notify_caller")) {
            String caller = (String) params.get("notify_caller");
            if (!TextUtils.isEmpty(caller)) {
                id = Math.abs(caller.hashCode());
            }
        } else if (params.containsKey("notify_action")) {
            id = ((String) params.get("notify_action")).hashCode();
        }
        if (params.containsKey("notify_action")) {
            CharSequence action = (CharSequence) params.get("notify_action");
            NotifyAction continueAction = NotifyAction.VIDEO_CHAT_CONTINUE;
            if (TextUtils.equals(action, continueAction.toString())) {
                id = continueAction.toString().hashCode();
            }
        }
        return id;
    }

    public static Bundle toBundle(Map<String, String> params) {
        // Copies each entry as a string extra, so the receiver reads the same keys back from the
        // intent.
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        return bundle;
    }

    public static boolean showMessageNotification(Map params, Bitmap largeIcon, boolean silent) {
        // Request codes come from uptime, so each post gets fresh PendingIntents;
        // FLAG_CANCEL_CURRENT cancels an older intent that has the same code, and the delete
        // intent uses code + 1 so it never collides with the click intent of the same post.
        int requestCode = (int) SystemClock.uptimeMillis();
        PendingIntent clickPendingIntent;
        PendingIntent deletePendingIntent;
        // Below API 31, taps and dismissals are sent as broadcasts to NotifyActionReceiver. From
        // API 31 on they open NotifyTransActivity, and FLAG_IMMUTABLE is added because that level
        // requires every PendingIntent to state its mutability.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Intent clickIntent = new Intent(App.instance.getApplicationContext(), NotifyActionReceiver.class);
            clickIntent.setAction("com.mumu.videochat.action.notify_click");
            clickIntent.putExtras(toBundle(params));
            clickPendingIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(),
                    requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            Intent deleteIntent = new Intent(App.instance.getApplicationContext(), NotifyActionReceiver.class);
            // Only the click intent carries the params as extras; the delete intent carries just
            // its action.
            deleteIntent.setAction("com.mumu.videochat.action.notify_delete");
            deletePendingIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(),
                    requestCode + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            // Android 12 及以上由 NotifyTransActivity 处理点击和删除
            Intent clickIntent = new Intent(App.instance.getApplicationContext(), NotifyTransActivity.class);
            clickIntent.setAction("com.mumu.videochat.action.notify_click");
            clickIntent.putExtras(toBundle(params));
            clickPendingIntent = PendingIntent.getActivity(App.instance.getApplicationContext(),
                    requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent deleteIntent = new Intent(App.instance.getApplicationContext(), NotifyTransActivity.class);
            deleteIntent.setAction("com.mumu.videochat.action.notify_delete");
            deletePendingIntent = PendingIntent.getActivity(App.instance.getApplicationContext(),
                    requestCode + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.instance.getApplicationContext(), "match_u_chat");
        builder.setContentTitle((CharSequence) params.get("notify_title"));
        builder.setContentText((CharSequence) params.get("notify_context"));
        builder.setContentIntent(clickPendingIntent);
        builder.setDeleteIntent(deletePendingIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(2131232067);
        // A missing avatar falls back to the launcher icon, which is what dispatchCallerNotify
        // passes for the official and manager accounts.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.ic_launcher));
        }
        Notification notification = buildNotification(builder, silent);
        NotificationManager manager = getNotificationManager();
        // Returns true whenever a manager exists, even if notify threw and was logged; it returns
        // false only when the system service is unavailable.
        if (manager != null) {
            try {
                manager.notify(getNotificationId(params, silent), notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * 处理 FCM 推送
     */
    public void handleFcmNotify(Map<String, String> params) {
        try {
            final String callId = params.get("notify_sid");
            // The push's call id is stored app-wide before any connection work, so it is set even
            // when the reconnect below fails.
            App.currentCallId = callId;
            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
            // connectStatus only feeds the analytics event: a null connection, authenticated,
            // connected, or otherwise reported as connecting.
            String connectStatus;
            if (connection == null) {
                connectStatus = "connection_is_null";
            } else if (connection.isAuthenticated()) {
                connectStatus = "connection_authenticated";
            } else if (connection.isConnected()) {
                connectStatus = "connection_connected";
            } else {
                connectStatus = "connection_connecting";
            }
            EventParams eventParams = AnalyticsEvents.createBaseParams();
            // Every push field goes into the event unchanged, then connect_status and the anchor
            // setting are added; an anchor_status preference of 0 reports offline and any other
            // value reports idle.
            if (!params.isEmpty()) {
                eventParams.putAll(params);
            }
            eventParams.put("connect_status", connectStatus);
            int anchorStatus = PreferenceManager.getInstance().getInt("anchor_status");
            eventParams.put("anchor_settings_status", AnalyticsEvents.anchorStatusString(anchorStatus == 0 ? AnchorStatus.offline : AnchorStatus.idle));
            AnalyticsEvents.sendEvent("event_auto_handle_fcm_notify_call", eventParams);
            // With an existing connection object, only the connection manager's reconnect runs; a
            // full ChatApi.requestConnect happens only when there is no connection at all.
            if (connection != null) {
                DataSourceHolder.getConnectionManager().reconnect();
                return;
            }
            // getAndSet(true) returns true while a request is in flight, so a second push that
            // arrives before the callback just returns. Each callback resets the flag before it
            // reports the auto-login result.
            if (reconnecting.getAndSet(true)) {
                return;
            }
            ChatApi.requestConnect(new ApiCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    reconnecting.set(false);
                    AnalyticsEvents.trackFcmCallAutoLoginResult(params, "Success", null);
                }

                @Override
                public void onFail(String code) {
                    reconnecting.set(false);
                    AnalyticsEvents.trackFcmCallAutoLoginResult(params, "Failure", code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据发送者Jid来显示，主播头像或者本地头像
     */
    public boolean dispatchCallerNotify(Map data) {
        // An empty map posts nothing and returns false. Otherwise the method returns true at once,
        // even though the avatar path posts later from its callback.
        if (data.isEmpty()) {
            return false;
        }
        // A missing notify_caller becomes an empty string and is then compared like any other jid.
        String caller = data.containsKey("notify_caller") ? (String) data.get("notify_caller") : "";
        if (TextUtils.equals(caller, OfficialAccount.instance.getJid())) {
            // The official and manager accounts get a fixed title and are posted straight away
            // with the launcher icon; the title is written into the caller's own map.
            data.put("notify_title", App.instance.getString(R.string.official));
            showMessageNotification(data, null, false);
        } else if (TextUtils.equals(caller, SessionManager.getInstance().getManagerJid())) {
            data.put("notify_title", App.instance.getString(R.string.mine_my_manager));
            showMessageNotification(data, null, false);
        } else {
            // Any other caller gets a 48dp circle avatar loaded by jid, and NotifyAvatarCallback
            // then posts the notification with that bitmap as the large icon.
            final int avatarSize = DeviceInfo.dpToPxInContext(App.instance, 48);
            UIHelper.loadCircleAvatarFromJid(caller, avatarSize, R.mipmap.ic_launcher,
                    new NotifyAvatarCallback(this, data));
        }
        return true;
    }

    public void handleAnchorStatus(AnchorInfo anchorInfo) {
        if (anchorInfo == null) {
            return;
        }
        // Only online anchors with a non-empty jid are looked up; other statuses and missing jids
        // end here.
        if (anchorInfo.status != AnchorStatus.online) {
            return;
        }
        if (TextUtils.isEmpty(anchorInfo.jid)) {
            return;
        }
        final String jid = anchorInfo.jid;

        // 后台查询，主线程回调
        Single.fromCallable(new JidCallable(jid, 19))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotifyTaskAdapter(this, 0), new u_2(24));
    }

    /**
     * 处理信息推送
     */
    public void handleMessageAdded(MessageEvent msgEvent) {
        // Events lacking a thread, a message or a sender are ignored before any mapping, and so
        // are the user's own messages.
        if (msgEvent.thread == null) {
            return;
        }
        if (msgEvent.message == null) {
            return;
        }
        if (msgEvent.message.getSender() == null) {
            return;
        }
        if (msgEvent.message.getSender().isMe()) {
            return;
        }
        co.weldania.core.dao.Thread thread = msgEvent.thread;
        // The mapped message is cast to PopMessage without a check, so this path relies on type-18
        // messages, the only ones handleEvent sends here, mapping to PopMessage.
        PopMessage message = (PopMessage) MessageMapper.toChatMessage(msgEvent.message);
        // This is the only active-call guard for type-18 messages, because handleEvent routes them
        // here before its own call check.
        if (AppContext.getInstance().activeCall != null) {
            return;
        }
        // Category a5 popups open the dialog whenever the home screen is the foreground activity;
        // other categories also need AppContext.inForeground. The dialog event posted back on the
        // bus takes the place of the notification. A message that does not qualify, for example
        // category a5 with popup false, falls through to a normal notification.
        if (TextUtils.equals(message.category, "a5")) {
            if (message.popup &&
                    TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName())) {
                Message messageItem = message.toMessage();
                MessageEvent event = new MessageEvent(MessageType.PopManagerMessageDialog);
                event.message = messageItem;
                event.thread = thread;
                DataSourceHolder.getEventBus().source().onNext(event);
                return;
            }
        } else if (message.popup &&
                TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName()) &&
                AppContext.getInstance().inForeground) {
            Message messageItem = message.toMessage();
            MessageEvent event = new MessageEvent(MessageType.PopManagerMessageDialog);
            event.message = messageItem;
            event.thread = thread;
            DataSourceHolder.getEventBus().source().onNext(event);
            return;
        }
        // Empty text or an unknown peer profile posts nothing. Otherwise the peer's name becomes
        // the title and its jid the notify_caller, which keys the notification id for that peer.
        String messageText = MessageMapper.getMessageText(message);
        if (!TextUtils.isEmpty(messageText)) {
            UserProfile peerUser = ProfileLookup.findProfile(thread);
            if (peerUser != null) {
                String peerJid = peerUser.getJId();
                String action = NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString();
                Map<String, String> params = buildParams(peerUser.getName(), action, messageText);
                params.put("notify_caller", peerJid);
                dispatchCallerNotify(params);
            }
        }
    }

    public void handleMessageEvent(MessageEvent msgEvent) {
        // In the background, only a thread whose peer is the manager account goes on; other peers,
        // unknown peers and null threads end here. In the foreground, every thread continues to
        // the checks below.
        if (!AppContext.getInstance().inForeground) {
            co.weldania.core.dao.Thread readThread = msgEvent.thread;
            if (readThread != null) {
                UserProfile peer = ProfileLookup.findProfile(readThread);
                if (peer != null) {
                    boolean isManager = TextUtils.equals(peer.getJId(), SessionManager.getInstance().getManagerJid());
                    if (isManager) {
                        // 处理经理私聊消息
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        if (msgEvent.thread == null) {
            return;
        }
        if (msgEvent.message == null) {
            return;
        }
        // Messages of types 10, 11 and 12 never produce a notification from this path.
        int msgType = msgEvent.message.getType();
        if (msgType == 10 ||
                msgType == 11 ||
                msgType == 12) {
            return;
        }
        if (msgEvent.message.getSender() == null) {
            return;
        }
        if (msgEvent.message.getSender().isMe()) {
            return;
        }
        co.weldania.core.dao.Thread thread = msgEvent.thread;
        ChatMessage message = MessageMapper.toChatMessage(msgEvent.message);

        // Billing messages are handed to the payment broadcast helper and then still go through
        // the notification steps below.
        if (message != null && message instanceof BillingMessage) {
            // 处理支付消息广播
            PaymentBroadcastHelper.getInstance().onChatMessage(message);
        }
        // A popup on the home screen becomes a dialog event instead of a notification. Unlike
        // handleMessageAdded there is no inForeground check here; the background gate above
        // already limits background events to the manager thread.
        if (message != null && message instanceof PopMessage) {
            PopMessage recommend = (PopMessage) message;
            // 有点窗需求，则显示点窗（首页）
            if (recommend.popup && TextUtils.equals(UIHelper.getForegroundActivity(),
                    HomeActivity.class.getName())) {
                MessageEvent event = new MessageEvent(MessageType.PopManagerMessageDialog);
                event.message = recommend.toMessage();
                event.thread = thread;
                DataSourceHolder.getEventBus().source().onNext(event);
                // 消息已处理
                return;
            }
        }

        String messageText = MessageMapper.getMessageText(message);
        if (TextUtils.isEmpty(messageText)) {
            return;
        }

        // The missed-call branch below also needs the peer profile, because the peer's name is its
        // title.
        UserProfile peerUser = ProfileLookup.findProfile(thread);
        if (peerUser == null) {
            return;
        }

        // Missed calls get a custom layout chosen by matchType: "0" uses the match-success layout,
        // and "2" uses the like-me layout with a possibly blurred avatar. Any other value posts
        // nothing and returns.
        if (message != null && message instanceof MissedCallMessage) {
            // 主播未接电话消息
            MissedCallMessage missedCallMessage = (MissedCallMessage) message;
            String text = MessageMapper.getMessageText(message);
            // The code and code + 1 scheme matches showMessageNotification, but here both intents
            // are broadcasts to NotifyActionReceiver with FLAG_IMMUTABLE at every API level.
            int requestCode = (int) SystemClock.uptimeMillis();
            String callerJid = missedCallMessage.callerJid;
            HashMap<String, String> para = buildParams(peerUser.getName(),
                    NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString(), text);
            para.put("notify_caller", callerJid);
            Intent clickIntent;
            Intent deleteIntent;
            PendingIntent clickPendingIntent;
            PendingIntent deletePendingIntent;
            clickIntent = new Intent(App.instance.getApplicationContext(), NotifyActionReceiver.class);
            clickIntent.setAction("com.mumu.videochat.action.notify_click");
            // The extras are copied now. The like-me branch changes notify_action and copies
            // again, and putExtras overwrites the earlier value, so its click carries the like-me
            // action.
            clickIntent.putExtras(NotificationHelper.toBundle(para));

            deleteIntent = new Intent(App.instance.getApplicationContext(), NotifyActionReceiver.class);
            // The delete intent carries no params.
            deleteIntent.setAction("com.mumu.videochat.action.notify_delete");
            deletePendingIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(),
                    requestCode + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (TextUtils.equals(missedCallMessage.matchType, "0")) {
                RemoteViews customNotifyView = new RemoteViews(App.instance.getPackageName(),
                        R.layout.notify_match_success);
                customNotifyView.setTextViewText(R.id.tv_content, text);

                clickPendingIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(),
                        requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // 加载自己的头像到通知布局
                final App app = App.instance;
                // The two avatars load independently. Glide fills the user's own slot through
                // RoundAvatarTarget, which posts nothing, while AnchorAvatarCallback fills the
                // caller slot and posts, so the own avatar appears only if its load finishes
                // before that post.
                String avatarUrl = LiveUtils.getCurrentAvatarUrl();
                final int avatarPx = DeviceInfo.dpToPx(38);
                RoundAvatarTarget myAvatarTarget = new RoundAvatarTarget(customNotifyView);
                Glide.with(app)
                        .asBitmap()
                        .load(avatarUrl)
                        .apply(ImageLoader.getNoFadeOptions())
                        .override(avatarPx, avatarPx)
                        .into(myAvatarTarget);

                UIHelper.loadCircleAvatarFromJid(missedCallMessage.callerJid,
                        DeviceInfo.dpToPxInContext(App.instance, 38),
                        R.mipmap.ic_launcher,
                        new AnchorAvatarCallback(clickPendingIntent,
                                deletePendingIntent, customNotifyView, this, para));
            } else if (TextUtils.equals(missedCallMessage.matchType, "2")) {
                RemoteViews customNotifyView = new RemoteViews(App.instance.getPackageName(),
                        R.layout.notify_match_like_me);

                customNotifyView.setTextViewText(R.id.tv_content, text);

                // Changing the action does not change the notification id, because
                // getNotificationId uses the notify_caller key ahead of the action.
                para.put("notify_action", NotifyAction.XMPP_ACTION_ANCHOR_LIKE_ME.toString());
                clickIntent.putExtras(NotificationHelper.toBundle(para));

                clickPendingIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(),
                        requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                UIHelper.loadCircleAvatarFromJid(missedCallMessage.callerJid,
                        DeviceInfo.dpToPxInContext(App.instance, 38),
                        R.mipmap.ic_launcher,
                        new BlurAnchorAvatarCallback(clickPendingIntent,
                                deletePendingIntent, customNotifyView, this, para));
            }
            // Missed calls never fall through to the plain message notification.
            return;
        }
        // Ordinary messages go through dispatchCallerNotify, keyed by the peer's jid, so while
        // that jid is non-empty a new message from the same peer replaces the earlier
        // notification.
        String peerJid = peerUser.getJId();
        String action = NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString();
        Map<String, String> params = buildParams(peerUser.getName(), action, messageText);
        params.put("notify_caller", peerJid);
        dispatchCallerNotify(params);
    }
}
