package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AskForAnchorMessage;

public final class SenderDemandLongClick implements View.OnLongClickListener {
  public final SenderDemandBinder binder;
  public final AskForAnchorMessage message;

  public SenderDemandLongClick(SenderDemandBinder binder, AskForAnchorMessage message) {
    this.binder = binder;
    this.message = message;
  }

  @Override
  public final boolean onLongClick(View v) {
    MessageActionListener listener = binder.listener;
    if (listener != null) {
      listener.onMessageLongClick(message, v);
    }
    // The press is consumed when the listener handled it, so no click follows on release.
    return listener != null;
  }
}
