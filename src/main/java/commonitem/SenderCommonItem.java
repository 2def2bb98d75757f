/*
 * Binds one sent video row: the current user's avatar as a circle with a tap to their own profile,
 * the price the video was sent for, the send-state view, and the cover loaded with Glide from the
 * thumbnail URL, whose tap and long press go to the fragment's listener.
 */
package commonitem;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import chatmodel.MessageModel;
import databinding.ChatItemSendVideoBinding;

/**
 * Binds a sent private short video: the current user's avatar, the video's cover and its price and the send state.
 */
public final class SenderCommonItem extends BaseMessageBinder<MessageModel, ChatItemSendVideoBinding> {

    public SenderCommonItem(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_video;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<ChatItemSendVideoBinding> holder, MessageModel message) {
        super.bindItem(holder, message);
        ChatItemSendVideoBinding binding = holder.binding;
        // The avatar URL comes from the logged-in user held by DataSourceHolder, not from the
        // message.
        ImageBindingAdapter.loadCircleImage(binding.avatar, app.net.DataSourceHolder.getCurrentUser().getAvatarURL());
        binding.avatar.setOnClickListener(v -> openMyProfile(v.getContext()));
        // The price the video was sent for; a free video shows none.
        binding.tvPrice.setText(String.valueOf(message.price));
        // Only a positive price shows: price 0 hides the label, price 5 shows "5".
        binding.tvPrice.setVisibility(message.price > 0 ? View.VISIBLE : View.GONE);
        // The send-state view gets the message and the listener.
        binding.sendStateView.updateMessageState(message, listener);
        Glide.with(binding.cover).load(message.thumbUrl).into(binding.cover);
        binding.cover.setOnClickListener(v -> {
            // Read at click time, so a listener attached after binding still gets the tap.
            if (listener != null) {
                listener.onItemClick(message, v);
            }
        });
        binding.cover.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(message, v);
            }
            // True consumes the long press only when a listener handled it.
            return listener != null;
        });
    }
}
