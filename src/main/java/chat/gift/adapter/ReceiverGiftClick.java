/*
 * Forwards a click on a received gift, with the view, to the binder's listener. The listener is
 * read at click time, and the click is ignored when it is null.
 */
package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AvatarModel;

public final class ReceiverGiftClick implements View.OnClickListener {
  public final ReceiverGiftBinder binder;
  public final AvatarModel message;

  public ReceiverGiftClick(ReceiverGiftBinder binder, AvatarModel message) {
    this.binder = binder;
    this.message = message;
  }

  @Override
  public void onClick(View v) {
    MessageActionListener listener = binder.listener;
    if (listener != null) {
      listener.onMessageClick(message, v);
    }
  }
}
