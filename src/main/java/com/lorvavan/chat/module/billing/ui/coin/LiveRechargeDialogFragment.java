/*
 * Shows a dialog with a short list of coin packages. It reads its parameters from the fragment
 * arguments in onCreateView and creates a BillingPresenter there, with this fragment as the
 * callback. Package taps go through itemClickListener to presenter.purchase. A purchase outcome
 * arrives either through onPurchaseResult or through the payment broadcast receiver, and both
 * report to the CoinPurchaseCallback listener through LiveUtils.invokeCoinCallback. onDismiss
 * releases the presenter, unregisters the receiver, drops the listener and resets the
 * CountdownManager. show returns early if a fragment with the same tag is already in the manager.
 */
package com.lorvavan.chat.module.billing.ui.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.o_2;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvents;
import app.config.AppConstants;
import databinding.DialogLiveRechargeBinding;
import params.EventParams;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.ui.widgets.LinearDividerDecoration;
import com.mumu.videochat.R;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import payment.BillingCallback;
import payment.BillingPresenter;

import product.ProductType;

import session.AccountManager;

import app.story.StoreEntry;
import app.story.StoryParams;

public class LiveRechargeDialogFragment extends DialogFragment implements BillingCallback,
        View.OnClickListener {

    public String targetJid;
    public String source;
    public String root;
    public int price;
    public String storyId;
    public String step;
    public LiveRechargeAdapter adapter;
    public BillingPresenter presenter;
    /**
     * The caller's callback for purchase results and for closing. It is set to null in onDismiss,
     * so no result is delivered after the dialog has gone.
     */
    public CoinPurchaseCallback listener;
    public DialogLiveRechargeBinding binding;

    /**
     * The debounce state lives inside this callback and is shared by all rows. A tap within 1000
     * ms of the last accepted one returns before both the purchase and the analytics event. An
     * accepted tap still sends the event when the presenter is null.
     */
    public final ItemClickCallback itemClickListener = new ItemClickCallback() {
        private long lastClickTime = 0;
        private final int clickIntervalMs = 1000;

        @Override
        public void onItemClick(Object item) {
            SkuItem skuItem = (SkuItem) item;

            long current = System.currentTimeMillis();
            if (Math.abs(current - lastClickTime) < clickIntervalMs) {
                return;
            }

            lastClickTime = System.currentTimeMillis();
            if (presenter != null) {
                skuItem.setSkuPlacement(StoreEntry.COINS_STORE);
                presenter.purchase(skuItem);
            }

            EventParams eventParams = AnalyticsEvents.createBaseParams();
            eventParams.put("source", source);
            eventParams.put("sku", skuItem.getProductId());
            AnalyticsEvents.sendEvent("event_live_recharge_dialog_click_purchase", eventParams);
        }
    };

    @Override
    public void onPurchaseResult(VCProto.IABVerifyResponse response,
            boolean dismissLoading, ProductType type,
            com.android.billingclient.api.k_2 skuDetails) {
        // Subscription results are ignored completely: no toast, no callback and no dismiss.
        if (type == ProductType.SUBS) {
            return;
        }

        // A purchase succeeds only when the response is non-null, its status is 1 and its
        // ownerType equals AppConstants.stateIdle.
        boolean isSuccess = response != null && response.status == 1 && response.ownerType == AppConstants.stateIdle;

        if (isSuccess) {
            LBEToast.createToast(getActivity(), R.string.purchase_success, 0).show();
            LiveUtils.invokeCoinCallback(listener, true);
            BillingTracker.getInstance().trackStep(257);
            dismissAllowingStateLoss();
        } else {
            // A failure with dismissLoading set to true is silent. Otherwise the flipper goes back
            // to child 0, a toast is shown and the listener gets false, but only if the activity
            // is still alive.
            if (!dismissLoading) {
                if(LiveUtils.isActivityAlive(getActivity())) {
                    if (binding.flipper.getDisplayedChild() != 0) {
                        binding.flipper.setDisplayedChild(0);
                    }
                    LBEToast.createToast(getActivity(), R.string.purchase_failed, 0).show();
                    LiveUtils.invokeCoinCallback(listener, false);
                }
            }
        }
    }

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> result) {
        List<SkuItem> itemList = result.get(StoreEntry.COINS_STORE.getValue());

        // A null or empty coin list leaves the adapter unchanged.
        if(itemList == null || itemList.size() <= 0) {
            return;
        }

        // Whether the user counts as VIP comes from o_2.l(). If that is false, the stored
        // account's isLifetimeVip is used, and a null account leaves the value false.
        boolean isVip = o_2.l();

        if (!isVip) {
            VCProto.UserAccount account = AccountManager.getUserAccount();
            if (account != null) {
                isVip = account.isLifetimeVip;
            }
        }

        // A VIP user sees only the first package and any other user sees the first two. For
        // example, 5 packages give 2 rows for a non-VIP user and 1 for a VIP user, and a single
        // package gives 1 row either way. Each list is copied into a new ArrayList.
        if(isVip) {
            adapter.d(new ArrayList<>(Collections.singleton(itemList.get(0))));
        } else {
            if (itemList.size() > 1) {
                adapter.d(new ArrayList<>(itemList.subList(0, 2)));
            } else {
                adapter.d(new ArrayList<>(itemList));
            }
        }
    }

    /**
     * Only the close button is handled here. It sends a close event, tells the listener through
     * onClosed and dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.closeButton.getId()) {//关闭
            EventTracker.track("source", source,
                    "target_jid", targetJid, "event_live_recharge_dialog_click_close");
            if(listener != null) {
                listener.onClosed();
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Any payment intent counts as a success here, with no check of the bundle's "type". It
     * reports true to the listener and dismisses, but only while the activity is alive.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PaymentBroadcastHelper.getInstance().isPaymentIntent(intent)) {
                return;
            }
            if (LiveUtils.isActivityAlive(getActivity())) {
                LiveUtils.invokeCoinCallback(listener, true);
                dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_recharge, container, false);

        // When there are no arguments, the strings default to "" and price to 0. A key that is
        // missing from non-null arguments gives null instead.
        targetJid = getArguments() == null ? "" : getArguments().getString("EXTRA_JID");
        source = LiveUtils.getSourceOrDefault(getArguments());
        root = getArguments() == null ? "" : getArguments().getString("root");
        storyId = getArguments() == null ? "" : getArguments().getString("story_id");
        step = getArguments() == null ? "" : getArguments().getString("step");
        price = getArguments() == null ? 0 : getArguments().getInt("price");
        String sourceType = getArguments() == null ? "" : getArguments().getString("source_type");
        String sid = getArguments() == null ? "" : getArguments().getString("sid");

        binding.recyclerView.
                addItemDecoration(new LinearDividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.vip_item_divider)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveRechargeAdapter(itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.closeButton.setOnClickListener(this);
        // The per-minute price from the arguments is formatted into the header text.
        binding.priceText.setText(App.instance.getString(R.string.video_per_min2, price));
        // With cancelable set to false, back presses and outside touches do not dismiss the
        // dialog. Only the close button or a purchase outcome does.
        setCancelable(false);
        if (binding.flipper.getDisplayedChild() != 0) {
            binding.flipper.setDisplayedChild(0);
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowAnimation);
        }

        StoryParams.Builder paramsBuilder = new StoryParams.Builder();
        paramsBuilder.source = source;
        paramsBuilder.targetJid = targetJid;
        paramsBuilder.root = root;
        paramsBuilder.sourceType = sourceType;
        paramsBuilder.sid = sid;
        paramsBuilder.storyId = storyId;
        paramsBuilder.step = step;
        paramsBuilder.activityName = getContext().getClass().getSimpleName();
        StoryParams params = new StoryParams(paramsBuilder);
        BillingPresenter.Builder builder = new BillingPresenter.Builder();
        builder.context = getContext();
        builder.callback = this;
        // The child fragment manager keeps any fragment the presenter shows inside this dialog.
        builder.fragmentManager = getChildFragmentManager();
        builder.storyParams = params;
        presenter = new BillingPresenter(builder);
        presenter.start();

        // The receiver is unregistered in onDismiss.
        PaymentBroadcastHelper.getInstance().register(purchaseReceiver);
        EventTracker.track("source", source,
                "target_jid", targetJid, "event_live_recharge_dialog_show");
        return binding.getRoot();
    }

    /**
     * Releasing the presenter and dropping the listener here stops any later billing result from
     * reaching the caller.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(presenter != null) {
            presenter.release();
        }

        PaymentBroadcastHelper.getInstance().unregister(purchaseReceiver);

        listener = null;
        CountdownManager.getInstance().reset();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // To avoid duplication
            if (manager.findFragmentByTag(tag) != null) {
                return;
            }
            super.show(manager, tag);
            // Step 258 is recorded only after a normal show succeeds, not in the early return or
            // the fallback.
            BillingTracker.getInstance().trackStep(258);
        } catch (IllegalStateException e) {
            // Fall back to adding the dialog with a state-loss commit
            if (!isAdded()) {
                androidx.fragment.app.a_2 ft = o_2.a(manager, manager);
                ft.f(0, this, tag, 1);
                ft.l();
            }
        }
    }

    /**
     * Starts from an empty list and passes SkuItem.class to c together with the top-level
     * LiveRechargeAdapter, which is built with the click callback.
     */
    public class LiveRechargeAdapter extends hh.g_2 {
        public LiveRechargeAdapter(ItemClickCallback itemClickCallback) {
            super(new ArrayList());
            c(SkuItem.class, new com.lorvavan.chat.module.billing.ui.coin.LiveRechargeAdapter(itemClickCallback));
        }
    }
}
