/*
 * When a card panel dialog is dismissed, shows the next dialog through DialogManager on the
 * fragment's activity and passes along the fragment's own dismiss listener. The activity must be a
 * VideoChatActivity, since it is cast.
 */
package com.lorvavan.chat.module.match;

import android.content.DialogInterface;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.dialog.DialogManager;

public final class CardPanelDismissListener implements DialogInterface.OnDismissListener {

    public final DiscoverFragment fragment;

    public CardPanelDismissListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogManager.Holder.INSTANCE.show((VideoChatActivity) fragment.getActivity(),
                fragment.dismissListener);
    }
}
