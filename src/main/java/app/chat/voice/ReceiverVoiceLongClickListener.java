package app.chat.voice;

import android.view.View;

import listener.MessageActionListener;

import app.model.UserInfo;

/**
 * Passes a long press to the binder's message action listener, if one is set.
 */
public final class ReceiverVoiceLongClickListener implements View.OnLongClickListener {
    public final ReceiverVoiceDelegate delegate;

    public final UserInfo message;

    public ReceiverVoiceLongClickListener(ReceiverVoiceDelegate delegate, UserInfo message) {
        this.delegate = delegate;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageActionListener listener = this.delegate.listener;
        if (listener != null) {
            listener.onItemLongClick(this.message, view);
        }
        // The press is consumed when a listener handles it, so no click fires on release;
        // otherwise the view's default long-click handling still runs.
        return listener != null;
    }
}
