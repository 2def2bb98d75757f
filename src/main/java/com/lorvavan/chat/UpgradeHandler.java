/*
 * Handles upgrade messages on the application's background looper. On message 1 it reads the saved
 * update info. It shows a migration dialog when migration is set and has a description; otherwise
 * it shows a forced-upgrade dialog only for a server version newer than 28.
 */
package com.lorvavan.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvavan.chat.module.upgrade.UpdateInfo;
import com.lorvavan.chat.module.upgrade.UpgradeIntentService;

import storage.AppPreferences;

public final class UpgradeHandler extends Handler {

    public UpgradeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only message code 1 does anything; other codes are ignored.
        switch (msg.what) {
            case 1: {
                // No saved info, unparsable info or missing server info ends the handling.
                UpdateInfo upgradeInfo = UpdateInfo.parse(AppPreferences.getInstance().getString("self_update_info", null));
                if (upgradeInfo == null || upgradeInfo.serverInfo == null) {
                    return;
                }

                // Migration is checked before upgrade, so a migrating update never shows the
                // upgrade dialog.
                if (upgradeInfo.isMigrate && upgradeInfo.serverInfo.migrateDescription != null) {
                    UpdateInfo.ServerInfo serverInfo = upgradeInfo.serverInfo;
                    UpgradeIntentService.startMigrateDialog(App.instance, serverInfo.migrateDescription, serverInfo.migrateDownloadUrl, serverInfo.scheme, serverInfo.packageName, serverInfo.appName);
                    return;
                }

                if (!upgradeInfo.serverInfo.isForceUpgrade) {
                    return;
                }
                // Only versions above the built-in 28 qualify; a forced update for 29 shows the
                // dialog, while one for 28 does not.
                if (upgradeInfo.serverInfo.versionCode <= 28) {
                    return;
                }

                Context context = App.instance;
                String description = upgradeInfo.serverInfo.description;
                int versionCode = upgradeInfo.serverInfo.versionCode;
                // The value passed here is always true, because non-forced updates returned above.
                boolean isForceUpgrade = upgradeInfo.serverInfo.isForceUpgrade;
                String downloadUrl = upgradeInfo.serverInfo.downloadUrl;
                UpgradeIntentService.startUpgradeDialog(context, description, versionCode, isForceUpgrade, downloadUrl);
                return;
            }
        }
    }
}
