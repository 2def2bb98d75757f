package chat.gift.adapter;

import android.view.View;

import listener.MessageActionListener;
import model.AvatarModel;

public final class SenderGiftLongClick implements View.OnLongClickListener {

  public final SenderGiftBinder binder;
  public final AvatarModel message;

  public SenderGiftLongClick(SenderGiftBinder binder, AvatarModel message) {
    this.binder = binder;
    this.message = message;
  }

  @Override public final boolean onLongClick(View v) {
    MessageActionListener listener = binder.listener;
    if (listener != null) {
      listener.onMessageLongClick(message, v);
    }
    // The press is consumed when the listener handled it, so no click fires when the finger lifts.
    return listener != null;
  }
}
