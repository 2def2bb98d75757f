/*
 * Binds sent picture messages into chat rows. Each bind shows the current user's avatar and the
 * message's send state. If the message already has a local resource path, the click listeners are
 * attached at once. Otherwise the media URL is downloaded into the cache directory and resolved
 * into a thumbnail and resource pair, which is written back to the message and its stored entity;
 * only then are the listeners attached. The weak holder-to-message map lets the lifecycle-bound
 * callbacks skip rows that were rebound in the meantime.
 */
package chat.item.picture;

import android.text.TextUtils;
import android.view.View;

import app.net.DataSourceHolder;

import app.chat.viewtype.BaseMessageBinder;

import co.weldania.core.dao.DaoCore;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

import app.chat.message.AppContext;

import app.databinding.SendMessageBinding2;

import app.download.ResourceCache;
import app.download.UrlResolver;

import files.FileDeleteUtils;

import app.binding.BindingViewHolder;

import listener.MessageActionListener;

import messages.ChatMessage;

import operators.MappedStream;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

public final class SenderPictureItem extends BaseMessageBinder<ChatMessage, SendMessageBinding2> {

    // The message each holder was last bound to, so a load for an earlier message is ignored.
    private final Map<BindingViewHolder<SendMessageBinding2>, ChatMessage> boundMessages = new WeakHashMap<>();

    public SenderPictureItem(AbsMessageFragment host) {
        super(host);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_picture;
    }

    @Override
    public final int getVariableId() {
        return 40;
    }

    /**
     * Each call installs new anonymous listeners that capture this holder and message, replacing
     * any set by an earlier bind of the same row. The listener field is read at click time, so a
     * listener assigned after binding is still used.
     */
    public final void bindClickListeners(BindingViewHolder<SendMessageBinding2> holder, ChatMessage message) {
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessageClick(message, holder.itemView);
                }
            }
        });

        SendMessageBinding2 binding = holder.binding;
        //bind the avatar clicking listener on this user
        binding.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openMyProfile(v.getContext());
            }
        });

        //bind the listener of long-clicking this icon
        binding.avatarImage.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public final boolean onLongClick(View v) {
                MessageActionListener listener = SenderPictureItem.this.listener;
                if (listener != null) {
                    listener.onMessageLongClick(message, v);
                }
                // True consumes the long click.
                return true;
            }
        });
    }

    @Override
    public final void bindItem(final BindingViewHolder<SendMessageBinding2> holder, final ChatMessage message) {
        super.bindItem(holder, message);
        // Recorded right after the base bind and before any download starts, so a callback for an
        // older message finds a different entry and leaves the row alone.
        boundMessages.put(holder, message);

        SendMessageBinding2 binding = holder.binding;

        binding.setText(DataSourceHolder.getCurrentUser().getAvatarURL());
        binding.sendState.updateMessageState(message, listener);

        // A non-empty resourcesPath means the media is already local and needs no download; an
        // empty or null path takes the download branch.
        if (!TextUtils.isEmpty(message.resourcesPath)) {
            bindClickListeners(holder, message);
        } else {
            VideoChatActivity context = (VideoChatActivity) holder.itemView.getContext();

            ResourceCache cache = AppContext.getInstance().getResourceCache();
            cache.awaitResources();

            String resourcesPath = message.mediaUrl;
            // The target file is the cache directory joined with the file name taken from the
            // media URL.
            io.reactivex.ObservableSource download = cache.createDownloadSingle(resourcesPath, cache.cacheDir + File.separator + FileDeleteUtils.getFileName(resourcesPath));
            // UrlResolver turns the download result into the String array read in the success
            // callback.
            MappedStream sendObservable = new MappedStream<>(download, new UrlResolver());
            DataSourceHolder.subscribe(sendObservable, context.bindToLifecycle(), (result) -> {
                String[] urls = (String[]) result;
                // A null result or one with fewer than two entries leaves the message unchanged
                // and the listeners unset. Entry 0 is the thumbnail and entry 1 the resource path.
                if (urls != null && urls.length >= 2) {
                    View view = holder.binding.avatarImage;
                    if (boundMessages.get(holder) == message && view != null && view.getContext() != null) {
                        message.thumbnailPath = urls[0];
                        message.resourcesPath = urls[1];
                        bindClickListeners(holder, message);
                        ImageBindingAdapter.sendPicture(holder.binding.avatarImage, urls[0]);
                    }
                    // This runs outside the rebind check, so the message and its stored entity get
                    // the new paths even if the row now shows another message. The next bind of
                    // this message then skips the download.
                    updateMessage(message, urls[0], urls[1]);
                }
            }, (throwable) -> {
                // On failure only the listeners are attached. The message keeps its empty resource
                // path, so the next bind tries the download again.
                View view = holder.binding.avatarImage;
                if (boundMessages.get(holder) == message && view != null && view.getContext() != null) {
                    bindClickListeners(holder, message);
                }
            });
        }
    }

    /**
     * Writes both paths into the stored message wrapped by chatMessage and saves it; it returns
     * without doing anything when the wrapper or its stored message is null.
     */
    void updateMessage(ChatMessage chatMessage, String thumbnailUrl, String resourceUrl) {
        if (chatMessage == null || chatMessage.getMessage() == null) {
            return;
        }
        chatMessage.getMessage().setThumbnailResourcesPath(thumbnailUrl);
        chatMessage.getMessage().setResourcesPath(resourceUrl);
        DaoCore.updateEntity(chatMessage.getMessage());
    }

}
