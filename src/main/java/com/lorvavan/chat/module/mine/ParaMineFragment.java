/*
 * Builds the "mine" page as a RecyclerView of MenuItems. Position 0 is the user info header and
 * position 1 is the VIP store. The remaining rows are buy coins, then payment history, language,
 * phone binding, share and settings, where the middle three are included only when session config
 * allows them. initData fills the list. onActivityCreated attaches the adapter, evaluates the
 * payment-history guide overlay and registers for main-info updates, which onDestroy undoes.
 * onMainInfoChanged rebuilds the list when the payment or language flag flips. The phone-binding
 * result comes back through onActivityResult with request code 17.
 */
package com.lorvavan.chat.module.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.adapter.BindingViewHolder;
import com.lorvavan.chat.utility.TaskRunnable;
import com.lorvavan.chat.utility.ViewClickListener;

import base.BaseFragment;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.lorvavan.chat.module.setting.SettingActivity;
import com.lorvavan.chat.module.login.accountkit.BindPhoneActivity;
import com.lorvavan.chat.module.mine.item.ParaMineInfoView;
import com.lorvavan.chat.module.mine.item.ParaMineView;
import com.lorvavan.chat.module.mine.item.VipStoreView;
import com.lorvavan.chat.module.paymenthistory.PaymentHistoryActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DensityHelper;
import com.mumu.videochat.R;

import databinding.ParaMineBinding;
import menu.MenuItem;
import prefs.PreferenceManager;
import session.MainInfoListener;
import session.SessionManager;

import java.util.ArrayList;

public class ParaMineFragment extends BaseFragment<ParaMineBinding> implements MainInfoListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null until onActivityCreated, so onMainInfoChanged must check it before use.
     */
    public MineAdapter adapter;
    /**
     * buildMenuItems replaces this list wholesale, and each rebuild must be followed by
     * adapter.setItems so the adapter binds the same list it counts.
     */
    public ArrayList<MenuItem> menuItems;
    public ParaMineInfoView infoView;
    /**
     * These cached flags are compared against the session in onMainInfoChanged to decide whether a
     * rebuild is needed.
     */
    public boolean showPayHistory = false;
    public boolean showLanguagePreference = false;

    @Override
    public final int getLayoutId() {
        return R.layout.para_mine_layout;
    }

    @Override
    public final void initData() {
        showPayHistory = SessionManager.getInstance().hasPaymentHistoryUrl();
        showLanguagePreference = SessionManager.getInstance().getLanguageConfig().enabled;
        buildMenuItems();
    }

    /**
     * Order matters: MineAdapter assigns view types by position, so the first two entries must
     * stay the info header and the VIP store. The pay-history guide also derives its vertical
     * offset from the payment row's index.
     */
    public final void buildMenuItems() {
        menuItems = new ArrayList<>();

        // my info
        menuItems.add(DEFAULT_INDEX, new MenuItem());
        // vip store
        menuItems.add(new MenuItem(getString(R.string.vip_store)));

        // buy coin
        menuItems.add(new MenuItem(2131232108,
                getString(R.string.mine_get_coins),
                new BuyCoinClickListener()));

        // The flag is re-read here so showPayHistory always matches whether the payment row was
        // actually added, which showPayHistoryGuide relies on.
        showPayHistory = SessionManager.getInstance().hasPaymentHistoryUrl();
        if (showPayHistory) {
            // payment history
            menuItems.add(new MenuItem(2131232035,
                    getString(R.string.payment_history),
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PaymentHistoryActivity.start(getActivity());
                        }
                    }));
        }

        if (SessionManager.getInstance().getLanguageConfig().enabled) {
            // language preference
            menuItems.add(new MenuItem(2131231861,
                    getString(R.string.language_preference),
                    new ViewClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            LanguagePreferenceActivity.start(getContext());
                        }
                    }));
        }

        // The row appears only when main info exists and carries phoneBindingInfo with isEnable
        // true; a null response or null binding info hides it.
        boolean showPhoneBinding = false;
        VCProto.MainInfoResponse response = SessionManager.getInstance().getMainInfoCopy();
        if (response != null && response.phoneBindingInfo != null) {
            showPhoneBinding = response.phoneBindingInfo.isEnable;
        }
        if (showPhoneBinding) {
            // phone binding
            MenuItem phoneItem = new MenuItem(2131232114,
                    getString(R.string.mine_phone_binding), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 17 is matched in onActivityResult to mark this row as bound.
                    BindPhoneActivity.start(ParaMineFragment.this, 17,
                            ClickSource.MINE_PAGE);
                }
            });
            // The row starts as "bound" when the account already has a non-empty phone.
            if (SessionManager.getInstance().getAccountInfoCopy() != null &&
                    !TextUtils.isEmpty(SessionManager.getInstance().getAccountInfoCopy().phone)) {
                phoneItem.rightCon = getString(R.string.bound);
            }
            menuItems.add(phoneItem);
        }

        // share
        menuItems.add(new MenuItem(2131232118,
                getString(R.string.mine_share),
                new ViewClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        AppShare.share(getActivity());
                    }
                }));

        // settings
        menuItems.add(new MenuItem(2131232117,
                getString(R.string.mine_settings),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingActivity.start(getContext());
                    }
                }));
    }

    /**
     * Shows the highlight overlay over the payment history row only while the
     * "has_show_pay_history_guide" preference is false and the row is enabled; otherwise it hides
     * the overlay.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void showPayHistoryGuide() {
        if (showPayHistory && !PreferenceManager.getInstance().
                getBoolean("has_show_pay_history_guide")) {

            // Posting to the root view defers the work until after layout, so the measured widths
            // and heights read below are set.
            binding.rootView.post(new TaskRunnable<ParaMineFragment>(this) {
                @Override
                public void exec(ParaMineFragment host) {
                    if (!host.isDestroyed()) {
                        int paddingSize2 = DensityHelper.dpToPx(2);
                        MenuItem payMenuItem = null;
                        for (MenuItem mItem : menuItems) {
                            // The payment row is located by its label text, so changing that
                            // string or giving another row the same label changes which row is
                            // highlighted.
                            if (TextUtils.equals(mItem.text, getString(R.string.payment_history))) {
                                payMenuItem = mItem;
                                break;
                            }
                        }

                        if (payMenuItem == null) {
                            return;
                        }

                        // The cutout top is (index − 1) × 80 dp. With the payment row at index 3
                        // and a density of 2, itemIndex is 2, top is 320 px, and the hole starts
                        // at 324 px with a height of 160 − 8 = 152 px.
                        int itemIndex = menuItems.indexOf(payMenuItem) - 1;
                        int top = itemIndex * DensityHelper.dpToPx(80);
                        // This guards index 0; top has already been computed, but it is unused
                        // when returning.
                        if (itemIndex < 0) {
                            return;
                        }

                        // The overlay is sized to the root's width and the background image's
                        // height.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                binding.rootView.getMeasuredWidth(), binding.ivBg.getMeasuredHeight());

                        binding.payHistoryGuide.setLayoutParams(lp);
                        binding.payHistoryGuide.addItemView(0, top + paddingSize2,
                                binding.rootView.getMeasuredWidth(), DensityHelper.dpToPx(80) - paddingSize2 * 2, 0);
                    }
                }
            });

            // The touch listener is attached right away, before the posted layout work runs.
            binding.payHistoryGuide.setOnTouchListener(new PayHistoryGuideTouchListener(this));
        } else {
            binding.payHistoryGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hands the current menuItems list to a fresh adapter; a null list at this point would
        // fail when the adapter counts items.
        adapter = new MineAdapter();
        binding.menuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.menuList.setAdapter(adapter);
        adapter.setItems(menuItems);

        showPayHistoryGuide();

        // This registration is paired with removeMainInfoListener in onDestroy.
        SessionManager.getInstance().addMainInfoListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the phone-binding launch uses code 17. On success, the matching row is updated in
        // place and only its position is refreshed, without rebuilding the list.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK && data != null) {
            boolean isBind = data.getBooleanExtra("extra_result", false);
            if (isBind) {
                for (int i = 0; i < menuItems.size(); i++) {
                    MenuItem item = menuItems.get(i);
                    if (TextUtils.equals(item.text, getString(R.string.mine_phone_binding))) {
                        item.rightCon = getString(R.string.bound);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // infoView is the header view the adapter created last, and it is released here before the
        // fragment tears down.
        if (infoView != null) {
            infoView.destroy();
        }
        super.onDestroy();
        SessionManager.getInstance().removeMainInfoListener(this);
    }

    /**
     * getItemCount reads the fragment's menuItems while onBindViewHolder reads the adapter's
     * items. Both must point at the same list, which setItems after each rebuild keeps true.
     */
    public final class MineAdapter extends BaseListAdapter {
        @Override
        public final int getItemCount() {
            return menuItems.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Position 0 maps to view type 1 (info header) and position 1 to type 2 (VIP store);
            // every other position uses the base type and becomes a plain menu row.
            switch (position) {
                case DEFAULT_INDEX:
                    return 1;
                case DEFAULT_INDEX + 1:
                    return 2;
                default:
                    return super.getItemViewType(position);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    // The header view is kept on the fragment so onDestroy can destroy it; if it
                    // is recreated, the newer one replaces the reference.
                    infoView = new ParaMineInfoView(parent.getContext());
                    return new BindingViewHolder<>(infoView);
                case 2:
                    return new BindingViewHolder<VipStoreView>(
                            new VipStoreView(parent.getContext()));
            }
            return new BindingViewHolder<ParaMineView>(
                    new ParaMineView(parent.getContext()));
        }

        /**
         * Every view created above is cast to BaseView, so any new row type must extend it to be
         * bound.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((BaseView) ((BindingViewHolder) holder).view).bindData(items.get(position));
        }
    }

    /**
     * The list is rebuilt only when the payment-history or language flag differs from the cached
     * value, so a change in phone-binding info alone does not add or remove that row. For example,
     * a payment URL that appears later flips showPayHistory from false to true, rebuilds the list
     * with the payment row, and then the guide is evaluated.
     */
    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse response) {
        if (showPayHistory != SessionManager.getInstance().hasPaymentHistoryUrl() ||
                showLanguagePreference != SessionManager.getInstance().getLanguageConfig().enabled) {
            showPayHistory = SessionManager.getInstance().hasPaymentHistoryUrl();
            showLanguagePreference = SessionManager.getInstance().getLanguageConfig().enabled;
            buildMenuItems();
            // Before onActivityCreated there is no adapter; this return also skips the guide check
            // for that callback.
            if (adapter == null) {
                return;
            }
            adapter.setItems(menuItems);
        }

        showPayHistoryGuide();
    }
}
