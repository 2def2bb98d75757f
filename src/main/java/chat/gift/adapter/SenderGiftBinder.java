/*
 * Binds an AvatarModel to the sent gift layout. LiveUtils.fillPropInfo produces a model for the
 * binding's message and the long-click listener. The current user's avatar URL, the send state and
 * the three listeners are then attached, and the click listeners forward to this binder's
 * listener.
 */
package chat.gift.adapter;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.SendBindingBase;
import app.net.DataSourceHolder;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.live.LiveUtils;
import com.mumu.videochat.R;

import model.AvatarModel;

public final class SenderGiftBinder extends BaseMessageBinder<AvatarModel, SendBindingBase> {
  public SenderGiftBinder(AbsMessageFragment chatFragment) {
    super(chatFragment);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_send_gift;
  }

  @Override
  public final int getVariableId() {
    return 0;
  }

  @Override
  public final void bindItem(BindingViewHolder<SendBindingBase> holder, AvatarModel message) {
    super.bindItem(holder, message);

    // super.bindItem has already run with the original; the returned model may be a different
    // object, which is why two models are in play below.
    AvatarModel propInfo = LiveUtils.fillPropInfo(message);

    SendBindingBase binding = holder.binding;
    binding.setMessage(propInfo);
    // The avatar URL comes from DataSourceHolder's current user, not from the message.
    binding.setContent(DataSourceHolder.getCurrentUser().getAvatarURL());
    // Send state and click target use the original message, long click the filled one
    binding.sendStateView.updateMessageState(message, listener);
    binding.container.setOnClickListener(new SenderGiftClick(this, message));

    SenderGiftLongClick longClickListener = new SenderGiftLongClick(this, propInfo);
    binding.container.setOnLongClickListener(longClickListener);

    binding.avatarImage.setOnClickListener(new SenderGiftAvatarClick(this));
  }
}
