/*
 * A static helper with no instances that sends a plain-text store link to whatever app the user
 * picks.
 */
package com.lorvavan.chat.module.mine;

import android.app.Activity;
import android.content.Intent;

import com.mumu.videochat.R;

/**
 * Shares the app's store page through the system share sheet.
 */
public final class AppShare {

    private AppShare() {
    }

    public static void share(Activity activity) {
        // A null activity does nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser, titled with mine_share, asks for the target app each time.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.mine_share)));
    }
}
