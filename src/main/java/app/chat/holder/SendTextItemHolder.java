/*
 * Binds a sent text message into the chat_item_send_text layout. It shows the current user's
 * avatar, passes the message to the send-state view and wires the avatar and long-press handlers.
 * The message's filter result decides whether dateView shows a tip string or stays hidden.
 */
package app.chat.holder;

import android.view.View;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.SendMessageBinding3;
import app.net.DataSourceHolder;

import chatmodel.MediaMessageModel;

import textfilter.DownloadInfo;

public final class SendTextItemHolder extends BaseMessageBinder<MediaMessageModel, SendMessageBinding3> {

    public SendTextItemHolder(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_text;
    }

    @Override
    public final int getVariableId() {
        return 40;
    }

    @Override
    public final void bindItem(BindingViewHolder<SendMessageBinding3> holder, MediaMessageModel message) {
        super.bindItem(holder, message);
        SendMessageBinding3 binding = holder.binding;
        binding.setContent(DataSourceHolder.currentUser().getAvatarURL());
        // The holder's listener goes to the state view here, as well as to the long-press handler
        // below.
        binding.sendStateView.updateMessageState(message, listener);

        // 设置头像点击事件
        binding.avatarView.setOnClickListener(new SenderAvatarClickListener(this));
        // 设置长点击事件
        binding.nameView.setOnLongClickListener(new SenderMessageLongClickListener(this, message));
        // 根据过滤结果显示提示文本
        DownloadInfo downloadInfo = message.filterResult;
        // With no filter result the tip is hidden. Flag 3 is tested first, so a result carrying
        // both flags 3 and 2 shows porn_sen_sender_tip. Only flag 2 shows offline_sen_tip, and
        // neither flag hides the view.
        if (downloadInfo == null) {
            binding.dateView.setVisibility(View.GONE);
        } else if (downloadInfo.hasFlag(3)) {
            binding.dateView.setText(App.instance.getResources().getString(R.string.porn_sen_sender_tip));
            binding.dateView.setVisibility(View.VISIBLE);
        } else if (message.filterResult.hasFlag(2)) {
            binding.dateView.setText(App.instance.getResources().getString(R.string.offline_sen_tip));
            binding.dateView.setVisibility(View.VISIBLE);
        } else {
            binding.dateView.setVisibility(View.GONE);
        }
    }

}
