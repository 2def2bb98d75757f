package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AvatarModel;

public final class ReceiverGiftLongClick implements View.OnLongClickListener {

  public final ReceiverGiftBinder binder;
  public final AvatarModel message;

  public ReceiverGiftLongClick(ReceiverGiftBinder binder, AvatarModel message) {
    this.binder = binder;
    this.message = message;
  }

  @Override public final boolean onLongClick(View v) {
    MessageActionListener listener = binder.listener;
    if (listener != null) {
      listener.onMessageLongClick(message, v);
    }
    // The press is consumed when the listener handled it, so the container's click doesn't fire.
    return listener != null;
  }
}
