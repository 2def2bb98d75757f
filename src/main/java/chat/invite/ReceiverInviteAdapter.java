/*
 * Binds a received chat invite row. It shows an avatar and the message content and forwards taps
 * and long presses to the listener.
 */
package chat.invite;

import android.view.View;

import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.ButtonRowBinding;
import listener.MessageActionListener;
import chatmodel.InviteMessage;

public final class ReceiverInviteAdapter extends BaseMessageBinder<InviteMessage, ButtonRowBinding> {

    public ReceiverInviteAdapter(MessageActionListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_chat_invite;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public void bindItem(final BindingViewHolder<ButtonRowBinding> holder, final InviteMessage item) {
        super.bindItem(holder, item);

        ButtonRowBinding binding = holder.binding;

        // loadCurrentUserAvatar comes from BaseMessageBinder. Avatar taps call
        // BaseMessageBinder.openPeerProfile with the view's context.
        loadCurrentUserAvatar(binding.avatarImage);

        binding.avatarImage.setOnClickListener(new ReceiverInviteClickListener());

        binding.labelText.setText(item.content);

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The whole row view, not the tapped button, is passed as the clicked view.
                    listener.onItemClick(item, holder.itemView);
                }
            }
        });

        binding.buttonContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(item, v);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

}
