/*
 * Opens the peer profile using the tapped view's context; it holds no state.
 */
package app.chat.match;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class MatchHelpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        BaseMessageBinder.openPeerProfile(v.getContext());
    }
}
