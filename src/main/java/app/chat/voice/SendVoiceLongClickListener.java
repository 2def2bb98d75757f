package app.chat.voice;

import android.view.View;

import listener.MessageActionListener;

import app.model.UserInfo;

/**
 * Passes a long press to the binder's message action listener, if one is set.
 */
public final class SendVoiceLongClickListener implements View.OnLongClickListener {

    public final SendVoiceDelegate delegate;

    public final UserInfo message;

    public SendVoiceLongClickListener(SendVoiceDelegate delegate, UserInfo message) {
        this.delegate = delegate;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageActionListener listener = this.delegate.listener;
        if (listener != null) {
            listener.onItemLongClick(this.message, view);
        }
        // The press is consumed when a listener handled it, so the click listener does not also run.
        return listener != null;
    }
}
