/*
 * Forwards a click on a received demand message, with the clicked view, to the binder's listener.
 * The listener is read when the click happens, and the click does nothing when none is set.
 */
package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AskForAnchorMessage;

public final class ReceiverDemandClick implements View.OnClickListener {
  public final ReceiverDemandBinder binder;
  public final AskForAnchorMessage message;

  public ReceiverDemandClick(ReceiverDemandBinder binder, AskForAnchorMessage message) {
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
