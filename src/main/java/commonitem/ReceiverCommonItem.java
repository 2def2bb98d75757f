/*
 * Binds one received video row: the avatar and its tap to the peer profile, a price label shown
 * only while the message is locked, the cover loaded with Glide from the thumbnail URL, and the
 * cover's tap and long press, which are handed to the fragment's listener with the message.
 */
package commonitem;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import chatmodel.MessageModel;
import databinding.ChatItemReceiverVideoBinding;

/**
 * Binds a received private short video: the peer's avatar, the video's cover and its price while it is locked.
 */
public final class ReceiverCommonItem extends BaseMessageBinder<MessageModel, ChatItemReceiverVideoBinding> {

    public ReceiverCommonItem(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_video;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<ChatItemReceiverVideoBinding> holder, MessageModel message) {
        super.bindItem(holder, message);
        ChatItemReceiverVideoBinding binding = holder.binding;
        loadCurrentUserAvatar(binding.avatar);
        binding.avatar.setOnClickListener(v -> openPeerProfile(v.getContext()));
        // A locked video shows what unlocking it costs.
        binding.tvPrice.setText(String.valueOf(message.unlockPrice));
        // The label is hidden whenever the message is not locked, whatever the price; the text is
        // still set so a reused row never keeps an older price.
        binding.tvPrice.setVisibility(message.locked ? View.VISIBLE : View.GONE);
        Glide.with(binding.cover).load(message.thumbUrl).into(binding.cover);
        binding.cover.setOnClickListener(v -> {
            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after binding still receives it; with none the tap does nothing.
            if (listener != null) {
                listener.onItemClick(message, v);
            }
        });
        binding.cover.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(message, v);
            }
            // The long press is consumed only when a listener took it; with none, false lets the
            // view's default long-click handling run.
            return listener != null;
        });
    }
}
