/*
 * Binds an AvatarModel to the received gift layout. LiveUtils.fillPropInfo returns a model, and
 * that model, not the argument, goes to the binding and to both container listeners. The avatar
 * listener takes no message.
 */
package chat.gift.adapter;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.AvatarItemBinding;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.live.LiveUtils;
import com.mumu.videochat.R;

import model.AvatarModel;

public final class ReceiverGiftBinder extends BaseMessageBinder<AvatarModel, AvatarItemBinding> {

  public ReceiverGiftBinder(AbsMessageFragment chatFragment) {
    super(chatFragment);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_receiver_gift;
  }

  @Override
  public final int getVariableId() {
    return 0;
  }

  @Override
  public final void bindItem(BindingViewHolder<AvatarItemBinding> holder, AvatarModel message) {
    super.bindItem(holder, message);

    // super.bindItem has already seen the original model; everything bound below uses this
    // returned one.
    AvatarModel propInfo = LiveUtils.fillPropInfo(message);

    AvatarItemBinding binding = holder.binding;
    binding.setItem(propInfo);
    binding.container.setOnClickListener(new ReceiverGiftClick(this, propInfo));
    binding.avatarImage.setOnClickListener(new ReceiverGiftAvatarClick());

    // A new long-click listener is made on every bind, so a reused holder reports its current
    // model.
    ReceiverGiftLongClick longClickListener = new ReceiverGiftLongClick(this, propInfo);
    binding.container.setOnLongClickListener(longClickListener);
  }
}
