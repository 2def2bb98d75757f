/*
 * Binds a received match message into its row layout. After the base binding, it wires the avatar,
 * click and long-press handlers and shows the current user's avatar. It then builds the sender
 * line with a highlighted greeting and fills in the time and delivery state.
 */
package app.chat.match;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.TranslatedMessageBinding;
import message.ChatMessage;

/**
 * 匹配成功后, 对方发送的消息
 * */
public final class MatchTextHolder extends BaseMessageBinder<ChatMessage, TranslatedMessageBinding> {

    public MatchTextHolder(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_match_text;
    }

    @Override
    public final int getVariableId() {
        return 40;
    }

    @Override
    public final void bindItem(
            BindingViewHolder<TranslatedMessageBinding> holder,
            ChatMessage message) {
        super.bindItem(holder, message);
        final TranslatedMessageBinding binding = holder.binding;

        // Each bind installs new listener objects, so a recycled row acts on the message it now
        // shows.
        binding.avatarView.setOnClickListener(new MatchHelpClickListener());
        // point long press event
        binding.container.setOnLongClickListener(
                new MatchTextLongClickListener(this, message)
        );
        // 点击进入 chat page
        binding.container.setOnClickListener(new MatchChatClickListener(holder, message));

        // user avatar
        BaseMessageBinder.loadCurrentUserAvatar(binding.avatarView);

        // 昵称后面加上带下划线的 say hello
        String nickName = message.senderName + "  ";
        String say = App.instance.getString(R.string.say_hello);
        SpannableString ss = new SpannableString(nickName + say);
        // The colour and underline spans cover only the greeting after the two-space gap. For
        // senderName Ann and a greeting of Hi the text is Ann, two spaces, Hi, so start is 5 and
        // end is 7.
        int start = nickName.length();
        int end = (nickName + say).length();
        ss.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.message_likeme_say_hello)),
                start, end, 0);
        ss.setSpan(new UnderlineSpan(), start, end, 0);
        binding.senderNameView.setText(ss);

        binding.timeView.setText(message.time);
        binding.stateView.updateMessageState(message.state);
        // An empty or null time hides the time view instead of leaving a blank gap.
        binding.timeView.setVisibility(TextUtils.isEmpty(message.time) ? View.GONE : View.VISIBLE);
    }
}
