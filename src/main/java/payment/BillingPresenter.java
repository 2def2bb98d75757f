package payment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.intent.UpiPaymentFragment;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.fillinfo.PaymentChannelDialogFragment;
import app.dialog.PayErrorDialog;
import app.payment2.PaymentChannelManager;
import app.payment2.PaymentRefreshListener;
import app.payment2.SkuCache;
import app.payment2.SkuUpdateListener;
import app.story.StoreEntry;
import app.story.StoryParams;
import billing.BooleanResultListener;
import billing.IabVerifyRequest;
import product.ProductType;
import result.BillingState;
import session.SessionManager;
import upi.PaymentChannelQuery;

/**
 * Drives one billing page: loads the store's SKUs (the cached copy first, then fresh main info),
 * buys one through Play, has the server verify the purchase, consumes verified in-app products and
 * tells the page and the app (a payment broadcast) how it went.
 */
public class BillingPresenter implements SkuUpdateListener, BooleanResultListener.PurchaseUpdateListener {
    public final Context context;
    public BillingCallback callback;
    public final FragmentManager fragmentManager;
    public final StoryParams storyParams;
    public BooleanResultListener billingClient;
    public SkuCache skuCache;
    /** The product type of the purchase under way. */
    public ProductType purchaseType = ProductType.INAPP;

    public static class Builder {
        public Context context;
        public BillingCallback callback;
        public FragmentManager fragmentManager;
        public StoryParams storyParams;
    }

    public BillingPresenter(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.fragmentManager = builder.fragmentManager;
        this.storyParams = builder.storyParams;
    }

    public void start() {
        billingClient = new BooleanResultListener(context, context.getString(R.string.billing_public_key));
        billingClient.updateListener = this;
        skuCache = new SkuCache(this);
        Map cached = SkuCache.loadCachedSkus();
        if (!cached.isEmpty()) {
            onSkusLoaded(new HashMap(cached));
        }
        SessionManager.getInstance().fetchMainInfo(new PaymentRefreshListener(skuCache));
    }

    /** Turns placement to sku id to item into placement to items, by priority. */
    @Override
    public void onSkusLoaded(HashMap skusByPlacement) {
        HashMap<Integer, List<SkuItem>> result = new HashMap<>();
        for (Object key : skusByPlacement.keySet()) {
            Map items = (Map) skusByPlacement.get(key);
            List<SkuItem> list = new ArrayList<>(items.values());
            Collections.sort(list, (a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
            result.put(Integer.valueOf(String.valueOf(key)), list);
        }
        if (callback != null) {
            callback.onSkusLoaded(result);
        }
    }

    /** New main info may withdraw the limited-time offer. */
    @Override
    public void onMainInfoUpdated() {
        CountdownManager.getInstance().reset();
    }

    /** Starts the Play purchase of one SKU; subscriptions are the SUBSCRIBE placement. */
    public void purchase(SkuItem skuItem) {
        if (billingClient == null) {
            return;
        }
        purchaseType = skuItem.getSkuPlacement() == StoreEntry.SUBSCRIBE ? ProductType.SUBS : ProductType.INAPP;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        VCProto.PaymentChannelsV2Response channels = PaymentChannelManager.getInstance().response;
        // the channel the server lists first is the one paid through; Play's goes on below
        if (activity != null && channels != null && channels.channels != null && channels.channels.length > 0
                && !TextUtils.equals(channels.channels[0].channelType, "google_play")) {
            payThroughChannel(activity, channels.channels[0], skuItem);
            return;
        }
        BillingState state = billingClient.launchPurchase(activity, skuItem.getProductId(), purchaseType.type);
        if (!state.isSuccess() && callback != null) {
            callback.onPurchaseResult(null, false, purchaseType, null);
        }
    }

    /**
     * A cancelled flow is reported silently; any other failure as a failed purchase. Each bought
     * product is verified by the server; verified in-app products are consumed.
     */
    @Override
    public void onPurchasesUpdated(BillingState state, List<k_2> purchases) {
        final ProductType type = purchaseType;
        if (!state.isSuccess() || purchases == null || purchases.isEmpty()) {
            if (callback != null) {
                callback.onPurchaseResult(null, state.size == 1, type, null);
            }
            if (!state.isSuccess() && state.size != 1) {
                showPayError();
            }
            return;
        }
        Bundle story = storyParams != null ? storyParams.bundle : new Bundle();
        for (final k_2 purchase : purchases) {
            String sku = purchase.c().isEmpty() ? "" : purchase.c().get(0);
            IabVerifyRequest.verifyPurchase(sku, purchase.b(), type.type, story.getString("source_type", ""), story.getString("sid", ""), obj -> {
                com.lorvavan.chat.protocol.nano.VCProto.IABVerifyResponse response = (com.lorvavan.chat.protocol.nano.VCProto.IABVerifyResponse) obj;
                boolean verified = IabVerifyRequest.isVerifySuccess(response);
                if (verified) {
                    SessionManager.getInstance().saveAccountInfo(response.accountInfo);
                    if (type == ProductType.INAPP && billingClient != null) {
                        billingClient.consume(purchase);
                    }
                } else {
                    showPayError();
                }
                Bundle extras = new Bundle(story);
                extras.putString("type", "google");
                extras.putString("sku", sku);
                extras.putString("extra_result", verified ? "success" : "failed");
                PaymentBroadcastHelper.getInstance().sendResult(extras);
                if (callback != null) {
                    callback.onPurchaseResult(response, false, type, purchase);
                }
            });
        }
    }

    /** After a failed payment (not a cancel): the pay-error dialog, which offers support. */
    private void showPayError() {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            new PayErrorDialog().show(fragmentManager, "PayErrorDialog");
        }
    }

    /**
     * Pays skuItem through a channel other than Play: the payer-info form first when the channel
     * asks for one, then the order (create_order) paid with the payment app chosen from the
     * channel's apps, or at its page in the browser when it names none. The pay screen confirms
     * the order and broadcasts the result. The manager's listener hears the form's outcome (filled:
     * the payment goes on) and a failed order or form, reported as a failed purchase.
     */
    private void payThroughChannel(Activity activity, VCProto.PaymentChannel channel, SkuItem skuItem) {
        Bundle extras = new Bundle(storyParams != null ? storyParams.bundle : new Bundle());
        extras.putString("sku", skuItem.getProductId());
        extras.putString("channel", channel.channelType);
        ChannelPaymentManager manager = new ChannelPaymentManager(activity, channel, extras);
        manager.listener = new PaymentManager.PaymentListener() {
            @Override
            public void onSuccess() {
                PaymentChannelQuery.prepare(activity, "purchase");
                ArrayList<String> apps = new ArrayList<>();
                for (ResolveInfo app : PaymentChannelQuery.queryIntentApps(activity, channel, "purchase")) {
                    apps.add(app.activityInfo.packageName);
                }
                if (apps.isEmpty()) {
                    manager.launchPayment(null, skuItem, false);
                } else {
                    UpiPaymentFragment.newInstance(apps, manager, skuItem, channel.icon2, null).show(fragmentManager, "upi_payment");
                }
            }

            @Override
            public void onFailed() {
                showPayError();
                if (callback != null) {
                    callback.onPurchaseResult(null, false, purchaseType, null);
                }
            }
        };
        if (channel.fuipc == null) {
            manager.listener.onSuccess();
            return;
        }
        PaymentChannelDialogFragment form = new PaymentChannelDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("payload", channel);
        args.putBundle("bundle", extras);
        form.setArguments(args);
        form.listener = manager.listener;
        fragmentManager.beginTransaction().add(form, "fill_user_info").commitAllowingStateLoss();
    }

    public void release() {
        callback = null;
        if (billingClient != null) {
            billingClient.updateListener = null;
            billingClient.disconnect();
        }
    }
}
