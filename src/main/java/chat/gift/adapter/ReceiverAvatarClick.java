/*
 * Click listener that passes the clicked view's context to BaseMessageBinder.openPeerProfile; it
 * does not depend on any message.
 */
package chat.gift.adapter;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class ReceiverAvatarClick implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    BaseMessageBinder.openPeerProfile(v.getContext());
  }
}
