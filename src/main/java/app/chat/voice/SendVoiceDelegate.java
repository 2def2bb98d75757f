/*
 * Binds rows for voice messages the user sent. It sets the avatar URL and the send-state
 * indicator, shows an idle or animated voice icon depending on message.playing, and attaches
 * avatar, long-click and play listeners. Unlike the receiver side nothing is downloaded, because
 * playback uses the message's local path through SendVoicePlayClickListener. This delegate keeps
 * its own frame animation, shared by all sent rows and separate from the receiver's.
 */
package app.chat.voice;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.anim.RippleStopRunnable;
import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.ChatMessageBinding2;
import app.net.DataSourceHolder;

import app.model.UserInfo;

public final class SendVoiceDelegate extends BaseMessageBinder<UserInfo, ChatMessageBinding2> {
    /**
     * One animation per delegate instance, created by getVoiceAnimation on first use.
     */
    public AnimationDrawable frameAnimation;

    public SendVoiceDelegate(AbsMessageFragment absMessageFragment) {
        super(absMessageFragment);
    }

    @Override
    public final int getVariableId() {
        return 40;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_voice;
    }

    public final void resetVoiceIcon(ImageView imageView) {
        // Stops the shared animation, which also freezes it on any other sent row still showing
        // it.
        getVoiceAnimation(imageView.getContext()).stop();
        // idle voice icon
        imageView.setImageResource(R.drawable.send_voice_idle);
    }

    /**
     * Built once from three send frames, shown for 250, 300 and 350 ms in a loop; if the first
     * context is null the cached animation stays empty.
     */
    public final AnimationDrawable getVoiceAnimation(Context context) {
        if (this.frameAnimation == null) {
            this.frameAnimation = new AnimationDrawable();
            if (context != null) {
                this.frameAnimation.addFrame(context.getResources().getDrawable(RippleStopRunnable.getSendFrames()[0]), 250);
                this.frameAnimation.addFrame(context.getResources().getDrawable(RippleStopRunnable.getSendFrames()[1]), 300);
                this.frameAnimation.addFrame(context.getResources().getDrawable(RippleStopRunnable.getSendFrames()[2]), 350);
            }
            this.frameAnimation.setOneShot(false);
        }
        return this.frameAnimation;
    }

    @Override
    public final void bindItem(BindingViewHolder<ChatMessageBinding2> binding, UserInfo message) {
        super.bindItem(binding, message);
        ChatMessageBinding2 chatMessageBinding2 = binding.binding;
        UserInfo item = message;
        chatMessageBinding2.setMessage(DataSourceHolder.getCurrentUser().getAvatarURL());
        // The state view gets the message and the delegate's action listener to show delivery
        // state.
        chatMessageBinding2.sendState.updateMessageState(item, listener);
        if (!message.playing) {
            // idle voice icon; the shared animation may still belong to the playing row
            binding.binding.statusIcon.setImageResource(R.drawable.send_voice_idle);
        } else {
            AnimationDrawable voiceAnimation = getVoiceAnimation(binding.itemView.getContext());
            if (voiceAnimation == null) {
                binding.binding.statusIcon.setImageResource(R.drawable.send_voice_idle);
            } else {
                // Stop, then start, so the loop runs for this view instead of start() being
                // ignored.
                if (voiceAnimation.isRunning()) {
                    voiceAnimation.stop();
                }
                binding.binding.statusIcon.setImageDrawable(voiceAnimation);
                voiceAnimation.start();
            }
        }
        // All three listeners are replaced on every bind, so a recycled row always acts on its
        // current message.
        binding.binding.avatar.setOnClickListener(new SendVoiceClickListener(this));
        binding.binding.container.setOnLongClickListener(new SendVoiceLongClickListener(this, message));
        binding.binding.container.setOnClickListener(new SendVoicePlayClickListener(this, message, binding));
    }
}
