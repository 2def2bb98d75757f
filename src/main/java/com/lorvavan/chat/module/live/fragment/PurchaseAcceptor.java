/*
 * Handles the deal response of an item purchase started from the video chat item click handler. A
 * non-null response with status 1 saves the returned account info, refreshes the emoji view and
 * shows the success toast. A null response or any other status shows the unlock-failed toast.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.mumu.videochat.R;

import session.SessionManager;

public final class PurchaseAcceptor implements aj.f_2 {
    public final VideoChatFragment.ItemClickHandler handler;

    public PurchaseAcceptor(VideoChatFragment.ItemClickHandler itemClickHandler) {
        handler = itemClickHandler;
    }

    @Override
    public final void accept(Object t) throws Exception {
        VCProto.VPBDealResponse vpbDealResponse = (VCProto.VPBDealResponse) t;
        VideoChatFragment.ItemClickHandler itemClickHandler = handler;
        if (vpbDealResponse != null && vpbDealResponse.status == 1) {
            // The account info is saved before the emoji view is refreshed.
            SessionManager.getInstance().saveAccountInfo(vpbDealResponse.accountInfo);
            itemClickHandler.fragment.binding.emojisView.updateView();
            LBEToast.createToast(itemClickHandler.fragment.getActivity(),
                    R.string.purchase_success, 0).show();
        } else {
            LBEToast.createToast(itemClickHandler.fragment.getActivity(),
                    R.string.unlock_failed, 0).show();
        }
    }
}
