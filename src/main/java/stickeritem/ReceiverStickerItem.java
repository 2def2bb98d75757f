/*
 * Chat row binder for a sticker the peer sent: the base binder binds the shared message fields
 * first, then this class calls loadCurrentUserAvatar on the avatar view, loads the sticker image
 * with Glide and wires the clicks.
 */
package stickeritem;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import databinding.ChatItemReceiverStickerBinding;
import model.DataModel;

/**
 * Binds a received sticker: the peer's avatar and the sticker image.
 */
public final class ReceiverStickerItem extends BaseMessageBinder<DataModel, ChatItemReceiverStickerBinding> {

    public ReceiverStickerItem(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_sticker;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<ChatItemReceiverStickerBinding> holder, DataModel message) {
        super.bindItem(holder, message);
        ChatItemReceiverStickerBinding binding = holder.binding;
        loadCurrentUserAvatar(binding.avatar);
        Glide.with(binding.stickerImage).load(message.imageUrl).into(binding.stickerImage);
        // Listeners are set again on every bind, so a recycled row never keeps the listeners of
        // the message it showed before.
        binding.avatar.setOnClickListener(v -> openPeerProfile(v.getContext()));
        // The long press reaches the fragment's listener only when one is set; returning false
        // leaves the event unconsumed, so other long-click handling still runs.
        binding.stickerImage.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onMessageLongClick(message, v);
            }
            return false;
        });
    }
}
