/*
 * Receives the result of the "subs" queryHistory call, reduces it with latestPurchases and passes
 * the map to BillingManager.restorePurchases for verification.
 */
package billing;

import com.android.billingclient.api.n_2;

import java.util.List;

public final class SubsHistoryListener implements n_2 {
    public final BillingManager manager;

    public SubsHistoryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(List list) {
        BillingManager manager = this.manager;
        BillingManager.restorePurchases(manager, manager.billingClient.latestPurchases(list), "subs");
    }
}
