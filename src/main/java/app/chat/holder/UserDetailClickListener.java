/*
 * Opens UserDetailActivity for the message's fromJid when a received message is tapped, but only
 * when fromType is "a1". A message from any other source makes the tap do nothing.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;

import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.utility.UIHelper;

import chatmodel.MediaMessageModel;

public final class UserDetailClickListener implements View.OnClickListener {

    public final MediaMessageModel message;

    public UserDetailClickListener(MediaMessageModel message) {
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals(message.fromType, "a1")) {
            // Besides the jid, passes the literal "chat_page", the root that UIHelper finds for
            // the context, and -1.
            UserDetailActivity.launch(v.getContext(), message.fromJid, "chat_page", UIHelper.getRoot(v.getContext()), -1);
        }
    }
}
