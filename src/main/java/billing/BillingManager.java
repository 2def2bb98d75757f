/*
 * Restores earlier purchases once the billing client connects, and looks up SKU details from a
 * local cache. The constructor builds one BooleanResultListener client. When that client connects,
 * its state listener queries "inapp" and "subs" history and the owned subscriptions. Each history
 * result goes through restorePurchases to server verification, and RestoreVerifyCallback then
 * consumes, logs and tracks each purchase. getInstance gives one shared manager, and getSkuItem
 * fills skuMap from SkuCache so the callbacks can price a purchase.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.mumu.videochat.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import app.payment2.SkuCache;
import result.BillingState;
import session.SessionManager;
import tracking.RecordLogger;

public final class BillingManager {
    public static BillingManager instance;
    public final BooleanResultListener billingClient;
    /**
     * Raw map from sku string to SkuItem. It stays null until the first getSkuItem call and is
     * filled again from SkuCache whenever it is empty.
     */
    public HashMap skuMap = null;

    public BillingManager() {
        final callbacks.VoidResultListener stateListener = new callbacks.VoidResultListener() {
            @Override
            public final void onResult(BillingState state) {
                if (state.isSuccess()) {
                    BillingManager manager = BillingManager.this;
                    manager.getClass();
                    InappHistoryListener inappListener = new InappHistoryListener(manager);
                    // Each query gets its own listener so restorePurchases receives the matching
                    // type string, which decides whether a record is logged before verification.
                    manager.billingClient.queryHistory("inapp", inappListener);
                    manager.billingClient.queryHistory("subs", new SubsHistoryListener(manager));
                    // Also ask the Play client for the currently owned subscriptions
                    com.android.billingclient.api.b_2 playClient = manager.billingClient.client;
                    playClient.getClass();
                    BooleanResultListener.PurchasesListener purchasesListener = manager.billingClient.purchasesListener;
                    // When the client is not ready, the listener still gets a callback, with the
                    // disconnected result and a null list, so it is never left without an answer.
                    playClient.queryPurchasesAsync("subs", purchasesListener);
                }
            }

            @Override
            public final void onDisconnect() {

            }
        };
        final callbacks.ResultListener consumeListener = new RestoreConsumeListener();

        Context context = App.instance;
        String billingPublicKey = context.getString(R.string.billing_public_key);
        this.billingClient = new BooleanResultListener(context, billingPublicKey);
        this.billingClient.stateListener = stateListener;
        this.billingClient.consumeListener = consumeListener;
        SessionManager.getInstance().addMainInfoListener(new MainInfoRefreshListener());
    }

    /**
     * Sends each restorable purchase to the server for verification, and does nothing for an empty
     * map. Entries with an empty c() list are skipped because its first value is sent as the sku.
     * For "inapp" a RESTORE record with a fresh random UUID is logged first. Each verify call gets
     * an empty source type and sid and its own RestoreVerifyCallback.
     */
    public static void restorePurchases(BillingManager mngr, HashMap purchaseMap, String type) {
        if (!purchaseMap.isEmpty()) {
            for (com.android.billingclient.api.k_2 kVar : (Collection<com.android.billingclient.api.k_2>) purchaseMap.values()) {
                if (!kVar.c().isEmpty()) {
                    if (TextUtils.equals(type, "inapp")) {
                        String purchaseSku = (String) kVar.c().get(0);
                        String purchasePayload = kVar.a();
                        RecordLogger.log(0, purchaseSku, UUID.randomUUID().toString(), "RESTORE", purchasePayload, BooleanResultListener.getSource(0));
                    }
                    IabVerifyRequest.verifyPurchase((String) kVar.c().get(0), kVar.b(), type, "", "", new RestoreVerifyCallback(mngr, type, kVar));
                }
            }
        }
    }

    /**
     * Creates the shared manager lazily. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public final static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the sku is empty, when the cache holds nothing, or when the sku is not
     * among the cached entries.
     */
    public final SkuItem getSkuItem(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // The cache is read while skuMap is null or empty, so SKUs cached after an earlier
        // call are still picked up.
        if (this.skuMap == null || this.skuMap.isEmpty()) {
            this.skuMap = new HashMap();
            new HashSet();
            new HashMap();
            Map loadCachedSkus = SkuCache.loadCachedSkus();
            if (loadCachedSkus == null || loadCachedSkus.isEmpty()) {
                return null;
            }
            // SkuCache returns a map of maps, and all inner maps are merged into one flat map. A
            // sku found in several inner maps keeps the value from the last one iterated.
            for (Map map : (Collection<Map>) loadCachedSkus.values()) {
                if (map != null && !map.isEmpty()) {
                    this.skuMap.putAll(map);
                }
            }
        }
        HashMap hashMap = this.skuMap;
        return (hashMap == null || hashMap.isEmpty()) ? null : (SkuItem) this.skuMap.get(str);
    }
}
