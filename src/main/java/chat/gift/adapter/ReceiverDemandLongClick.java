package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AskForAnchorMessage;

public final class ReceiverDemandLongClick implements View.OnLongClickListener {
  public final ReceiverDemandBinder binder;
  public final AskForAnchorMessage message;

  public ReceiverDemandLongClick(ReceiverDemandBinder binder, AskForAnchorMessage message) {
    this.binder = binder;
    this.message = message;
  }

  @Override
  public final boolean onLongClick(View v) {
    MessageActionListener listener = binder.listener;
    if (listener != null) {
      listener.onMessageLongClick(message, v);
    }
    // Returning true consumes the long press, so Android does not also deliver the container's
    // click when the finger lifts.
    return true;
  }
}
