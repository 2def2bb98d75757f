/*
 * Click listener for the sender's own avatar that passes the clicked view's context to
 * BaseMessageBinder.openMyProfile.
 */
package chat.gift.adapter;

import android.content.Context;
import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class SenderGiftAvatarClick implements View.OnClickListener {
  public final SenderGiftBinder binder;

  public SenderGiftAvatarClick(SenderGiftBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onClick(View v) {
    Context context = v.getContext();
    // The result is discarded; the call only throws a NullPointerException when binder is null.
    binder.getClass();
    BaseMessageBinder.openMyProfile(context);
  }
}
