/*
 * Two static helpers pack the dialog parameters into extras and start this service. onHandleIntent
 * runs on the IntentService worker thread, copies every extra into an intent for
 * MigrateDialogActivity and starts it.
 */
package com.lorvavan.chat.module.upgrade;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the migrate or forced-upgrade dialog (MigrateDialogActivity) from the background handler:
 * the service hands its extras on to the dialog screen in a new task.
 */
public final class UpgradeIntentService extends IntentService {

    public UpgradeIntentService() {
        super("UpgradeIntentService");
    }

    public static void startMigrateDialog(Context context, String description, String downloadUrl, String scheme, String packageName, String appName) {
        Intent intent = new Intent(context, UpgradeIntentService.class);
        // migrate is set only here; the upgrade path leaves it out, so the activity reads false.
        intent.putExtra("migrate", true);
        intent.putExtra("description", description);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("scheme", scheme);
        intent.putExtra("packageName", packageName);
        intent.putExtra("appName", appName);
        context.startService(intent);
    }

    public static void startUpgradeDialog(Context context, String description, int versionCode, boolean isForceUpgrade, String downloadUrl) {
        Intent intent = new Intent(context, UpgradeIntentService.class);
        intent.putExtra("description", description);
        intent.putExtra("versionCode", versionCode);
        intent.putExtra("isForceUpgrade", isForceUpgrade);
        intent.putExtra("downloadUrl", downloadUrl);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Intent dialog = new Intent(this, MigrateDialogActivity.class);
        // Copies all extras unchanged, so the keys written by the helpers must match the keys
        // MigrateDialogActivity reads.
        dialog.putExtras(intent);
        // A service is not an activity context, so starting an activity from it needs the new-task
        // flag.
        dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialog);
    }
}
