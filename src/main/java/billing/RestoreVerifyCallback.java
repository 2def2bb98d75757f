/*
 * Handles the server's verdict on one restored purchase. On success it saves the returned account
 * info and consumes "inapp" purchases through the manager's client. It also sends a purchase event
 * when the sku is cached and ownerType equals stateDone. A verify-tracking event follows for
 * success and failure alike, except for successful "subs" purchases whose ownerType equals
 * stateIdle, which return early.
 */
package billing;

import android.text.TextUtils;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import java.util.HashMap;

import app.analytics.AnalyticsEvents;
import app.config.AppConstants;
import session.SessionManager;

public final class RestoreVerifyCallback implements Callback {
    public final BillingManager manager;
    public final String type;
    public final com.android.billingclient.api.k_2 purchase;

    public RestoreVerifyCallback(BillingManager manager, String type, com.android.billingclient.api.k_2 purchase) {
        this.manager = manager;
        this.type = type;
        this.purchase = purchase;
    }

    @Override
    public final void onResult(Object obj) {
        // obj is null when the request failed or was never sent; isVerifySuccess treats that as a
        // failure, and the failure path still reaches the verify tracking below.
        VCProto.IABVerifyResponse iABVerifyResponse = (VCProto.IABVerifyResponse) obj;
        boolean verifySuccess = IabVerifyRequest.isVerifySuccess(iABVerifyResponse);
        BillingManager billingManager = this.manager;
        com.android.billingclient.api.k_2 kVar = this.purchase;
        if (verifySuccess) {
            SessionManager.getInstance().saveAccountInfo(iABVerifyResponse.accountInfo);
            String skuType = this.type;
            if (TextUtils.equals(skuType, "inapp")) {
                billingManager.billingClient.consume(kVar);
            }
            if (TextUtils.equals(skuType, "subs") && iABVerifyResponse.ownerType == AppConstants.stateIdle) {
                // This return also skips the verify tracking at the end, so these subscriptions
                // send no verify event.
                return;
            }
            SkuItem skuItem = billingManager.getSkuItem((String) kVar.c().get(0));
            if (skuItem != null && iABVerifyResponse.ownerType == AppConstants.stateDone) {
                HashMap buildPurchaseParams = LiveUtils.buildPurchaseParams(kVar);
                float logPurchasediscount = skuItem.getLogPurchasediscount();
                // The amount reported is the price times the discount, cut to whole micros:
                // 1,990,000 micros at 0.5 gives 995,000, which microsToAmount then converts.
                AnalyticsEvents.trackFacebookBilling(LiveUtils.microsToAmount((long) (skuItem.getPriceMicros() * logPurchasediscount)), skuItem.getCurrency(), buildPurchaseParams);
                buildPurchaseParams.put("extra_payment", "GOOGLEPAY");
                buildPurchaseParams.put("root", "billing_restore");
                AnalyticsEvents.sendEvent("event_purchase", buildPurchaseParams);
            }
        }
        // Verify tracking carries the sku's price and currency when the item is cached. Both are
        // null when it is not, or when the lookup throws.
        try {
            SkuItem skuItem2 = billingManager.getSkuItem((String) kVar.c().get(0));
            if (skuItem2 != null) {
                String valueOf = String.valueOf(LiveUtils.microsToAmount(skuItem2.getPriceMicros()));
                AnalyticsEvents.trackBillingVerify(this.purchase, iABVerifyResponse, "restore", valueOf, skuItem2.getCurrency(), "billing_restore", null, null, null, null);
            } else {
                AnalyticsEvents.trackBillingVerify(this.purchase, iABVerifyResponse, "restore", null, null, "billing_restore", null, null, null, null);
            }
        } catch (Exception e) {
            AnalyticsEvents.trackBillingVerify(this.purchase, iABVerifyResponse, "restore", null, null, "billing_restore", null, null, null, null);
        }
    }
}
