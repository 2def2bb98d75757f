/*
 * Opens the peer's profile, using the clicked view's context, when the avatar beside a received
 * picture is tapped.
 */
package chat.item.picture;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class ReceiverPictureAvatarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        BaseMessageBinder.openPeerProfile(v.getContext());
    }
}
