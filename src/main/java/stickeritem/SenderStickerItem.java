/*
 * Chat row binder for a sticker the current user sent: it binds like the received-sticker row, but
 * also feeds the message to the send state view, and a tap on the avatar opens the user's own
 * profile.
 */
package stickeritem;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.net.DataSourceHolder;
import databinding.ChatItemSendStickerBinding;
import model.DataModel;

/**
 * Binds a sent sticker: the current user's avatar, the sticker image and the send state.
 */
public final class SenderStickerItem extends BaseMessageBinder<DataModel, ChatItemSendStickerBinding> {

    public SenderStickerItem(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_sticker;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<ChatItemSendStickerBinding> holder, DataModel message) {
        super.bindItem(holder, message);
        ChatItemSendStickerBinding binding = holder.binding;
        // The current user is read on every bind, so the avatar shows whoever is signed in at that
        // moment.
        ImageBindingAdapter.loadCircleImage(binding.avatar, DataSourceHolder.getCurrentUser().getAvatarURL());
        Glide.with(binding.stickerImage).load(message.imageUrl).into(binding.stickerImage);
        // The send state view gets the same listener as the long press, which may be null.
        binding.sendStateView.updateMessageState(message, listener);
        binding.avatar.setOnClickListener(v -> openMyProfile(v.getContext()));
        // Returning false leaves the long press unconsumed, as in the received row.
        binding.stickerImage.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onMessageLongClick(message, v);
            }
            return false;
        });
    }
}
