/*
 * Forwards a click on a sent demand message, with the view, to the binder's listener. The listener
 * is read at click time, so nothing happens while it is null.
 */
package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AskForAnchorMessage;

public final class SenderDemandClick implements View.OnClickListener {
  public final SenderDemandBinder binder;
  public final AskForAnchorMessage message;

  public SenderDemandClick(SenderDemandBinder binder, AskForAnchorMessage message) {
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
