/*
 * Binds an AskForAnchorMessage to the sent demand gift layout. After the base binding and
 * LiveUtils.fillPropDetails, the binding receives the message, the current user's avatar URL and
 * the send state. Click and long-click listeners forward to this binder's listener, and the avatar
 * listener calls openMyProfile.
 */
package chat.gift.adapter;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.ChatMessageBinding3;
import app.net.DataSourceHolder;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.live.LiveUtils;
import com.mumu.videochat.R;

import model.AskForAnchorMessage;

public final class SenderDemandBinder extends BaseMessageBinder<AskForAnchorMessage, ChatMessageBinding3> {

  public SenderDemandBinder(AbsMessageFragment chatFragment) {
    super(chatFragment);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_send_demand_gift;
  }

  @Override
  public final int getVariableId() {
    return 0;
  }

  @Override
  public final void bindItem(BindingViewHolder<ChatMessageBinding3> holder, AskForAnchorMessage message) {
    super.bindItem(holder, message);

    LiveUtils.fillPropDetails(message);

    ChatMessageBinding3 binding = holder.binding;
    binding.setViewModel(message);
    // The avatar URL comes from DataSourceHolder's current user, not from the message.
    binding.setText(DataSourceHolder.getCurrentUser().getAvatarURL());
    // The state view receives this binder's listener as it is at bind time, unlike the click
    // listeners, which read it when pressed.
    binding.sendStateView.updateMessageState(message, listener);

    binding.container.setOnClickListener(new SenderDemandClick(this, message));
    binding.container.setOnLongClickListener(new SenderDemandLongClick(this, message));
    binding.avatarImage.setOnClickListener(new SenderDemandAvatarClick(this));
  }
}
