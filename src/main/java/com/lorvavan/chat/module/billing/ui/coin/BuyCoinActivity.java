/*
 * Shows the coin store as a two-column grid whose first row spans both columns, and sends taps on
 * coin packages to a BillingPresenter created in init. The presenter reports back through
 * onSkusLoaded, which builds the adapter's list, and through onPurchaseResult, which refreshes the
 * grid and shows a toast. A payment broadcast receiver and the CountdownManager's onStopTime
 * callback also refresh the grid, and CountdownManager's firstRechargeAvailable flag decides what
 * fills the first row. Everything init registers is undone in onDestroy: the presenter, the
 * receiver, the chat checker, the countdown listener and two image-store content observers held on
 * the shared AnalyticsHelper.
 */
package com.lorvavan.chat.module.billing.ui.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.adapter.BindingViewHolder;
import app.analytics.AnalyticsEvents;
import app.databinding.ChatListBinding;
import app.story.StoreEntry;
import app.story.StoryParams;

import billing.IabVerifyRequest;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.item.BuyCoinsView;
import com.lorvavan.chat.module.billing.ui.coin.item.CoinNumberView;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.module.dialog.FirstRushDialogHelper;
import com.lorvavan.chat.module.home.CallHistoryRecorder;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.AnalyticsHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.List;
import java.util.Map;

import params.EventParams;

import payment.BillingCallback;
import payment.BillingPresenter;

import session.SessionManager;

import listener.SubscribeClickListener;

import product.ProductType;

public class BuyCoinActivity extends VideoChatActivity<ChatListBinding> implements BillingCallback, SubscribeClickListener,
        CallHistoryRecorder.ChatChecker, CountdownManager.CountdownListener {

    /**
     * Read from the "root" intent extra in init and passed into the StoryParams that the presenter
     * receives.
     */
    public String root;

    public BuyCoinAdapter adapter;
    public BillingPresenter presenter;
    /**
     * Minimum gap in milliseconds between two accepted package taps; lastClickTime holds the time
     * of the last accepted tap.
     */
    public final int clickIntervalMs = 1000;
    public long lastClickTime = 0;

    /**
     * Refreshes the grid for payment broadcasts whose extra bundle has a "type" other than
     * "google"; results of type "google" are left to the presenter callback.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            if (PaymentBroadcastHelper.getInstance().isPaymentIntent(intent) &&
                    !TextUtils.equals(bundle.getString("type"), "google")) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The "source" extra decides the analytics source and the StoryParams source, and "root" ends
     * up in the field of the same name.
     */
    public static void start(Context context, String source, String root) {
        Intent intent = new Intent(context, BuyCoinActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldIntercept() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_coins;
    }

    /**
     * A purchase counts as successful only if the verify response passes, the product is INAPP and
     * skuDetails is non-null. When dismissLoading is true, no dialog and no toast are shown in
     * either branch, and a success only refreshes the grid. The countdown is reset after every
     * result, success or failure.
     */
    @Override
    public void onPurchaseResult(VCProto.IABVerifyResponse response, boolean dismissLoading, ProductType type,
            com.android.billingclient.api.k_2 skuDetails) {
        if (IabVerifyRequest.isVerifySuccess(response) && type == ProductType.INAPP && skuDetails != null) {
            adapter.notifyDataSetChanged();
            if (!dismissLoading) {
                FirstRushDialogHelper.showFirstRushDialog(this);
                UIHelper.showToast(getString(R.string.purchase_success));
            }
        } else if (!dismissLoading) {
            UIHelper.showToast(getString(R.string.purchase_failed));
        }
        com.lorvavan.chat.module.billing.util.CountdownManager.getInstance().reset();
    }

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> result) {

        // The list is taken from the map and changed in place, because one item is prepended to it
        // below.
        List<SkuItem> itemList = result.get(StoreEntry.COINS_STORE.getValue());

        if (itemList != null) {
            // Position 0 always becomes the full-width header row, so one item is inserted in
            // front of the packages. For example, 6 coin packages become 7 items: the header spans
            // both columns and the 6 packages fill 3 rows of two.
            if (com.lorvavan.chat.module.billing.util.CountdownManager.getInstance().firstRechargeAvailable) {
                List<SkuItem> firstRechargeList = result.get(StoreEntry.FIRST_RECHARGE.getValue());
                if (firstRechargeList != null && !firstRechargeList.isEmpty()) {
                    SkuItem skuItem = firstRechargeList.get(0);
                    skuItem.setSkuPlacement(StoreEntry.FIRST_RECHARGE);
                    itemList.add(0, skuItem);
                }
            } else {
                // An empty SkuItem only holds the header slot, where CoinNumberView binds it.
                itemList.add(0, new SkuItem());
            }
            adapter.setItems(itemList);
        }
    }

    /**
     * Taps closer together than clickIntervalMs are dropped. For example, taps at 10 000 ms and 10
     * 600 ms are 600 ms apart, which is below 1000, so the second tap is ignored. Math.abs also
     * drops a tap when the clock has moved back by less than a second.
     */
    public void onSkuItemClick(SkuItem skuItem) {

        long current = System.currentTimeMillis();
        if (Math.abs(current - lastClickTime) < clickIntervalMs) {
            return;
        }

        lastClickTime = System.currentTimeMillis();

        // The placement is set to COINS_STORE just before the purchase call.
        if (presenter != null) {
            skuItem.setSkuPlacement(StoreEntry.COINS_STORE);
            presenter.purchase(skuItem);
        }
    }

    @Override
    public void init() {
        root = getIntent().getStringExtra("root");
        UIHelper.fixStatusBar(((ChatListBinding) binding).chatHeader);
        adapter = new BuyCoinAdapter();
        // The grid has two spans. The lookup gives position 0 both of them and every other
        // position one.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new BuyCoinSpanSizeLookup());
        ((ChatListBinding) binding).chatHeader.setTargetName(getResources().getString(R.string.buy_coins));
        ((ChatListBinding) binding).chatHeader.mChatHeaderBinding.rightAction.setVisibility(View.GONE);
        ((ChatListBinding) binding).chatHeader.mChatHeaderBinding.backIcon.setImageResource(2131231766);
        ((ChatListBinding) binding).chatHeader.mChatHeaderBinding.titleText.setTextColor(getResources().getColor(R.color.white));
        ((ChatListBinding) binding).recyclerView.setAdapter(adapter);
        ((ChatListBinding) binding).recyclerView.setLayoutManager(manager);
        ((ChatListBinding) binding).countDownView.setPageSource(getIntent().getStringExtra("source"));
        ((ChatListBinding) binding).countDownView.setRoot(binding.getRoot());

        // Watch the internal and external image stores while this page is open
        AnalyticsHelper helper = AnalyticsHelper.Holder.INSTANCE;
        // The observers are registered on the AnalyticsHelper's own context and handler, and
        // startTime is stored in seconds. onDestroy unregisters both observers and zeroes
        // startTime.
        AnalyticsHelper.verifyState();
        helper.startTime = System.currentTimeMillis() / 1000L;
        Handler handler = helper.handler;
        helper.internalObserver = helper.new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        helper.externalObserver = helper.new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        Context context = helper.context;
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, helper.internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, helper.externalObserver);

        String source;
        // Only a source starting with "game" is kept. For example, "game_room" stays as it is,
        // while "profile", an empty or null value, or an exception while reading the extra all
        // give "buy_coins".
        if (getIntent() != null) {
            try {
                source = getIntent().getStringExtra("source");
                if (TextUtils.isEmpty(source) || !source.startsWith("game")) {
                    source = "buy_coins";
                }
            } catch (Exception e) {
                source = "buy_coins";
            }
        } else {
            source = "buy_coins";
        }

        StoryParams.Builder paramsBuilder = new StoryParams.Builder();
        paramsBuilder.source = source;
        paramsBuilder.root = root;
        // sourceType gets the same value as the normalized source.
        paramsBuilder.sourceType = source;
        paramsBuilder.activityName = getClass().getSimpleName();
        StoryParams params = new StoryParams(paramsBuilder);
        BillingPresenter.Builder builder = new BillingPresenter.Builder();
        builder.context = this;
        builder.callback = this;
        builder.fragmentManager = getSupportFragmentManager();
        builder.storyParams = params;
        presenter = new BillingPresenter(builder);
        // Once started, the presenter answers through onSkusLoaded and onPurchaseResult on this
        // activity.
        presenter.start();

        // The page-show event sends the raw "source" extra, not the normalized value used for
        // StoryParams.
        final String source1 = getIntent().getStringExtra("source");
        EventParams eventParams = AnalyticsEvents.createBaseParams();
        eventParams.put("source", source1);
        AnalyticsEvents.sendEvent("event_billing_page_show", eventParams);

        PaymentBroadcastHelper.getInstance().register(purchaseReceiver);
        SessionManager.getInstance().requestAccountInfo(null);

        // Both registrations are removed again in onDestroy: the checker from
        // CallHistoryRecorder's checkers list and the listener from CountdownManager.
        CallHistoryRecorder.getInstance().registerChecker(this);
        com.lorvavan.chat.module.billing.util.CountdownManager.getInstance().addListener(this);
        if (getWindow() != null) {
            // Clearing FLAG_SECURE allows this window to appear in screenshots and screen
            // captures.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Each observer is unregistered in its own try block, so a failure on the internal one does
     * not stop the external one from being removed. Both fields are nulled afterwards and the
     * recorded entries are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsHelper helper = AnalyticsHelper.Holder.INSTANCE;
        AnalyticsHelper.verifyState();
        AnalyticsHelper.MediaContentObserver internalObserver = helper.internalObserver;
        Context context = helper.context;
        if (internalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(helper.internalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.internalObserver = null;
        }
        if (helper.externalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(helper.externalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.externalObserver = null;
        }
        helper.startTime = 0L;
        helper.records.clear();

        if (presenter != null) {
            presenter.release();
        }
        // The binding is checked before countDownView is reached, because the view is needed to
        // call removeRegister.
        if (binding != null) {
            ((ChatListBinding) binding).countDownView.removeRegister();
        }

        PaymentBroadcastHelper.getInstance().unregister(purchaseReceiver);

        AnalyticsEvents.trackEvent("event_billing_page_close");
        CallHistoryRecorder.getInstance().checkers.remove(this);
        com.lorvavan.chat.module.billing.util.CountdownManager.getInstance().removeListener(this);
        // The countdown state is reset when this page closes.
        com.lorvavan.chat.module.billing.util.CountdownManager.getInstance().reset();
    }


    /**
     * Makes the header at position 0 two spans wide so it fills the whole row; every package takes
     * one span.
     */
    public class BuyCoinSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            if (position == 0) {
                return 2;
            }
            return 1;
        }
    }


    /**
     * Position 0 gets view type 0, which builds a CoinNumberView; every other position gets a
     * BuyCoinsView. Both views receive this activity.
     */
    public class BuyCoinAdapter extends BaseListAdapter {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new BindingViewHolder(new CoinNumberView(parent.getContext(), BuyCoinActivity.this));
            }
            return new BindingViewHolder(new BuyCoinsView(parent.getContext(), BuyCoinActivity.this));
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        /**
         * The view is chosen by the class of the item view, not by position. Only BuyCoinsView
         * casts its item to SkuItem and also gets the position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
            if (holder.itemView instanceof BuyCoinsView) {
                ((BuyCoinsView) bindingViewHolder.view).bindDataByPosition((SkuItem) items.get(position), position);
            } else if (holder.itemView instanceof CoinNumberView) {
                ((CoinNumberView) bindingViewHolder.view).bindData(items.get(position));
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracking of supportView starts in onStart and is stopped in onStop.
        AnalyticsHelper.Holder.INSTANCE.startTracking(((ChatListBinding) binding).supportView);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) {
            AnalyticsHelper.Holder.INSTANCE.stopTracking(((ChatListBinding) binding).supportView);
        }
    }

    /**
     * The empty callbacks are required by the implemented interfaces and do nothing here.
     */
    @Override
    public void onMove(int from, int to) {
    }

    @Override
    public void onTime(int typeId) {

    }

    @Override
    public void onStartTime(int typeId) {

    }

    /**
     * Redraws the packages when a countdown stops, but only after onSkusLoaded has filled the
     * adapter.
     */
    @Override
    public void onStopTime(boolean finish) {
        if(null != binding && null != adapter && null != adapter.items && !adapter.items.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
    }
}
