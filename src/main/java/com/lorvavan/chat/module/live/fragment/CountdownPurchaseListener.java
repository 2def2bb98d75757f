package com.lorvavan.chat.module.live.fragment;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.dialog.CountDownActivity;

import session.SessionManager;

/**
 * 购买事件监听器
 */
public final class CountdownPurchaseListener implements BillingTracker.PurchaseListener {

    public final AnchorVideoFragment fragment;

    public CountdownPurchaseListener(AnchorVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts only when the tracker state is 258. Non-VIP users whose countdown should show get the
     * countdown screen. The state is set to 257 first, so a later callback no longer sees 258 and
     * does not open it again.
     */
    @Override
    public void onPurchaseChanged() {
        AnchorVideoFragment fragment = this.fragment;

        boolean paySuccess = BillingTracker.getInstance().state == 258;
        if (paySuccess) {
            CountdownManager countdownManager = CountdownManager.getInstance();
            FragmentActivity activity = fragment.getActivity();
            String source = fragment.presenter.source;
            if (!SessionManager.isVip() && countdownManager.shouldShow()) {
                BillingTracker.getInstance().setState(257);
                CountDownActivity.start(activity, source, true);
            }
        }
    }


}
