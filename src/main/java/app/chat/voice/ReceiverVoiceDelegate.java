/*
 * Binds a received voice-message row in the chat list. It shows an idle or animated voice icon
 * depending on message.playing, then downloads the audio to a local .amr file. Only after that
 * download succeeds does it attach the play, long-click and avatar listeners. Every row this
 * delegate binds shares one AnimationDrawable, built lazily by getVoiceAnimation and also used by
 * ReceiverVoiceClickListener and resetVoiceIcon. The container's tag records which message the row
 * currently shows, so a download that finishes after the row was rebound is ignored.
 */
package app.chat.voice;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.anim.RippleStopRunnable;
import app.binding.BindingViewHolder;
import app.chat.message.AppContext;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.UserCardBinding2;
import app.download.ResourceCache;
import app.net.DataSourceHolder;

import app.functions.ConsumerAction;

import files.FileDeleteUtils;

import app.model.UserInfo;

import java.io.File;

public final class ReceiverVoiceDelegate extends BaseMessageBinder<UserInfo, UserCardBinding2> {
    /**
     * Shared by all rows of this delegate; null until the first getVoiceAnimation call.
     */
    public AnimationDrawable frameAnimation;

    public ReceiverVoiceDelegate(AbsMessageFragment absMessageFragment) {
        super(absMessageFragment);
    }

    @Override
    public final int getVariableId() {
        return 40;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_voice;
    }

    /**
     * Called when playback ends or fails.
     */
    public final void resetVoiceIcon(ImageView imageView) {
        // Stopping the shared animation also freezes it on any other row that still displays it.
        getVoiceAnimation(imageView.getContext()).stop();
        // idle voice icon
        imageView.setImageResource(R.drawable.peer_voice_idle);
    }

    /**
     * Builds the animation once, on the first call, from three receiver frames shown for 250, 300
     * and 350 ms and looped, so one cycle lasts 900 ms. If the first context is null, the cached
     * animation has no frames and stays that way.
     */
    public final AnimationDrawable getVoiceAnimation(Context context) {
        if (frameAnimation == null) {
            frameAnimation = new AnimationDrawable();
            if (context != null) {
                frameAnimation.addFrame(context.getResources().getDrawable(RippleStopRunnable.getReceiverFrames()[0]), 250);
                frameAnimation.addFrame(context.getResources().getDrawable(RippleStopRunnable.getReceiverFrames()[1]), 300);
                frameAnimation.addFrame(context.getResources().getDrawable(RippleStopRunnable.getReceiverFrames()[2]), 350);
            }
            frameAnimation.setOneShot(false);
        }
        return frameAnimation;
    }

    @Override
    public final void bindItem(final BindingViewHolder<UserCardBinding2> holder, final UserInfo message) {
        super.bindItem(holder, message);
        final UserCardBinding2 binding = holder.binding;
        BaseMessageBinder.loadCurrentUserAvatar(binding.avatarFrame);
        final Context context = holder.itemView.getContext();
        final VideoChatActivity videoChatActivity = (VideoChatActivity) context;
        if (!message.playing) {
            // idle voice icon; the shared animation may still belong to another row
            binding.avatarImage.setImageResource(R.drawable.peer_voice_idle);
        } else {
            AnimationDrawable voiceAnimation = getVoiceAnimation(holder.itemView.getContext());
            if (voiceAnimation == null) {
                binding.avatarImage.setImageResource(R.drawable.peer_voice_idle);
            } else {
                // Stopping first lets start() take effect for this newly bound view instead of
                // being ignored as already running.
                if (voiceAnimation.isRunning()) {
                    voiceAnimation.stop();
                }
                binding.avatarImage.setImageDrawable(voiceAnimation);
                voiceAnimation.start();
            }
        }
        // Stamps the row with its current message; the download callback compares this tag by
        // reference.
        binding.container.setTag(message);
        // Clears the previous binding's listeners, so a recycled row cannot play the old message
        // or act on a tap before this download finishes.
        binding.container.setOnClickListener(null);
        binding.container.setOnLongClickListener(null);
        ResourceCache cache = AppContext.getInstance().getResourceCache();
        cache.awaitResources();
        String url = message.url;
        // The target file is cache.videoUrl, a separator, the name FileDeleteUtils derives from
        // the URL, and ".amr". On success the callback receives the local path as a String.
        DataSourceHolder.subscribe(cache.createDownloadSingle(url, cache.videoUrl + File.separator + FileDeleteUtils.toFileName(url) + ".amr"), videoChatActivity.bindToLifecycle(), new ConsumerAction() {
            @Override
            public final void accept(Object o) throws Exception {
                // If the row was rebound to another message before the download finished, no
                // listeners are attached for this stale message.
                if (binding.container.getTag() != message) {
                    return;
                }
                final String path = (String) o;
                ((UserCardBinding2) holder.binding).container.setOnClickListener(new ReceiverVoiceClickListener(message, ReceiverVoiceDelegate.this, holder, path));
                ((UserCardBinding2) holder.binding).container.setOnLongClickListener(new ReceiverVoiceLongClickListener(
                        ReceiverVoiceDelegate.this, message));
                // The avatar frame opens the peer's profile.
                binding.avatarFrame.setOnClickListener(new VoiceTipClickListener());
            }
        }, new ErrorConsumer());
    }
}
