package chat.invite;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

/**
 * Click listener for the avatar of a received invite message.
 */
public final class ReceiverInviteClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Only the clicked view's context is used; no message data is read.
        BaseMessageBinder.openPeerProfile(v.getContext());
    }
}
