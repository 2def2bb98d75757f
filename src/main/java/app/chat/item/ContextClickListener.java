/*
 * Click handler that opens the peer's profile through BaseMessageBinder, using the clicked view's
 * context.
 */
package app.chat.item;

import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

public final class ContextClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        BaseMessageBinder.openPeerProfile(v.getContext());
    }
}
