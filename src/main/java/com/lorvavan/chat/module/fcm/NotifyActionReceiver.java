/*
 * Routes taps on app notifications: the "notify_action" extra of the broadcast picks the screen to
 * open, and the "notify_caller", "uid" and "third_tab_index" extras supply its target. Intents
 * with no action, no extras or no notify_action are ignored. While SessionManager reports the
 * session as blocked, only the AIHelp action is honoured. Activities are started with
 * FLAG_ACTIVITY_NEW_TASK because a receiver's context is not an activity. The two public static
 * helpers build the home-tab and chat intents.
 */
package com.lorvavan.chat.module.fcm;

import support.AiHelpLauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.module.notify.NotifyAction;
import com.lorvavan.chat.module.splash.SplashActivity;

import session.SessionManager;

import app.chat.message.AppContext;

public class NotifyActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;

        final String action = intent.getAction();
        // The action string must be present, but its value is never compared; routing depends only
        // on the notify_action extra.
        if (action == null)
            return;

        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        String action_action = bundle.getString("notify_action");
        if (TextUtils.isEmpty(action_action))
            return;
        // A blocked user can still reach support through an AIHelp notification; every other
        // action returns without opening anything.
        if (SessionManager.isBlocked()) {
            if (TextUtils.equals(action_action, NotifyAction.ACTION_AIHELP.toString())) {
                String fromId = bundle.getString("uid");
                AiHelpLauncher.launch(fromId, "notification");
            }
            return;
        }

        if (TextUtils.equals(action_action, NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString())) {
            openMessageChat(bundle);
        } else if (TextUtils.equals(action_action, NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString())) {
            String jidAnchor = bundle.getString("notify_caller");
            // Uses the application instance as context, and the "notify_caller" extra becomes the
            // "jid" extra of the user detail screen.
            Intent intentUser = new Intent(App.instance, UserDetailActivity.class);
            intentUser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentUser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentUser.putExtra("jid", jidAnchor);
            intentUser.putExtra("source", "notification");
            intentUser.putExtra("root", "notification");
            App.instance.startActivity(intentUser);
        } else if (TextUtils.equals(action_action, NotifyAction.XMPP_ACTION_CHARMING.toString())) {
            // A local broadcast tells in-process receivers that the charming ranking changed; the
            // rank tab then opens with second index 0, while top giver uses 1.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.mumu.videochat.ACTION_CHARMING_RANK_CHANGED"));
            String thirdTagIndexStr = bundle.getString("third_tab_index");
            // third_tab_index must be a decimal integer string. Integer.valueOf throws
            // NumberFormatException for null or non-numeric input, and that exception leaves
            // onReceive.
            int thirdTagIndex = Integer.valueOf(thirdTagIndexStr);
            startHomeTab(context, HomeViewPager.INDEX_RANK, 0, thirdTagIndex);
        } else if (TextUtils.equals(action_action, NotifyAction.XMPP_ACTION_TOP_GIVER.toString())) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.mumu.videochat.ACTION_RICH_RANK_CHANGED"));
            String thirdTagIndexStr = bundle.getString("third_tab_index");
            int thirdTagIndex = Integer.valueOf(thirdTagIndexStr);
            startHomeTab(context, HomeViewPager.INDEX_RANK, 1, thirdTagIndex);
        } else if (TextUtils.equals(action_action, NotifyAction.VIDEO_CHAT_CONTINUE.toString())) {
            // When random chat info is present the live screen is reopened; otherwise the app
            // starts again from the splash screen.
            if (AppContext.getInstance().randomChatInfo != null) {
                Intent video = new Intent(App.instance, LiveActivity.class);
                video.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.instance.startActivity(video);
            } else {
                Intent intent1 = new Intent(App.instance, SplashActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.instance.startActivity(intent1);
            }
        } else if (TextUtils.equals(action_action, NotifyAction.ACTION_CALL.toString())) {
            // nothing to open for call notifications
        } else if (TextUtils.equals(action_action, NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString())) {
            // Missed-call taps do nothing while random chat info is set.
            if (AppContext.getInstance().randomChatInfo != null) {
                return;
            }
            // to message chat
            openMessageChat(bundle);
        } else if (TextUtils.equals(action_action, NotifyAction.XMPP_ACTION_ANCHOR_LIKE_ME.toString())) {
            // tab to message and open anchor list progress
            startHomeTab(context, HomeViewPager.INDEX_MESSAGE, 2, 0);
        } else if (TextUtils.equals(action_action, NotifyAction.ACTION_AIHELP.toString())) {
            String fromId = bundle.getString("uid");
            AiHelpLauncher.launch(fromId, "notification");
        } else {
            // Any action not matched above falls back to launching the splash screen.
            Intent splashIntent = new Intent(App.instance, SplashActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.instance.startActivity(splashIntent);
        }
    }

    /**
     * Starts HomeActivity with the three nested tab indices as int extras; NEW_TASK lets a
     * non-activity context, such as the receiver's, start it.
     */
    public static void startHomeTab(Context context, int first, int second, int third) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("first_tab_index", first);
        intent.putExtra("second_tab_index", second);
        intent.putExtra("third_tab_index", third);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Always uses the application context rather than a caller's, which is why NEW_TASK is needed.
     * The target jid comes from "notify_caller" and is null when that extra is absent.
     */
    public static void openMessageChat(Bundle bundle) {
        Context context = App.instance;
        String jidTarget = bundle.getString("notify_caller");
        Intent intent = new Intent(context, MessageChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TARGET_JID", jidTarget);
        intent.putExtra("SOURCE", "notification");
        intent.putExtra("root", "notification");
        context.startActivity(intent);
    }
}
