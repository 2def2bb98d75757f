package com.lorvavan.chat.module.match;

import android.content.DialogInterface;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.dialog.DialogManager;

public final class CardPanelDismissListener implements DialogInterface.OnDismissListener {

    public final DiscoverFragment.CardHolder holder;

    public CardPanelDismissListener(DiscoverFragment.CardHolder holder) {
        this.holder = holder;
    }

    /**
     * When the panel closes, the next dialog is shown with the fragment's own dismiss listener.
     * The activity must be a VideoChatActivity, or the cast throws.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        DiscoverFragment fragment = holder.fragment;
        DialogManager.Holder.INSTANCE.showDialog((VideoChatActivity) fragment.getActivity(),
                fragment.dismissListener);
    }
}
