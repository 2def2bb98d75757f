// Stand-in for Play Billing's BillingClient (BillingClientImpl, shortened b_2). Play Billing is a
// Google service that isn't served here. This client answers "unpaid": it connects, but no purchase
// exists and a purchase flow ends without one (the user cancelled), unless a test itself called
// setPurchase first.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A BillingClient facade: connection, purchase flow, owned purchases, history and consume. */
public final class b_2 {

    public interface StateListener {
        void onBillingSetupFinished(e_2 result);

        void onBillingServiceDisconnected();
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(e_2 result, List<k_2> purchases);
    }

    public interface PurchasesResponseListener {
        void a(e_2 result, List list);
    }

    public interface ConsumeListener {
        void onConsumeResponse(e_2 result, String purchaseToken);
    }

    /** Purchases a test has set, by product id, waiting for a purchase flow of that product. */
    private static final Map<String, k_2> pending = new HashMap<>();
    /** Purchases the user owns (bought through a flow and not consumed), with their type. */
    private static final Map<k_2, String> owned = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /** For tests: the next purchase flow of this product returns this purchase. */
    public static void setPurchase(String productId, k_2 purchase) {
        synchronized (pending) {
            pending.put(productId, purchase);
        }
    }

    public void startConnection(StateListener listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(new e_2(e_2.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /** Starts a purchase; the outcome goes to the PurchasesUpdatedListener. */
    public e_2 launchBillingFlow(Activity activity, String productId, String type) {
        if (!ready) {
            return new e_2(e_2.SERVICE_DISCONNECTED, "Service disconnected");
        }
        k_2 purchase;
        synchronized (pending) {
            purchase = pending.remove(productId);
            if (purchase != null) {
                owned.put(purchase, type);
            }
        }
        if (purchase == null) {
            // no purchase: the flow ends as when the user cancels it
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new e_2(e_2.USER_CANCELED, "User canceled"), null));
        } else {
            List<k_2> list = new ArrayList<>();
            list.add(purchase);
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new e_2(e_2.OK, ""), list));
        }
        return new e_2(e_2.OK, "");
    }

    private List<k_2> ownedOfType(String type) {
        List<k_2> list = new ArrayList<>();
        synchronized (pending) {
            for (Map.Entry<k_2, String> e : owned.entrySet()) {
                if (e.getValue().equals(type)) list.add(e.getKey());
            }
        }
        return list;
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        if (!ready) {
            listener.a(new e_2(e_2.SERVICE_DISCONNECTED, "Service disconnected"), null);
            return;
        }
        List<k_2> list = ownedOfType(type);
        handler.post(() -> listener.a(new e_2(e_2.OK, ""), list));
    }

    public void queryPurchaseHistoryAsync(String type, n_2 listener) {
        List<k_2> list = ready ? ownedOfType(type) : null;
        handler.post(() -> listener.a(list));
    }

    public void consumeAsync(String purchaseToken, ConsumeListener listener) {
        boolean found = false;
        synchronized (pending) {
            for (k_2 p : new ArrayList<>(owned.keySet())) {
                if (p.getPurchaseToken().equals(purchaseToken)) {
                    owned.remove(p);
                    found = true;
                }
            }
        }
        e_2 result = new e_2(found ? e_2.OK : e_2.ITEM_NOT_OWNED, "");
        handler.post(() -> listener.onConsumeResponse(result, purchaseToken));
    }
}
