/*
 * Binds a sent chat invite row. The current user's avatar URL goes to the binding through
 * setCategory, the title shows the message content, and a long press on the title is passed to the
 * listener.
 */
package chat.invite;

import android.view.View;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.TextImageBinding;
import app.net.DataSourceHolder;
import chatmodel.InviteMessage;

public final class SenderInviteAdapter extends BaseMessageBinder<InviteMessage, TextImageBinding> {

    public SenderInviteAdapter(AbsMessageFragment messageFragment) {
        super(messageFragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_chat_invite;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public void bindItem(final BindingViewHolder<TextImageBinding> holder, final InviteMessage item) {
        super.bindItem(holder, item);
        TextImageBinding binding = holder.binding;
        binding.setCategory(DataSourceHolder.getCurrentUser().getAvatarURL());
        binding.title.setText(item.content);
        binding.title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener the long press does nothing. Returning false leaves the event
                // not consumed.
                if (listener != null) {
                    listener.onItemLongClick(item, v);
                }
                return false;
            }
        });
    }

}
