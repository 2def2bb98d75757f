/*
 * Shows a non-cancelable dialog with the coin SKUs and the user's coin balance, and buys the
 * tapped SKU through a RechargePresenter. onCreateView builds the list, creates and starts the
 * presenter with this fragment as its view, and registers a payment broadcast receiver and an
 * account-info listener. onDismiss undoes all three. Results arrive through onPurchaseVerified and
 * through billingReceiver, and a success on either notifies the callback and dismisses. The close
 * icon is the other exit, and it reports a cancel.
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
import android.widget.Toast;

import androidx.activity.o_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvents;
import app.config.AppConstants;
import app.databinding.ListSwitcherBinding;
import app.story.StoreEntry;
import app.story.StoryParams;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.module.dialog.FirstRushDialogHelper;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.mumu.videochat.R;

import hh.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import recharge.RechargePresenter;
import recharge.RechargeView;

import session.SessionManager;
import session.AccountInfoListener;
import session.AccountManager;

import product.ProductType;

/**
 * 金币充值弹窗
 */
public class RechargeDialogFragment extends DialogFragment
        implements RechargeView, View.OnClickListener, AccountInfoListener {

    public ListSwitcherBinding binding;
    public g_2 adapter;

    /**
     * Created and started in onCreateView and released in onDismiss. It is null before the view
     * exists, which is why the click handler checks it.
     */
    public RechargePresenter billingManager;

    /**
     * Receives results through LiveUtils.notifyRechargeResult and cancels through onCancel. It is
     * nulled in onDismiss, so results arriving later pass null.
     */
    public RechargeCallback presenter;
    /** Told when a coin purchase made in this dialog goes through. */
    public BillingTracker.PurchaseListener purchaseListener;
    /**
     * Set in onCreateView from the arguments, then attached to each analytics event and to the
     * story parameters.
     */
    public String source;
    public String root;

    public final ItemClickCallback itemClickListener = new ItemClickCallback() {
        private long lastClickTime = 0;

        @Override
        public void onItemClick(Object item) {
            final SkuItem goods = (SkuItem) item;

            // Taps less than 1000 ms after the last accepted one are ignored; taps at 0, 400 and
            // 1100 ms start purchases only at 0 and 1100. Because of Math.abs, a clock set back by
            // at least a second also lets a tap through.
            if (Math.abs(System.currentTimeMillis() - lastClickTime) >= 1000) {
                lastClickTime = System.currentTimeMillis();
                if (billingManager != null) {
                    // Tags the item with COINS_STORE, the same key onSkusLoaded reads the list
                    // from.
                    goods.setSkuPlacement(StoreEntry.COINS_STORE);
                    billingManager.purchase(goods);
                }

                // The tap is logged even when billingManager is null, so logged clicks can
                // outnumber started purchases.
                androidx.collection.ArrayMap params = AnalyticsEvents.newParams();
                params.put("source", source);
                params.put("sku", goods.getProductId());
                AnalyticsEvents.logEvent("event_recharge_dialog_click_purchase", params);
            }
        }
    };

    /**
     * 支付结果
     */
    public final BroadcastReceiver billingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only successful purchases are handled here. Other broadcasts are ignored, which
            // leaves failure handling to onPurchaseVerified.
            if (PaymentBroadcastHelper.getInstance().isPurchaseSuccess(intent)) {
                LiveUtils.notifyRechargeResult(presenter, true);
                // The allowing-state-loss variant avoids the exception a plain dismiss throws if
                // the broadcast arrives after the host saved its state.
                dismissAllowingStateLoss();
            }
        }
    };

    public static RechargeDialogFragment newInstance(String source, String root) {
        RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("root", root);
        rechargeDialogFragment.setArguments(args);
        return rechargeDialogFragment;
    }

    @Override
    public void onPurchaseVerified(VCProto.IABVerifyResponse response,
                                 boolean success, ProductType type, com.android.billingclient.api.Purchase purchase) {
        // Subscription results are ignored; this dialog reacts only to one-time products.
        if (type == ProductType.SUBS) {
            return;
        }
        // A null response counts as not owned. A verification that succeeded but is not owned
        // therefore matches neither branch and changes nothing.
        boolean ownerProduct = response != null && response.status == 1
                && response.ownerType == AppConstants.stateDone;
        if (ownerProduct) {
            FirstRushDialogHelper.showFirstRushDialog(getActivity());
            LBEToast.createToast(getActivity(), R.string.purchase_success, Toast.LENGTH_SHORT).show(); //购买成功
            LiveUtils.notifyRechargeResult(presenter, true);
            BillingTracker.getInstance().report(257);
            if (purchaseListener != null) purchaseListener.onPurchaseChanged();
            dismissAllowingStateLoss();
        } else if (!success) {
            // Returns before touching views or showing a toast if the hosting activity is gone.
            if (!LiveUtils.isActivityAlive(getActivity())) {
                return;
            }
            // Switches back to the first child so the list shows again. The dialog stays open so
            // the user can retry.
            if (binding.switcher.getDisplayedChild() != 0) binding.switcher.setDisplayedChild(0);
            LBEToast.createToast(getActivity(), R.string.purchase_failed, Toast.LENGTH_SHORT).show();//"购买失败"
            LiveUtils.notifyRechargeResult(presenter, false);
        }
    }

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> mapSkuList) {
        // Only the coin-store entry of the map is used, and a missing key leaves the current rows
        // in place. The new ArrayList keeps the adapter from sharing the presenter's list.
        List<SkuItem> goodsList = mapSkuList.get(StoreEntry.COINS_STORE.getValue());
        if (goodsList != null) {
            adapter.d(new ArrayList<>(goodsList));
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo info) {
        // The balance is reread from AccountManager rather than from the info argument.
        binding.emptyText.setText(String.valueOf(AccountManager.getInstance().getCoins()));
        BillingTracker.getInstance().report(257);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled. Because setCancelable(false) blocks back and outside
        // taps, this is the user's cancel route and the only place onCancel is sent.
        if (v.getId() == R.id.iv_close) {
            if (presenter != null) presenter.onCancel();
            AnalyticsEvents.logSourceEvent("event_recharge_dialog_click_close", source);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = (ListSwitcherBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, container, false);
        // getArguments() must be non-null here; newInstance always sets it.
        root = getArguments().getString("root");
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new g_2();
        adapter.c(SkuItem.class, new DialogRechargeAdapter(itemClickListener));
        binding.recyclerList.setAdapter(adapter);

        binding.emptyIcon.setOnClickListener(this);

        setCancelable(false);
        binding.emptyText.setText(String.valueOf(AccountManager.getInstance().getCoins()));

        if (binding.switcher.getDisplayedChild() != 0) {
            binding.switcher.setDisplayedChild(0);
        }
        // Guarded because getDialog() returns null when the fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.dialogBottomAnim);
        }
        // Overwrites source with a value taken from the arguments, or a default when the argument
        // is missing.
        source = LiveUtils.getSourceOrDefault(getArguments());

        StoryParams.Builder paramsBuilder = new StoryParams.Builder();
        paramsBuilder.source = source;
        paramsBuilder.root = root;
        // getContext() must be non-null here; its class name identifies the host in the story
        // parameters.
        paramsBuilder.activityName = getContext().getClass().getSimpleName();
        StoryParams storyParams = new StoryParams(paramsBuilder);

        RechargePresenter.Builder builder = new RechargePresenter.Builder();
        builder.context = getContext();
        builder.view = this;
        builder.fragmentManager = getChildFragmentManager();
        builder.params = storyParams;
        // The presenter receives this fragment as its view, so its onSkusLoaded and
        // onPurchaseVerified calls land here. start() runs only after every builder field is set.
        billingManager = new RechargePresenter(builder);
        billingManager.start();

        // These two registrations are undone in onDismiss; removing either side leaves the
        // receiver or listener alive after the dialog closes.
        PaymentBroadcastHelper.getInstance().register(billingReceiver);
        AnalyticsEvents.logSourceEvent("event_recharge_dialog_show", source);
        SessionManager.getInstance().addAccountInfoListener(this);

        return binding.d;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        SessionManager.getInstance().removeAccountInfoListener(this);
        if (billingManager != null) billingManager.release();
        PaymentBroadcastHelper.getInstance().unregister(billingReceiver);
        // Nulled after the presenter is released, so later results carry no callback.
        this.presenter = null;
        BillingTracker.getInstance().clear("RechargeDialogFragment");
        CountdownManager.getInstance().reset();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // report(258) runs only when super.show returns without throwing.
        try {
            super.show(manager, tag);
            BillingTracker.getInstance().report(258);//展示
        } catch (IllegalStateException e) {
            // After an IllegalStateException, the fallback below runs only if the fragment is not
            // already added, so an added dialog is not added twice.
            if (!isAdded()) {
                androidx.fragment.app.a_2 ft = o_2.a(manager, manager);
                ft.f(0, this, tag, 1);
                ft.l();
            }
        }
    }
}
