/*
 * Base for full-screen payment dialogs that present one SKU. It uses a PaymentDialog as the window
 * and inflates a shared layout. It fills the title, icon and price differently for a subscription
 * and for a coin pack, then leaves the rest of the content to setupContent in subclasses.
 * Subclasses decide through isDismissRequired whether the dialog closes before showing. A
 * PaymentBroadcastHelper broadcast also closes it; its receiver is registered after view setup and
 * unregistered in onDestroy. skuItem must be set before the view is created, because onViewCreated
 * reads its price and counts.
 */
package com.lorvavan.chat.module.billing.ui.intent;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.AnalyticsHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.CoinVipBaseBinding;

import app.story.StoreEntry;

import payment.PaymentManager;

import java.util.Locale;

public abstract class BaseInvokeFragment extends BaseRatingFragment implements PaymentDialog.PaymentDialogListener {
    public boolean isSubscribe;
    public static final int DEFAULT_FLAG = 0;
    public SkuItem skuItem;
    public CoinVipBaseBinding binding;
    public PaymentManager paymentCallback;

    public final BroadcastReceiver dismissReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is closed only while the activity is valid; allowing state loss lets this
            // run even after the host has saved its state.
            if (UIHelper.isValidActivity(getActivity())) {
                dismissAllowingStateLoss();
            }
        }
    };

    public final void showRewardCoins(int rewardCoins) {
        if (rewardCoins > 0) {
            // For example, 50 shows "+50"; zero or a negative count hides the label.
            binding.tvReward.setText(String.format(Locale.US, "+%d", rewardCoins));
            binding.tvReward.setVisibility(View.VISIBLE);
        } else {
            binding.tvReward.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated returns early on the same check and skips all setup, so the dialog is then
        // closed here, after the view exists.
        if (isDismissRequired()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        PaymentDialog dialog = new PaymentDialog(requireContext());
        // The dialog reports back to this fragment through PaymentDialogListener.
        dialog.listener = this;

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initDialog();
        // The dialog is not cancelable, so back presses and outside touches leave it open; only
        // the close button or the broadcast closes it.
        setCancelable(false);

        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PaymentBroadcastHelper.getInstance().unregisterReceiver(dismissReceiver);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Attached here and detached in onStop; onStop checks binding for null before detaching.
        AnalyticsHelper.Holder.INSTANCE.attach(binding.layoutSupport);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
            // MATCH_PARENT in both directions makes the dialog full screen, and clearing
            // FLAG_SECURE lets its window show in screenshots.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (binding != null) {
            AnalyticsHelper.Holder.INSTANCE.detach(binding.layoutSupport);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isDismissRequired()) {
            return;
        }

        UIHelper.fixStatusBar(binding.statusBarView);

        // A null skuItem counts as no subscription and takes the coin branch.
        isSubscribe = skuItem != null && skuItem.getSkuPlacement() == StoreEntry.SUBSCRIBE;

        if (isSubscribe) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            binding.tvTitle.setText(String.format(Locale.US, "%d %s VIP", getBillingInterval(skuItem),
                    getPaymentTitleSuffix(skuItem, this.getResources())));

            binding.ivIcon.setImageResource(2131231867);
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            binding.ivIcon.setImageResource(2131231309);
            binding.tvTitle.setText(String.valueOf(skuItem.getCounts()));
            // A missing "RewardCoins" argument reads as 0 and hides the reward label.
            showRewardCoins(getArguments().getInt("RewardCoins"));
        }

        String price = binding.tvPrice.getResources().getString(R.string.price_placeholder, skuItem.getPrice());
        binding.tvPrice.setText(price);

        setupContent();

        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        PaymentBroadcastHelper.getInstance().registerReceiver(dismissReceiver);
    }

    /**
     * Tested in the same order as getPaymentTitleSuffix, so the number and its unit agree. For
     * example, 24 months gives 2 with the year suffix, and 14 days with 0 months gives 2 with the
     * week suffix. Days are divided by 7 as integers, so 10 days gives 1. A SKU with 12 months and
     * some days counts as yearly.
     */
    private int getBillingInterval(SkuItem mCurSkuItem) {
        if (mCurSkuItem.getMonths() >= 12) {
            return mCurSkuItem.getMonths() / 12;
        } else if (mCurSkuItem.getDays() > 0) {
            return mCurSkuItem.getDays() / 7;
        } else if (mCurSkuItem.getMonths() > 1) {
            return mCurSkuItem.getMonths();
        } else {
            return mCurSkuItem.getMonths();
        }
    }

    private String getPaymentTitleSuffix(SkuItem mCurSkuItem, Resources res) {
        if (mCurSkuItem.getMonths() >= 12) {
            return res.getString(R.string.vip_year);
        } else if (mCurSkuItem.getDays() > 0) {
            return res.getString(R.string.week);
        } else if (mCurSkuItem.getMonths() > 1) {
            return res.getString(R.string.vip_months);
        } else {
            return res.getString(R.string.month);
        }
    }

    public abstract boolean isDismissRequired();

    public abstract void setupContent();

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment existsFragment = manager.findFragmentByTag(tag);
        // A second show with the same tag is ignored while an earlier instance is visible; an
        // absent or hidden one lets it through.
        if (existsFragment == null || !existsFragment.isVisible()) {
            super.show(manager, tag);
        }
    }
}
