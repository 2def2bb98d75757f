/*
 * Forwards a click on a sent gift, with the view, to the binder's listener. The listener is read
 * at click time, so a null listener makes the click a no-op.
 */
package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AvatarModel;

public final class SenderGiftClick implements View.OnClickListener {
  public final SenderGiftBinder binder;
  public final AvatarModel message;

  public SenderGiftClick(SenderGiftBinder binder, AvatarModel message) {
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
