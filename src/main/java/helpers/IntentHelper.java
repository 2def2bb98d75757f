package helpers;

import android.content.Intent;
import android.net.Uri;

/** Intents the screens open: a link (store page, download) in whatever app handles it. */
public final class IntentHelper {

    public static Intent createIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
