package chatlist;

import android.app.Activity;

import app.chat.viewtype.BaseMessageBinder;

/**
 * Opens the profile of the anchor the current chat is with.
 */
public final class AnchorNavigator {

    private AnchorNavigator() {
    }

    public static void openAnchorProfile(Activity activity) {
        if (activity != null) {
            BaseMessageBinder.openPeerProfile(activity);
        }
    }
}
