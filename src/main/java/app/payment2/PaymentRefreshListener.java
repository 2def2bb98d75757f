/*
 * Reacts to a main info result by refreshing the SKU cache and then notifying its
 * SkuUpdateListener. A null result, or a status other than 1, leaves both untouched.
 */
package app.payment2;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

public final class PaymentRefreshListener implements Callback {

    public final SkuCache manager;

    public PaymentRefreshListener(SkuCache manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Object o) {
        VCProto.MainInfoResponse mainInfo = (VCProto.MainInfoResponse) o;
        if (mainInfo == null || mainInfo.status != 1) {
            return;
        }
        // The refresh runs first, so onSkusLoaded reaches the listener before onMainInfoUpdated.
        manager.refreshSkuCache();
        SkuUpdateListener silentLogin = manager.listener;
        if (silentLogin != null) {
            silentLogin.onMainInfoUpdated();
        }
    }
}
