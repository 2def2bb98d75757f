/*
 * VIP liked tab (source type 3) that ignores inserts and updates and puts newly added anchors
 * first. It reads the VIP state when listeners are registered and refreshes once account info
 * later reports VIP. Hiding the page disables LikeManager, and the account listener is removed in
 * onDestroyView.
 */
package com.lorvavan.chat.module.like;

import androidx.activity.o_2;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;

import chat.anchor.AnchorItem;
import session.AccountInfoListener;
import session.SessionManager;

public class VipLikeFragment extends BaseLikeShipFragment implements AccountInfoListener {

    public boolean isVip = false;

    @Override
    public final void registerListeners() {
        super.registerListeners();
        // isVip is taken from o_2.l() once here and not updated by onChange.
        this.isVip = o_2.l();
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo == null || accountInfo.userAccount == null) {
            return;
        }
        // Only a change from non-VIP to VIP refreshes; an update for a user who was already VIP
        // does nothing.
        if (!isVip && accountInfo.userAccount.isVip) {
            refresh();
        }
    }

    @Override
    public final void onItemInserted(AnchorItem item) {
        // do nothing
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps SessionManager from calling back into a fragment without a
        // view.
        SessionManager.getInstance().removeAccountInfoListener(this);
    }

    @Override
    public final int getSourceType() {
        return 3;
    }

    @Override
    public final boolean isLikeTab() {
        return false;
    }

    @Override
    public final void onItemAdded(AnchorItem item) {
        // As in ILikeFragment, before the view is ready the change waits for a refresh triggered
        // by the visibility listener.
        if (!viewReady) {
            pendingRefresh = true;
            return;
        }
        List<AnchorItem> list = removeAnchor(item);
        list.add(0, item);
        showAnchors(list);
    }

    @Override
    public final void onItemUpdated(AnchorItem item) {
        // do nothing
    }

    @Override
    public final void onEnabledChanged() {
        // no action
    }

    @Override
    public final void onPageHidden() {
        // setEnabled(false) calls onEnabledChanged on every registered LikeListener, not just this
        // one.
        LikeManager.getInstance().setEnabled(false);
    }
}
