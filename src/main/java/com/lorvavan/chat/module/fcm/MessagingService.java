/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is first read into labelled
 * debug strings inside a try block. Its data map is then routed by onPostMessageReceiver, by the
 * "elva" and "notify_action" keys, either to the AIHelp launcher or to NotificationHelper. A new
 * token is saved under "fcm_push_token" in PreferenceManager, and the device is subscribed to a
 * topic built from its UTC offset. Dispatch holds the monitor of the NotificationHelper singleton,
 * so it never overlaps other code synchronized on that same instance.
 */
package com.lorvavan.chat.module.fcm;

import support.AiHelpLauncher;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvavan.chat.module.notify.NotificationHelper;
import com.lorvavan.chat.module.notify.NotifyAction;

import prefs.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.aihelp.init.AIHelpSupport;

import org.json.JSONObject;

/**
 * FCM Service
 */
public class MessagingService extends FirebaseMessagingService {
    /**
     * Builds debug strings for the received message, then dispatches its data payload.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Any Throwable raised while reading the message fields is only printed, and control still
        // reaches onPostMessageReceiver below.
        try {
            String collapseKey = remoteMessage.getCollapseKey();
            StringBuilder collapseKeyDebugBuilder = new StringBuilder();
            collapseKeyDebugBuilder.append("getCollapseKey\t");
            collapseKeyDebugBuilder.append(collapseKey);


            String from = remoteMessage.getFrom();
            StringBuilder fromDebugBuilder = new StringBuilder();
            fromDebugBuilder.append("getFrom\t");
            fromDebugBuilder.append(from);


            String messageId = remoteMessage.getMessageId();
            StringBuilder messageIdDebugBuilder = new StringBuilder();
            messageIdDebugBuilder.append("getMessageId\t");
            messageIdDebugBuilder.append(messageId);


            String messageType = remoteMessage.getMessageType();
            StringBuilder messageTypeDebugBuilder = new StringBuilder();
            messageTypeDebugBuilder.append("getMessageType\t");
            messageTypeDebugBuilder.append(messageType);


            String to = remoteMessage.getTo();
            StringBuilder toDebugBuilder = new StringBuilder();
            toDebugBuilder.append("getTo\t");
            toDebugBuilder.append(to);


            JSONObject data = new JSONObject(remoteMessage.getData());
            StringBuilder debugBuilder = new StringBuilder();
            debugBuilder.append("getData\t");
            debugBuilder.append(data);


            // Notification fields are read only when the message carries a notification block;
            // data-only messages skip them.
            if (remoteMessage.getNotification() != null) {
                StringBuilder debugBuilderNotifyBody = new StringBuilder();
                debugBuilderNotifyBody.append("getNotification:getBody\t");
                debugBuilderNotifyBody.append(remoteMessage.getNotification().getBody());

                StringBuilder debugBuilderNotifyBodyLoc = new StringBuilder();
                debugBuilderNotifyBodyLoc.append("getNotification:getBodyLocalizationKey\t");
                debugBuilderNotifyBodyLoc.append(remoteMessage.getNotification().getBodyLocalizationKey());

                StringBuilder debugBuilderNotifyClickAction = new StringBuilder();
                debugBuilderNotifyClickAction.append("getNotification:getClickAction\t");
                debugBuilderNotifyClickAction.append(remoteMessage.getNotification().getClickAction());

                StringBuilder debugBuilderNotifyColor = new StringBuilder();
                debugBuilderNotifyColor.append("getNotification:getColor\t");
                debugBuilderNotifyColor.append(remoteMessage.getNotification().getColor());

                StringBuilder debugBuilderNotifyIcon = new StringBuilder();
                debugBuilderNotifyIcon.append("getNotification:getIcon\t");
                debugBuilderNotifyIcon.append(remoteMessage.getNotification().getIcon());

                StringBuilder debugBuilderNotifySound = new StringBuilder();
                debugBuilderNotifySound.append("getNotification:getSound\t");
                debugBuilderNotifySound.append(remoteMessage.getNotification().getSound());

                StringBuilder debugBuilderNotifyTag = new StringBuilder();
                debugBuilderNotifyTag.append("getNotification:getTag\t");
                debugBuilderNotifyTag.append(remoteMessage.getNotification().getTag());

                StringBuilder debugBuilderNotifyTitle = new StringBuilder();
                debugBuilderNotifyTitle.append("getNotification:getTitle\t");
                debugBuilderNotifyTitle.append(remoteMessage.getNotification().getTitle());

                StringBuilder debugBuilderNotifyTitleLoc = new StringBuilder();
                debugBuilderNotifyTitleLoc.append("getNotification:getTitleLocalizationKey\t");
                debugBuilderNotifyTitleLoc.append(remoteMessage.getNotification().getTitleLocalizationKey());

                StringBuilder debugBuilderNotifyTitleLocTag = new StringBuilder();
                debugBuilderNotifyTitleLocTag.append("getNotification:getTitleLocalizationKey\t");
                debugBuilderNotifyTitleLocTag.append(remoteMessage.getNotification().getTitleLocalizationKey());

                StringBuilder debugBuilderNotifyFcmNotifyTitleWebTag = new StringBuilder();
                debugBuilderNotifyFcmNotifyTitleWebTag.append("getNotification:getTitleLocalizationArgs\t");
                debugBuilderNotifyFcmNotifyTitleWebTag.append(remoteMessage.getNotification().getTitleLocalizationArgs());
            }
            StringBuilder debugBuilderNotifySentTime = new StringBuilder();
            debugBuilderNotifySentTime.append("getSentTime\t");
            debugBuilderNotifySentTime.append(remoteMessage.getSentTime());

            StringBuilder debugBuilderNotifyTtl = new StringBuilder();
            debugBuilderNotifyTtl.append("getTtl\t");
            debugBuilderNotifyTtl.append(remoteMessage.getTtl());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Sits outside the try block, so the payload is dispatched even when reading the debug
        // fields failed.
        onPostMessageReceiver(remoteMessage);
    }

    @Override
    public final void onNewToken(String token) {
        // A null or empty token is ignored: nothing is stored and no topic subscription is
        // requested.
        if (!TextUtils.isEmpty(token)) {
            PreferenceManager.getInstance().putString("fcm_push_token", token);

            // subscribe to a topic named after the device's GMT offset once the token was created
            FirebaseMessaging mMessaging = FirebaseMessaging.getInstance();
            StringBuilder topic = new StringBuilder();
            topic.append("GMT");
            // The Calendar's GMT zone does not change the instant returned by getTime(), and the
            // formatter below uses the JVM default zone, so the formatted offset is the device's
            // local one.
            Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            // Pattern "Z" yields an RFC 822 offset with a sign and four digits, such as "+0530" or
            // "-0800".
            SimpleDateFormat formatter = new SimpleDateFormat("Z");
            String gmtOffset = formatter.format(date);
            // 1 for a positive offset, 0 for a negative one, 2 otherwise
            if (gmtOffset.contains("+")) {
                topic.append("1");
            } else if (gmtOffset.contains("-")) {
                topic.append("0");
            } else {
                topic.append("2");
            }
            // Only the first two digits, the hours, are kept and the minutes are dropped: "+0530"
            // gives topic "GMT105", "-0800" gives "GMT008", and "+0000" gives "GMT100".
            topic.append(gmtOffset.replace("-", "").replace("+", "").substring(0, 2));

            if (TextUtils.equals("B1", "B0")) {
                topic.delete(0, topic.length());
                topic.append("GMTTEST");
            }
            mMessaging.subscribeToTopic(topic.toString());
        }
    }

    /**
     * Dispatches the data payload to AIHelp or to the notification helper, locked on the helper.
     */
    private void onPostMessageReceiver(RemoteMessage remoteMessage) {
        // Locks on the singleton so that handling one payload is serialised with any other block
        // synchronized on the same helper.
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        synchronized (notificationHelper) {
            // Messages with no data entries are dropped here; nothing is shown for them by this
            // method.
            if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                Map<String, String> params = remoteMessage.getData();
                // Matches only the exact, case-sensitive value "yes". Map.getOrDefault needs Java
                // 8 library support, which on Android means API level 24.
                boolean isElvaPayload = params != null && TextUtils.equals(params.getOrDefault("elva", null), "yes");
                // An AIHelp payload that arrives while AIHelp is already on screen is not dropped;
                // it falls through to the notify_action handling below.
                if (isElvaPayload && !AIHelpSupport.isAIHelpShowing()) {
                    AiHelpLauncher.launchFromPush(params);
                } else {
                    // A payload with no notify_action, or an empty one, leads to no action at all.
                    String notifyAction = params.getOrDefault("notify_action", null);
                    if (!TextUtils.isEmpty(notifyAction)) {
                        // Compared ignoring case. A call payload goes to handleFcmNotify, and
                        // every other non-empty action goes to dispatchCallerNotify.
                        if (NotifyAction.ACTION_CALL.toString().equalsIgnoreCase(notifyAction)) {
                            notificationHelper.handleFcmNotify(params);
                        } else {
                            notificationHelper.dispatchCallerNotify(params);
                        }
                    }
                }
            }
        }
    }
}
