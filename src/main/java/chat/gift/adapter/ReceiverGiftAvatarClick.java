/*
 * Click listener that passes the clicked view's context to BaseMessageBinder.openPeerProfile,
 * whichever gift was bound.
 */
package chat.gift.adapter;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class ReceiverGiftAvatarClick implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    BaseMessageBinder.openPeerProfile(v.getContext());
  }
}
