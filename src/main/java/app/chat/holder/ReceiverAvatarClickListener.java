/*
 * Opens the chat peer's profile, using the tapped view's context, when the receiver avatar is
 * tapped.
 */
package app.chat.holder;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

/**
 * 接收
 */
public final class ReceiverAvatarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        BaseMessageBinder.openPeerProfile(v.getContext());
    }
}
