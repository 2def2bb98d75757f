package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.n_2;

import java.util.HashMap;
import java.util.List;

import callbacks.ResultListener;
import callbacks.VoidResultListener;
import result.BillingState;

/**
 * One Play Billing connection: connects at once and reports to stateListener, queries owned
 * purchases and history, launches purchase flows and consumes purchases.
 */
public final class BooleanResultListener {
    public final b_2 client;
    public final String publicKey;
    public VoidResultListener stateListener;
    public ResultListener consumeListener;
    /** Gets the outcome of purchase flows and the owned purchases the client reports. */
    public PurchaseUpdateListener updateListener;
    public final PurchasesListener purchasesListener = (result, list) -> onPurchasesUpdated(result, list);

    public interface PurchasesListener extends b_2.PurchasesResponseListener {
    }

    public interface PurchaseUpdateListener {
        void onPurchasesUpdated(BillingState state, List<k_2> purchases);
    }

    public BooleanResultListener(Context context, String publicKey) {
        this.publicKey = publicKey;
        this.client = new b_2(context, this::onPurchasesUpdated);
        client.startConnection(new b_2.StateListener() {
            @Override
            public void onBillingSetupFinished(e_2 result) {
                if (stateListener != null) {
                    stateListener.onResult(new BillingState(result.responseCode, result.debugMessage));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (stateListener != null) {
                    stateListener.onDisconnect();
                }
            }
        });
    }

    /** The payment channel's name as the records and analytics use it; 0 is Google Play. */
    public static String getSource(int channel) {
        return channel == 0 ? "GOOGLEPAY" : "OTHER";
    }

    private void onPurchasesUpdated(e_2 result, List purchases) {
        if (updateListener != null) {
            updateListener.onPurchasesUpdated(new BillingState(result.responseCode, result.debugMessage), purchases);
        }
    }

    /** Starts the purchase flow of one product ("inapp" or "subs"); the outcome goes to updateListener. */
    public BillingState launchPurchase(Activity activity, String productId, String type) {
        e_2 result = client.launchBillingFlow(activity, productId, type);
        return new BillingState(result.responseCode, result.debugMessage);
    }

    public void queryHistory(String type, n_2 listener) {
        client.queryPurchaseHistoryAsync(type, listener);
    }

    /** Keeps the latest purchase of each product, by purchase time. A null list gives an empty map. */
    public HashMap latestPurchases(List list) {
        HashMap<String, k_2> map = new HashMap<>();
        if (list != null) {
            for (Object o : list) {
                k_2 purchase = (k_2) o;
                if (purchase.c().isEmpty()) continue;
                String sku = purchase.c().get(0);
                k_2 known = map.get(sku);
                if (known == null || known.getPurchaseTime() < purchase.getPurchaseTime()) {
                    map.put(sku, purchase);
                }
            }
        }
        return map;
    }

    /** Consumes a verified in-app purchase; the result goes to consumeListener. */
    public void consume(k_2 purchase) {
        client.consumeAsync(purchase.getPurchaseToken(), (result, token) -> {
            if (consumeListener != null) {
                consumeListener.onRestore(new BillingState(result.responseCode, token));
            }
        });
    }

    public void disconnect() {
        client.endConnection();
    }
}
