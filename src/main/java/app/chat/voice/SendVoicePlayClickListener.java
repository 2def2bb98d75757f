/*
 * Plays a sent voice message from its local path when its row is tapped. The playing flag is set
 * before playback is requested, so a rebind meanwhile shows the animated icon. onStart puts the
 * delegate's shared animation on the status icon if it is not already running. onComplete and
 * onError clear the flag and restore the idle send icon through the delegate.
 */
package app.chat.voice;

import android.view.View;

import app.binding.BindingViewHolder;
import app.chat.message.AppContext;
import app.databinding.ChatMessageBinding2;
import app.player.CallManager;
import app.player.ProgressAnimatorListener;

import app.model.UserInfo;

public final class SendVoicePlayClickListener implements View.OnClickListener {

    public final SendVoiceDelegate delegate;
    public final UserInfo message;
    public final BindingViewHolder holder;

    public SendVoicePlayClickListener(SendVoiceDelegate sendVoiceDelegate, UserInfo userInfo,
                                      BindingViewHolder itemViewBinder) {
        this.delegate = sendVoiceDelegate;
        this.message = userInfo;
        this.holder = itemViewBinder;
    }

    @Override
    public void onClick(View view) {
        UserInfo userInfo = this.message;
        if (userInfo != null) {
            userInfo.playing = true;
        }
        ProgressAnimatorListener progressListener = new ProgressAnimatorListener() {
            @Override
            public final void onStart() {
                // Starting only when not running avoids restarting the loop if playback reports
                // start again.
                if (!delegate.getVoiceAnimation(holder.itemView.getContext()).isRunning()) {
                    delegate.getVoiceAnimation(holder.itemView.getContext()).start();
                    ((ChatMessageBinding2) holder.binding).statusIcon.setImageDrawable(delegate.getVoiceAnimation(holder.itemView.getContext()));
                }
            }

            @Override
            public final void onComplete() {
                if (message != null) {
                    message.playing = false;
                }
                delegate.resetVoiceIcon(((ChatMessageBinding2) holder.binding).statusIcon);
            }

            @Override
            public final void onError() {
                if (message != null) {
                    message.playing = false;
                }
                delegate.resetVoiceIcon(((ChatMessageBinding2) holder.binding).statusIcon);
            }
        };
        CallManager callManager = AppContext.getInstance().getCallManager();
        // The local file path recorded on the message is what gets played.
        callManager.play(userInfo, progressListener, userInfo.localPath);
    }
}
