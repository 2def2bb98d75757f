/*
 * Opens the current user's own profile from the tapped view's context; attached to the avatar of
 * sent voice-message rows.
 */
package app.chat.voice;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class SendVoiceClickListener implements View.OnClickListener {
    public final SendVoiceDelegate delegate;

    public SendVoiceClickListener(SendVoiceDelegate sendVoiceDelegate) {
        this.delegate = sendVoiceDelegate;
    }

    @Override
    public void onClick(View view) {
        BaseMessageBinder.openMyProfile(view.getContext());
    }
}
