/*
 * Opens the chat peer's profile from the tapped view's context; used on the avatar frame of
 * received voice rows.
 */
package app.chat.voice;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class VoiceTipClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        BaseMessageBinder.openPeerProfile(view.getContext());
    }
}
