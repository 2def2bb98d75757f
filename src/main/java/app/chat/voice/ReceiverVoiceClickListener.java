/*
 * Plays a received voice message when its row is tapped, updating the row through playback
 * callbacks. onClick passes the message, a callback set and the downloaded file path to the app's
 * CallManager. onStart marks the message playing, shows the delegate's shared frame animation on
 * the avatar image and, for an unread message, marks it read and redraws the row once that is
 * saved. onComplete and onError both clear the playing flag and restore the idle icon through the
 * delegate.
 */
package app.chat.voice;

import android.view.View;

import com.lorvavan.chat.base.VideoChatActivity;

import app.binding.BindingViewHolder;
import app.chat.message.AppContext;
import app.chat.message.VoidResultListener;
import app.databinding.UserCardBinding2;
import app.player.CallManager;
import app.player.ProgressAnimatorListener;
import app.rx.AccountLoginDialog;

import app.model.UserInfo;

public final class ReceiverVoiceClickListener implements View.OnClickListener {
    public final ReceiverVoiceDelegate delegate;
    public final UserInfo message;
    public final BindingViewHolder holder;
    /**
     * Local path of the downloaded audio, passed in by ReceiverVoiceDelegate once the download
     * succeeds.
     */
    public final String filePath;

    public ReceiverVoiceClickListener(UserInfo userInfo, ReceiverVoiceDelegate receiverVoiceDelegate,
                                      BindingViewHolder itemViewBinder, String str) {
        this.delegate = receiverVoiceDelegate;
        this.message = userInfo;
        this.holder = itemViewBinder;
        this.filePath = str;
    }

    @Override
    public void onClick(View view) {
        CallManager callManager = AppContext.getInstance().getCallManager();
        final UserInfo userInfo = this.message;
        ProgressAnimatorListener listener = new ProgressAnimatorListener() {
            @Override
            public final void onStart() {
                if (userInfo != null) {
                    userInfo.playing = true;
                }
                // Because of this check, an onStart that arrives while the shared animation is
                // already running neither restarts it nor repeats the read marking.
                if (!delegate.getVoiceAnimation(holder.itemView.getContext()).isRunning()) {
                    delegate.getVoiceAnimation(holder.itemView.getContext()).start();
                    ((UserCardBinding2) holder.binding).avatarImage.setImageDrawable(delegate.getVoiceAnimation(holder.itemView.getContext()));
                    if (!message.read) {
                        // The flag is set before the server call, so a later onStart for the same
                        // message skips this branch.
                        userInfo.read = true;
                        VoidResultListener.markRead(
                                userInfo,
                                ((VideoChatActivity) holder.itemView.getContext()).bindToLifecycle(),
                                new NotifyItemConsumer(ReceiverVoiceClickListener.this.delegate, holder),
                                new AccountLoginDialog()
                        );
                    }
                }
            }

            @Override
            public final void onComplete() {
                if (userInfo != null) {
                    userInfo.playing = false;
                }
                ReceiverVoiceClickListener.this.delegate.resetVoiceIcon(
                        ((UserCardBinding2) holder.binding).avatarImage
                );
            }

            @Override
            public final void onError() {
                if (userInfo != null) {
                    userInfo.playing = false;
                }
                ReceiverVoiceClickListener.this.delegate.resetVoiceIcon(
                        ((UserCardBinding2) holder.binding).avatarImage
                );
            }
        };
        callManager.play(userInfo, listener, filePath);
    }
}
