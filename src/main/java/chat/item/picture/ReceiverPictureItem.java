/*
 * Binds received picture messages into chat rows. Each bind resets the selection and placeholder,
 * then starts a download of the message's media that is tied to the activity's lifecycle. When the
 * download finishes or fails, the result is drawn only if the row still shows the same message,
 * and only then are the click and long-click listeners attached. The weak holder-to-message map is
 * the shared state that lets these late callbacks tell whether the row was recycled. bindListeners
 * wires the three listener classes in this package to the row's views.
 */
package chat.item.picture;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import app.net.DataSourceHolder;

import app.chat.viewtype.BaseMessageBinder;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

import app.chat.message.AppContext;

import app.databinding.AvatarNameBinding2;

import app.download.ResourceCache;

import app.binding.BindingViewHolder;

import messages.ChatMessage;

import session.SessionManager;

import story.StoryMessage;

public final class ReceiverPictureItem extends BaseMessageBinder<ChatMessage, AvatarNameBinding2> {

    // The message each holder was last bound to, so a load for an earlier message is ignored.
    private final Map<BindingViewHolder<AvatarNameBinding2>, ChatMessage> boundMessages = new WeakHashMap<>();

    public ReceiverPictureItem(AbsMessageFragment host) {
        super(host);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_picture;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(final BindingViewHolder<AvatarNameBinding2> holder, ChatMessage message) {
        // The selection flag is read once here and captured by both download callbacks, so the
        // image they draw uses the state from bind time.
        boolean selected = message.selected;

        holder.binding.setSelected(selected);

        super.bindItem(holder, message);

        AvatarNameBinding2 binding = holder.binding;

        //bind the avatar image of this user
        loadCurrentUserAvatar(binding.coverImage);

        // The placeholder is set before the download starts, so a recycled row does not keep the
        // previous message's picture while the new one loads.
        binding.avatarView.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder());

        // The cast assumes the row is hosted in a VideoChatActivity; any other context throws
        // ClassCastException here. The activity's lifecycle bounds the subscription below.
        VideoChatActivity context = (VideoChatActivity) holder.itemView.getContext();

        // This entry must be stored before subscribing, because the callbacks compare against it
        // by reference. Example: holder H is bound to message A, then rebound to B before A's
        // download ends; A's callback finds B in the map and draws nothing.
        boundMessages.put(holder, message);
        ResourceCache cache = AppContext.getInstance().getResourceCache();
        // On success the input is a path string; it is saved as the message's thumbnail path and
        // drawn. On failure the remote media URL is drawn instead, so the picture can still appear
        // without a cached copy.
        DataSourceHolder.subscribe(cache.createDownloadTask(message.mediaUrl), context.bindToLifecycle(), input -> {
            View view = holder.binding.avatarView;
            if (boundMessages.get(holder) == message && view != null && view.getContext() != null) {
                message.thumbnailPath = (String) input;
                bindListeners(ReceiverPictureItem.this, holder, message);
                ImageBindingAdapter.receiverPicture(holder.binding.avatarView, (String) input, selected);
            }
        }, (throwable) -> {
            View view = holder.binding.avatarView;
            if (boundMessages.get(holder) == message && view != null && view.getContext() != null) {
                bindListeners(ReceiverPictureItem.this, holder, message);
                ImageBindingAdapter.receiverPicture(holder.binding.avatarView, message.mediaUrl, selected);
            }
        });

        // The story tip needs the setting on, category 1 and a StoryMessage payload; otherwise
        // the name text is hidden.
        if (SessionManager.isStoryMsgTipEnabled() &&
                message.localId == 1L &&
                message.sender instanceof StoryMessage) {
            showAutoStoryTip(binding.nameText);
        } else {
            binding.nameText.setVisibility(View.GONE);
        }
    }

    /**
     * Static so the download callbacks can pass the binder explicitly. Each call replaces the
     * views' earlier listeners with new ones that capture this message.
     */
    public static void bindListeners(ReceiverPictureItem item, BindingViewHolder holder, ChatMessage message) {
        AvatarNameBinding2 binding = (AvatarNameBinding2) holder.binding;
        //bind the listener of clicking this icon
        binding.avatarView.setOnClickListener(new ReceiverPictureClickListener(item, holder, message));

        //bind the avatar clicking listener on this user
        binding.coverImage.setOnClickListener(new ReceiverPictureAvatarClickListener());

        //bind the listener of long-clicking this icon
        ReceiverPictureLongClickListener listener = new ReceiverPictureLongClickListener(item, message);
        binding.avatarView.setOnLongClickListener(listener);
    }
}
