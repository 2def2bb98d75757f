/*
 * Shows a three-column grid of payment apps, given as package names, for paying one SKU, and
 * starts payment through the app the user taps. newInstance puts the app list, banner icon URL and
 * order response into the arguments, but sets the payment callback and SKU directly on fields.
 * isDismissRequired reads the arguments back into appList and orderResponse and reports whether
 * anything needed is missing. setupContent reads appList, which only isDismissRequired fills, so
 * that check must run first. onItemClick marks the tapped app as selected, logs the choice and
 * hands its package name to an OrderPaymentManager or ChannelPaymentManager.
 */
package com.lorvavan.chat.module.billing.ui.intent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import app.databinding.ListPanelBinding;

import app.ui.ViewClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import payment.ChannelPaymentManager;
import payment.OrderPaymentManager;
import payment.PaymentManager;

import app.analytics.AnalyticsEvents;

import multitype.MultiTypeAdapter;

import result.PaymentCheck;

import params.EventParams;

public class UpiPaymentFragment extends BaseInvokeFragment implements ItemClickCallback {


    /**
     * Position in the list of the app that starts out selected.
     */
    public static final int initialIndex = 0;
    public ListPanelBinding binding;
    /**
     * Raw list of package-name strings, filled from the arguments in isDismissRequired.
     */
    public ArrayList appList;
    /**
     * Set to the first item in setupContent and replaced on each tap.
     */
    public AppItem selectedItem;
    public MultiTypeAdapter adapter;
    /**
     * Order created before this screen opens; it is passed only to an OrderPaymentManager.
     */
    public VCProto.PaymentOrderResponse orderResponse;

    /**
     * The callback and SKU are set on fields, not in the arguments, so a fragment rebuilt by the
     * system from its arguments has both null and isDismissRequired returns true.
     */
    public static UpiPaymentFragment newInstance(ArrayList<String> appList,
                                                 PaymentManager payCallback,
                                                 SkuItem skuItem,
                                                 String iconUrl,
                                                 VCProto.PaymentOrderResponse orderResponse) {
        Bundle args = new Bundle();
        args.putStringArrayList("appList", appList);
        args.putString("extra_icon_url", iconUrl);
        args.putParcelable("extra_create_order_resp", orderResponse);
        // The "RewardCoins" key is written only when the callback has reward info; otherwise it is
        // absent.
        if (payCallback != null && (payCallback.rewardInfo != null)) {
            args.putInt("RewardCoins", payCallback.rewardInfo.coins);
        }
        UpiPaymentFragment fragment = new UpiPaymentFragment();
        fragment.setArguments(args);
        fragment.paymentCallback = payCallback;
        fragment.skuItem = skuItem;
        return fragment;
    }

    /**
     * Returns true when the arguments, SKU, callback or app list are missing, or when the list is
     * empty. As a side effect it loads appList and orderResponse from the arguments.
     */
    @Override
    public final boolean isDismissRequired() {
        Bundle args = getArguments();
        if (args != null) {
            appList = args.getStringArrayList("appList");
            orderResponse = args.getParcelable("extra_create_order_resp");
        }
        return args == null
                || skuItem == null
                || paymentCallback == null
                || appList == null
                || appList.isEmpty();
    }

    @Override
    public final void setupContent() {
        // The layout is attached to the parent's container, so it shows inside the base fragment's
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.upi_pay_fragment, super.binding.container, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);


        adapter = new MultiTypeAdapter();
        adapter.register(AppItem.class, new AppItemBinder(this));
        binding.recyclerView.setAdapter(adapter);

        String iconUrl = "";
        if (getArguments() != null) {
            iconUrl = getArguments().getString("extra_icon_url");
        }

        new ViewModelProvider(this).get(PaymentAppViewModel.class);

        // Resolve icon and label of each payment app; the first one starts selected
        Context context = getContext();
        // Falls back to the application's PackageManager when the fragment has no context.
        PackageManager packageManager = (context == null ? App.instance : context).getPackageManager();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < appList.size(); i++) {
            String packageName = (String) appList.get(i);
            // With appList ["a", "b", "c"], only the item for "a" (i == 0) starts selected.
            AppItem item = new AppItem(packageName, i == initialIndex);
            // An app that is not installed makes getPackageInfo throw. The error is caught and the
            // item is still added, with its icon and label left unset.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    PackageItemInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        item.icon = applicationInfo.loadIcon(packageManager);
                        item.label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            items.add(item);
        }
        // isDismissRequired already rejects an empty list, so this normally holds and the first
        // item becomes the selection.
        if (!items.isEmpty()) {
            selectedItem = (AppItem) items.get(initialIndex);
            adapter.items = items;
        }

        String sku = "";
        if (skuItem != null) {
            sku = skuItem.getProductId();
        }
        PaymentCheck check;
        if (paymentCallback != null) {
            check = paymentCallback.checkProduct(sku);
        } else {
            // With no callback, the spare channel counts as disabled, with reason "unKnown".
            check = new PaymentCheck("unKnown", false);
        }
        String ad_icon_uri = null;
        String ad_target_url = null;
        String spareChannel = null;
        // Banner data comes only from the first backup channel. An empty or null backUpChannels
        // array throws, the exception is swallowed, and the three values stay null. spareChannel
        // takes the form "name_type".
        if (check.enabled) {
            try {
                if (paymentCallback != null) {
                    VCProto.PaymentChannel paymentChannel = paymentCallback.paymentChannel;
                    if (paymentChannel != null) {
                        ad_icon_uri = paymentChannel.backUpChannels[0].icon2;
                        ad_target_url = paymentChannel.backUpChannels[0].description;
                        spareChannel =
                                paymentChannel.backUpChannels[0].channelName
                                        + "_"
                                        + paymentChannel.backUpChannels[0].channelType;
                    }
                }
            } catch (Exception ignore) {
            }
        }

        Bundle sourceInfo = paymentCallback == null ? null : paymentCallback.extras;
        Bundle bundle = new Bundle(sourceInfo);
        bundle.putString("sku", skuItem.getProductId());
        // The show-result event is logged whether or not the spare channel is enabled, along with
        // the check's reason.
        AnalyticsEvents.trackSparePaymentShowResult(
                check.enabled, (String) check.reason, bundle, spareChannel, false);
        // When the channel is disabled, the divider and banner container are hidden and only the
        // app grid remains.
        if (!check.enabled) {
            binding.dividerView.setVisibility(View.GONE);
            binding.listContainer.setVisibility(View.GONE);
        } else {
            // The channel's description is used as the banner title.
            binding.titleView.setText(ad_target_url);
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.listContainer.setVisibility(View.VISIBLE);
            // The default image stays until Glide delivers the channel icon.
            binding.avatarView.setImageResource(R.drawable.upi_ad_default);
            RequestBuilder<Drawable> builder = Glide.with(binding.avatarView).load(ad_icon_uri);
            builder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Skips the update if the binding is gone by the time the load finishes.
                    if (binding != null) {
                        binding.avatarView.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            binding.avatarView.setOnClickListener(new ViewClickListener(this, 3));
        }

        AnalyticsEvents.trackEvent("event_upi_payment_page_show");
    }

    /**
     * Runs when a grid cell is tapped. It updates the selection state of every item, then, if the
     * activity is alive, logs the choice and launches payment with the tapped package.
     */
    @Override
    public void onItemClick(Object item) {
        selectedItem = (AppItem) item;
        // update selected List
        for (int i = 0; i < adapter.items.size(); i++) {
            AppItem appItem = (AppItem) adapter.items.get(i);
            // Matching is by package name, so items sharing the tapped package all turn selected
            // and every other item is cleared.
            appItem.selected = TextUtils.equals(selectedItem.packageName, appItem.packageName);
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        // A full refresh is needed because both the old and new selected cells change.
        adapter.notifyDataSetChanged();

        //pay
        if (LiveUtils.isActivityAlive(getActivity())) {
            Bundle sourceInfo = paymentCallback.extras;
            Bundle bundle = new Bundle(sourceInfo);
            bundle.putString("package_name", selectedItem.packageName);
            String skuId = skuItem.getProductId();
            EventParams params = AnalyticsEvents.createParams();
            params.putAll(AnalyticsEvents.toParams(bundle));
            params.put("sku", skuId);
            AnalyticsEvents.trackEventWithParams("event_payment_choose_app_click", params);

            // For a callback of any other PaymentManager type, only the click event is logged and
            // no payment is launched.
            if (paymentCallback instanceof OrderPaymentManager) {
                OrderPaymentManager launchPayment = (OrderPaymentManager) paymentCallback;
                launchPayment.launchWithOrder(selectedItem.packageName, skuItem, orderResponse, false);
            } else if (paymentCallback instanceof ChannelPaymentManager) {
                ChannelPaymentManager launchPayment = (ChannelPaymentManager) paymentCallback;
                launchPayment.launchPayment(selectedItem.packageName, skuItem, false);
            }
        }
    }


}
