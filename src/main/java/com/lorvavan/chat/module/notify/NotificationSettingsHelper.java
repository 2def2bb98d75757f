/*
 * Static helpers for notification permission. One opens the system's per-app notification settings
 * and logs an analytics event. The other opens NotifyRequestDialogActivity only when notifications
 * are off and the session has not asked to hide that prompt.
 */
package com.lorvavan.chat.module.notify;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.UIHelper;
import session.SessionManager;

/**
 * 跳转系统的设置界面
 */
public final class NotificationSettingsHelper {
    public static void openNotificationSettings(FragmentActivity activity, String from) {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }

        Intent intent = new Intent();
        // 这里才跳转到 app的设置界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches use the same action and differ only in their extra keys: the API 26+
            // branch uses the Settings constants, the older one plain string keys.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.mumu.videochat");
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, App.instance.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // 这里是 包名
            intent.putExtra("app_package", "com.mumu.videochat");
            intent.putExtra("app_uid", App.instance.getApplicationInfo().uid);
        }
        // 统计跳转到系统设置页
        androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
        // The event is logged before the resolve check, so it is recorded even when no settings
        // screen can handle the intent.
        params.put("source", from);
        AnalyticsEvents.getTracker().logEvent("event_notification_authority_dialog_setting_click", params);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // NEW_TASK starts the settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    public static void showIfNeeded(FragmentActivity activity) {
        // Delegates directly; all the checks live in showNotifyRequestDialog.
        showNotifyRequestDialog(activity);
    }

    public static void showNotifyRequestDialog(FragmentActivity activity) {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        boolean isEnable = androidx.core.app.NotificationManagerCompat.from(activity).areNotificationsEnabled();
        // 检查系统权限开关，已经打开了系统权限
        if (isEnable) {
            return;
        }
        // 当设置不需要提示权限弹窗时
        if (SessionManager.getInstance().notifyManager.hidePermissionDialog) {
            return;
        }

        int defaultType = NotifyRequestDialogActivity.defaultType;
        Intent intent = new Intent(activity, NotifyRequestDialogActivity.class);
        // Type 1003 makes NotifyRequestDialogActivity show a MissCallTipDialog.
        intent.putExtra("type", 1003);
        activity.startActivity(intent);

    }
}
