/*
 * Handles a tap on a match message. A logged-in user is sent to the chat screen for the message's
 * sender, and anyone else goes to the VIP subscription page. Any exception thrown on the way is
 * reported rather than allowed to escape the click.
 */
package app.chat.match;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.utility.UIHelper;

import app.binding.BindingViewHolder;
import app.net.DataSourceHolder;
import session.AccountManager;
import message.ChatMessage;

/**
 * Opens the chat with the message sender, or the VIP subscription page otherwise.
 */
public final class MatchChatClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final ChatMessage message;

    public MatchChatClickListener(BindingViewHolder holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(final View v) {
        try {
            final boolean isLogin = AccountManager.getInstance().isLoggedIn();
            if (isLogin) {
                final Context context = holder.itemView.getContext();
                // The sender's jid becomes TARGET_JID, and the SOURCE and root extras tag the chat
                // as opened from the match-success view.
                final String jid = message.jid;
                Intent intent = new Intent(context, MessageChatActivity.class);
                intent.putExtra("TARGET_JID", jid);
                intent.putExtra("SOURCE", "MatchSuccessView");
                intent.putExtra("root", "like_me_official");
                context.startActivity(intent);
            } else {
                // Here the root tag is taken from the tapped view's context rather than being
                // fixed.
                NewVipSubActivity.start(holder.itemView.getContext(), "official", UIHelper.getRoot(v.getContext()));
            }
        } catch (Exception e) {
            DataSourceHolder.reportError(e);
        }
    }
}
