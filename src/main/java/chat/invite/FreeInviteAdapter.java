/*
 * Binds a free invite chat message row. The text is filled with the free invite value from
 * AccountManager, and a tap on the invite button is passed to the listener along with the button
 * view.
 */
package chat.invite;

import android.view.View;

import com.lorvavan.chat.App;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.FreeInviteItemBinding;
import listener.MessageActionListener;
import chatmodel.FreeInviteMessage;
import session.AccountManager;

public final class FreeInviteAdapter extends BaseMessageBinder<FreeInviteMessage, FreeInviteItemBinding> {

    public FreeInviteAdapter(MessageActionListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.free_invite_message_item;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public void bindItem(BindingViewHolder<FreeInviteItemBinding> holder, final FreeInviteMessage item) {
        super.bindItem(holder, item);
        FreeInviteItemBinding binding = holder.binding;
        // The text is rebuilt on every bind, so it follows the current free invite value.
        binding.messageText.setText(App.instance.getResources().getString(R.string.free_invite_message, AccountManager.getInstance().getFreeInviteValue()));
        binding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(item, v);
                }
            }
        });
    }

}
