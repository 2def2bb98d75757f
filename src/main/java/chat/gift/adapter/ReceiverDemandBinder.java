/*
 * Binds an AskForAnchorMessage to the received demand gift layout. After the base binding,
 * LiveUtils.fillPropDetails is applied to the message and the message is set on the binding. Then
 * click, long-click and avatar listeners are attached, the first two forwarding to this binder's
 * listener.
 */
package chat.gift.adapter;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.AskForBindingBase;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.live.LiveUtils;
import com.mumu.videochat.R;

import model.AskForAnchorMessage;

public final class ReceiverDemandBinder extends BaseMessageBinder<AskForAnchorMessage, AskForBindingBase> {

  public ReceiverDemandBinder(AbsMessageFragment chatFragment) {
    super(chatFragment);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_receiver_demand_gift;
  }

  @Override
  public final int getVariableId() {
    // Returns 0; bindItem sets the message on the binding itself.
    return 0;
  }

  @Override
  public final void bindItem(BindingViewHolder<AskForBindingBase> holder, AskForAnchorMessage message) {
    super.bindItem(holder, message);

    // Runs before setMessage, so anything it fills in on the message is in place when the layout
    // binds.
    LiveUtils.fillPropDetails(message);

    AskForBindingBase binding = holder.binding;
    binding.setMessage(message);
    // New listeners are created on every bind, so a reused holder always acts on its current
    // message.
    binding.container.setOnClickListener(new ReceiverDemandClick(this, message));
    binding.avatarImage.setOnClickListener(new ReceiverAvatarClick());

    ReceiverDemandLongClick longClickListener = new ReceiverDemandLongClick(this, message);
    binding.container.setOnLongClickListener(longClickListener);
  }
}
