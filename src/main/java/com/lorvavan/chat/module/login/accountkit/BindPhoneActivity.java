/*
 * Runs the phone-binding screen. If the cached account already has a phone, init shows that number
 * with its reward; otherwise it adds PhoneBindingCodeFragment to collect one and shows the rewards
 * on offer. BindPhoneViewModel drives the loading overlay, and through statusCode it opens a
 * failure dialog for any status other than 1. Because the screen registers as a session user-info
 * listener, onUserInfoUpdated can switch to the bound view after a successful bind, then either
 * finish after a second or show the success dialog. Closing through finish or back first packs
 * bindSuccess and the last status into the result intent.
 */
package com.lorvavan.chat.module.login.accountkit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.mine.ClickSource;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.ChatContentBinding;
import databinding.PhoneBindedRewardBinding;
import databinding.PhoneBindedTopLayoutBinding;
import app.databinding.PhoneBindingRewardContent;

import app.analytics.AnalyticsEvents;
import session.SessionManager;

import za.h_2;

import java.util.Locale;

public class BindPhoneActivity extends VideoChatActivity<ChatContentBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set only by onUserInfoUpdated and returned as extra_result, so the caller learns whether a
     * bind happened during this visit.
     */
    public boolean bindSuccess;
    public BindPhoneViewModel viewModel;
    /**
     * Null when the account already had a phone at init; in that case showBoundPhone has no
     * fragment to remove and no results are forwarded.
     */
    public PhoneBindingCodeFragment bindFragment;
    /**
     * Read from the intent in init and passed to each dialog this screen opens, which puts it into
     * its analytics events.
     */
    public String source;

    /**
     * Starts the screen for a result under request code 17, the code BindPhoneTransparentActivity
     * checks. With autoFinish true, a successful bind closes the screen after one second instead
     * of opening the success dialog.
     */
    public static void start(FragmentActivity fromActivity, String source, boolean autoFinish) {
        Intent starter = new Intent(fromActivity, BindPhoneActivity.class);
        starter.putExtra("source", source);
        starter.putExtra("autoFinish", autoFinish);
        fromActivity.startActivityForResult(starter, 17);
    }

    /** From a page fragment, which gets the result under requestCode; autoFinish is off. */
    public static void start(Fragment fragment, int requestCode, ClickSource source) {
        Intent starter = new Intent(fragment.getContext(), BindPhoneActivity.class);
        starter.putExtra("source", source.toString());
        starter.putExtra("autoFinish", false);
        fragment.startActivityForResult(starter, requestCode);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    /**
     * Builds the intent the launcher receives. extra_result is bindSuccess, and extra_status is
     * added only once the view model has stored a bind reply, so until then the reader's
     * getIntExtra default applies.
     */
    public final void setBindResult() {
        Intent data = new Intent();
        data.putExtra("extra_result", bindSuccess);
        if (viewModel.statusCode.getValue() != null) {
            data.putExtra("extra_status", viewModel.statusCode.getValue());
        }

        setResult(RESULT_OK, data);
    }

    /**
     * Empties the content and footer frames, then inflates the bound-number and reward layouts
     * into them, removing the code fragment first if one was added.
     */
    public final void showBoundPhone(String phone) {
        ((ChatContentBinding) dataBinding).footerFrame.removeAllViews();
        ((ChatContentBinding) dataBinding).contentFrame.removeAllViews();
        if (bindFragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = o_2.a(manager, manager);
            transaction.g(bindFragment);
            transaction.l();
        }

        PhoneBindedRewardBinding rewardBinding = (PhoneBindedRewardBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.phone_binded_reward_page, ((ChatContentBinding) dataBinding).contentFrame, true);

        PhoneBindedTopLayoutBinding binding = (PhoneBindedTopLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.phone_binded_top_layout, ((ChatContentBinding) dataBinding).footerFrame, true);

        // phone is replaced by the result of the za calls made with the device country and
        // INTERNATIONAL; if those calls throw c_2, the string passed in is shown unchanged.
        try {
            h_2 phoneNumber = za.d_2.b().i(phone, Locale.getDefault().getCountry());
            phone = za.d_2.b().a(phoneNumber, za.d_2.b_2.INTERNATIONAL);
        } catch (za.c_2 ignored) {
        }
        binding.phoneText.setText(phone);

        setRewardText(rewardBinding.msgText, rewardBinding.coinText);
    }

    /**
     * Reads both rewards from the session's main info and falls back to 20 messages and 10 coins
     * when the main info or its phoneBindedReward is absent. For example, a reward with msgNum 30
     * shows 30, while a missing reward shows 20.
     */
    public final void setRewardText(TextView leftText, TextView rightText) {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        int msgNum = mainInfo != null && mainInfo.phoneBindedReward != null ? mainInfo.phoneBindedReward.msgNum : 20;
        leftText.setText(getString(R.string.bind_reward_msg, String.valueOf(msgNum)));
        VCProto.MainInfoResponse rewardInfo = SessionManager.getInstance().getMainInfo();
        int coinCoupon = rewardInfo != null && rewardInfo.phoneBindedReward != null ? rewardInfo.phoneBindedReward.coinCoupon : 10;
        rightText.setText(getString(R.string.bind_reward_free_coins, String.valueOf(coinCoupon)));
    }

    @Override
    public final void finish() {
        // Setting the result here, before the base finish, means the autoFinish path returns
        // extra_result as well.
        setBindResult();
        super.finish();
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo info) {
        if (info != null) {
            // A non-null update is dropped when the activity is no longer alive, because
            // showBoundPhone would rebuild its views.
            if (!LiveUtils.isActivityAlive(this)) {
                return;
            }

            // Any non-null update that reaches a live, registered screen marks the bind as
            // successful.
            bindSuccess = true;
            showBoundPhone(info.phone);
            // With autoFinish, the bound view stays for 1000 ms before finish returns the result.
            // Otherwise the success dialog opens with code 1 and finishOnDismiss false, so this
            // screen stays open.
            if (getIntent().getBooleanExtra("autoFinish", false)) {
                ((ChatContentBinding) dataBinding).d.postDelayed(() -> finish(), 1000L);
            } else {
                BindPhoneDialog.showDialog(this, BindPhoneDialog.BindStatus.SUCCESS, 1, false, source);
            }
        }
    }

    @Override
    public final void init() {
        UIHelper.fixStatusBar(((ChatContentBinding) dataBinding).headerView);
        ((ChatContentBinding) dataBinding).headerView.setTargetName(getResources().getString(R.string.mine_phone_binding));
        ((ChatContentBinding) dataBinding).headerView.hideAvatar();

        // Scoped to this activity through ViewModelProvider, so statusCode here is the same value
        // setBindResult reports.
        viewModel = new ViewModelProvider(this).get(BindPhoneViewModel.class);
        viewModel.loadingState.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.statusCode.observe(this, code -> {
            // Status 1 means success and is handled through the user-info path. Any other non-null
            // code, including -1 for a missing reply, opens the failure dialog.
            if (code != null && code != 1) {
                BindPhoneDialog.showDialog(this, BindPhoneDialog.BindStatus.FAILED, code, false, source);
            }
        });

        VCProto.AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
        String phone = accountInfo != null ? accountInfo.phone : null;
        // A non-empty phone on the cached account means the account is already bound, so the entry
        // form is skipped.
        if (!TextUtils.isEmpty(phone)) {
            VCProto.AccountInfo boundInfo = SessionManager.getInstance().getAccountInfo();
            showBoundPhone(boundInfo != null ? boundInfo.phone : null);
        } else {
            // Unbound case: the code fragment goes into bottom_page, and the inputView banner
            // shows what binding earns.
            bindFragment = new PhoneBindingCodeFragment();
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = o_2.a(manager, manager);
            transaction.f(R.id.bottom_page, bindFragment, null, 1);
            transaction.l();

            PhoneBindingRewardContent rewardContent = ((ChatContentBinding) dataBinding).inputView;
            setRewardText(rewardContent.titleView, rewardContent.rewardView);

            if (UIHelper.isRTL(this)) {
                ((ChatContentBinding) dataBinding).inputView.iconView.setImageResource(2131232323);
            }
        }

        // source is assigned after the branches above; dialogs opened later from the statusCode
        // observer read it at that time.
        source = getIntent().getStringExtra("source");

        VCProto.AccountInfo currentInfo = SessionManager.getInstance().getAccountInfo();
        // The show event reports bind or unbound, using the same account check as the branch
        // above.
        boolean bound = !TextUtils.isEmpty(currentInfo != null ? currentInfo.phone : null);
        androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
        if (bound) {
            // 已绑定
            params.put("state", "bind");
        } else {
            params.put("state", "unbound");
        }
        AnalyticsEvents.sendEvent("event_me_phone_bind_show", params);

        SessionManager sessionManager = SessionManager.getInstance();
        // Registration happens under the session manager's lock; onDestroy removes the listener
        // again.
        synchronized (sessionManager) {
            sessionManager.userInfoListeners.add(this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only when it exists, that is, when the account was unbound at
        // init.
        if (bindFragment != null) {
            bindFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back press also sets the result first, so the caller gets the same extras as on finish.
        setBindResult();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Null entries, and entries whose b() returns true, are skipped. The rest are disposed
            // so that no reply callback touches this screen after it is gone.
            for (yi.b_2 disposable : viewModel.disposables) {
                if (disposable != null && !disposable.b()) {
                    disposable.dispose();
                }
            }
        }
        // Matches the add in init, so the session stops calling onUserInfoUpdated on a destroyed
        // activity.
        SessionManager.getInstance().removeUserInfoListener(this);
    }
}
