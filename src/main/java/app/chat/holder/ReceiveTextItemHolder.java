/*
 * Binds a received text message into the chat_item_receiver_text layout. After the base binder
 * runs, it wires the avatar, long-press and tap handlers. It then fills the main text,
 * translation, state and optional tip views from the MediaMessageModel. The tap handler opens a
 * user detail page only when fromType is "a1", the same test that picks the accent text color
 * here.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.TranslatableMessageBinding;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import session.SessionManager;

import chatmodel.MediaMessageModel;

import story.StoryMessage;

import textfilter.DownloadInfo;

public final class ReceiveTextItemHolder extends BaseMessageBinder<MediaMessageModel, TranslatableMessageBinding> {

    public ReceiveTextItemHolder(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_text;
    }

    @Override
    public final int getVariableId() {
        return 40;
    }

    @Override
    public final void bindItem(BindingViewHolder<TranslatableMessageBinding> holder, final MediaMessageModel message) {
        // The base binder runs first, so every view value set below takes precedence over anything
        // it set on these views.
        super.bindItem(holder, message);
        final TranslatableMessageBinding binding = holder.binding;
        // 头像点击事件
        binding.avatarView.setOnClickListener(new ReceiverAvatarClickListener());
        // 长点击事件
        binding.container.setOnLongClickListener(new ReceiverMessageLongClickListener(this, message));
        // 点击事件
        UserDetailClickListener listener = new UserDetailClickListener(message);
        binding.container.setOnClickListener(listener);
        BaseMessageBinder.loadCurrentUserAvatar(binding.avatarView);
        binding.secondText.setText(message.translation);
        binding.stateView.updateMessageState(message.state);
        // 显示翻译
        binding.secondText.setVisibility(!TextUtils.isEmpty(message.translation) ? View.VISIBLE : View.GONE);
        // 来源为 a1 时使用强调色
        if (TextUtils.equals(message.fromType, "a1")) {
            int color = binding.d.getContext().getResources().getColor(R.color.colorAccent);
            binding.firstText.setTextColor(color);
        } else {
            // Each branch sets a color explicitly, so the text color never carries over from
            // whatever the view showed before.
            binding.firstText.setTextColor(0xFF000000);
        }
        // 有替换文本时优先显示替换文本
        DownloadInfo downloadInfo = message.filterResult;
        // A filter result without a replacement, or no filter result at all, falls back to the raw
        // content.
        if (downloadInfo != null && downloadInfo.hasReplacement()) {
            binding.firstText.setText(message.filterResult.replacement);
        } else {
            binding.firstText.setText(message.content);
        }
        // The tip needs all three conditions: the session switch is on, localId is exactly 1, and
        // the sender is a StoryMessage. In every other case the third text view is hidden.
        if (SessionManager.isStoryMsgTipEnabled() && message.localId == 1L && message.sender instanceof StoryMessage) {
            showAutoStoryTip(binding.thirdText);
        } else {
            binding.thirdText.setVisibility(View.GONE);
        }
    }


}
