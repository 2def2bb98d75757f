/*
 * Backs the account header at the top of the "mine" list: it wires click handlers, shows either a
 * sign-in or a profile entry depending on whether the user counts as a visitor, and fetches
 * personal info through ApiProvider.getUserInfoV2 to fill in the avatar, badges and nickname.
 * Account-info changes re-run bindData, and user-info events re-run the fetch. The personalInfo
 * field is shared by the fetch callback and the profile click handlers, which do nothing until a
 * fetch has stored a non-null response. Every fetch outcome, whether success, bad status, null
 * data or error, is reported to analytics as a result map.
 */
package com.lorvavan.chat.module.mine.item;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsEvents;
import app.databinding.UserProfileBindingBase;
import app.net.DataSourceHolder;

import imagekeys.ImageOptionKeys;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.mine.AccountInfoDialog;
import com.lorvavan.chat.module.profile.CompleteProfileActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import model.MineItem;

import imagerequest.ImageOptions;

import session.AccountInfoListener;
import session.AccountManager;
import session.SessionManager;
import session.UserInfoListener;

import events.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ParaMineInfoView extends BaseView<UserProfileBindingBase, MineItem> implements AccountInfoListener {
    /**
     * Last response delivered by getUserInfoV2. It stays null until a callback stores a non-null
     * value, and while it is null, bindData fetches again and profile clicks are ignored.
     */
    private VCProto.GetManualPersonalInfoV2Response personalInfo;
    /**
     * Handle of the in-flight fetch. refreshData disposes it before subscribing again, so only the
     * newest request can write personalInfo.
     */
    private Disposable disposable;
    /**
     * Kept in a field so the same instance can be handed back when unregistering. Every user-info
     * event triggers a fresh fetch.
     */
    private final UserInfoListener userInfoListener = userInfo -> refreshData();

    public ParaMineInfoView(Context context) {
        super(context);
        // Subscribed here in the constructor, while the account listener is added later in init().
        EventBus.subscribe(userInfoListener);
    }

    @Override
    public int getBindLayout() {
        return R.layout.mine_info_layout;
    }

    @Override
    public void init() {
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    public void destroy() {
        // Undoes the registrations made in init() and the constructor.
        SessionManager.getInstance().removeAccountInfoListener(this);
        SessionManager.getInstance().removeUserInfoListener(userInfoListener);
    }

    @Override
    public void onChange(VCProto.AccountInfo info) {
        // bindData never reads its item, so passing null is enough to redo the visitor-dependent
        // visibility and the click wiring.
        bindData(null);
    }

    @Override
    public void bindData(MineItem item) {
        mDataBinding.infoContainer.setOnClickListener(this::dispatchAccountClick);
        mDataBinding.signInView.setOnClickListener(this::dispatchSignInClick);
        mDataBinding.profileView.setOnClickListener(this::dispatchProfileClick);
        // The sign-in and profile views are mutually exclusive, and both follow isVisitor() at the
        // moment of binding.
        mDataBinding.signInView.setVisibility(isVisitor() ? View.VISIBLE : View.GONE);
        mDataBinding.profileView.setVisibility(isVisitor() ? View.GONE : View.VISIBLE);
        mDataBinding.accountView.setOnClickListener(this::dispatchProfileOrSignInClick);
        // The fetch starts only when nothing is stored yet. A null response leaves the field null,
        // so the next bind retries.
        if (personalInfo == null) {
            refreshData();
        }
    }

    private boolean isVisitor() {
        VCProto.UserInfo info = SessionManager.getInstance().getUserInfoCopy();
        // Missing user info counts as a visitor, as does a role value of 3.
        return info == null || info.role == 3;
    }

    private void dispatchAccountClick(View view) {
        AnalyticsEvents.trackEvent("event_me_account_click"); // 进入account弹窗
        // The cast requires the hosting context to be an AppCompatActivity, or it throws
        // ClassCastException.
        new AccountInfoDialog()
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager()
                        , "AccountInfoDialog");
    }

    private void dispatchSignInClick(View view) {
        LoginActivity.start(getContext(), "me_signin", true);
    }

    private void dispatchProfileClick(View view) {
        AnalyticsEvents.trackEvent("event_me_click_profile"); // 点击profile跳转
        // Until a fetch has stored personal info, the click is tracked but opens nothing.
        if (personalInfo != null) {
            CompleteProfileActivity.Starter.start(getContext(), personalInfo, "me_profile");
        }
    }

    /**
     * Bound to the account view. Visitors go to login as the sign-in view does, and everyone else
     * gets the same behaviour as a profile click.
     */
    private void dispatchProfileOrSignInClick(View view) {
        if (isVisitor()) {
            LoginActivity.start(getContext(), "me_signin", true);
        } else {
            AnalyticsEvents.trackEvent("event_me_click_profile"); // 点击profile跳转
            if (personalInfo != null) {
                CompleteProfileActivity.Starter.start(getContext(), personalInfo, "me_profile");
            }
        }
    }

    private synchronized void refreshData() {
        // Disposing first keeps an older, slower response from overwriting a newer one.
        UIHelper.dispose(disposable);
        // A new map per request, so keys from earlier results never carry over. For example, a
        // response with status 2 reports result "Failure" with reason "2", while status 1 reports
        // only "Success".
        Map<String, String> params = new HashMap<>();
        disposable = DataSourceHolder.subscribe(
                ApiProvider.getUserInfoV2(),
                info -> {
                    // Stored before the null check, so a null response clears any earlier info.
                    personalInfo = info;
                    if (personalInfo != null) {
                        if (info.status == 1) {
                            params.put("result", "Success");
                        } else {
                            params.put("reason", String.valueOf(info.status));
                            params.put("result", "Failure");
                        }
                    } else {
                        params.put("result", "Failure");
                        params.put("reason", "data is null");
                    }
                    AnalyticsEvents.trackImproveProfileInterfaceResult(params);
                    // Runs after analytics even for a null response; updateUserInfo then returns
                    // without touching the views.
                    updateUserInfo();
                }, throwable -> {
                    params.put("result", "Failure");//接口返回失败
                    params.put("reason", throwable.getMessage());
                    AnalyticsEvents.trackImproveProfileInterfaceResult(params);
                }
        );
    }


    private void updateUserInfo() {
        // Any exception while binding is printed and swallowed, so the views already updated stay
        // as they are.
        try {
            if (personalInfo == null){
                return;
            }
            // The avatar badge is shown only when avatarUrlStatus equals 3.
            if (personalInfo.avatarUrlStatus == 3) {
                mDataBinding.avatarBadge.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.avatarBadge.setVisibility(View.GONE);
            }
            ImageLoader.loadImageWithOptions(mDataBinding.avatarView, personalInfo.avatarUrl
                    , new ImageOptions().set(ImageOptionKeys.NO_FADE, false));
            mDataBinding.nickNameText.setText(personalInfo.nickName);

            // vip标签
            mDataBinding.vipBadge.setVisibility(AccountManager.getInstance().isEnabled() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** Reports a failed user info request, as refreshData's error handler does. */
    public static void dispatchUserInfoError(Map params, Throwable throwable) {
        // Writes the same keys, in the same order, as the error lambda in refreshData. The map is
        // raw, so any Map passed in is written to.
        params.put("result", "Failure");
        params.put("reason", throwable.getMessage());
        AnalyticsEvents.trackImproveProfileInterfaceResult(params);
    }

    /** The account area's click, for listeners that hold the view. */
    public static void dispatchAccountClick(ParaMineInfoView infoView, View view) {
        // Static bridge to the private handler, so holders of the view can trigger the account
        // dialog.
        infoView.dispatchAccountClick(view);
    }
}
