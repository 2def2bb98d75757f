/*
 * Hosts the sign-in screen and drives the login routes. The buttons set the channel string and
 * call startLogin, which starts the Facebook or Google flow or signs in as a visitor, while the
 * account button opens AccountLoginDialog. Google results come back through onActivityResult, are
 * turned into a LoginInfo by buildLoginInfo and are sent by login. The routes shown report to the
 * one LoginCallback made in the constructor. Intent extras read in init pick the mode: autoLogin
 * signs in again from the saved session, and a json extra turns on migration, which changes the
 * request login sends and shows a confirm or retry dialog.
 */
package com.lorvavan.chat.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.h_2;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import databinding.EmptyAction;
import databinding.LoadingBinding;
import app.login.facebook.FacebookLoginHelper;
import login.GoogleSignInHelper;
import app.net.DataSourceHolder;
import params.EventParams;
import prefs.PreferenceManager;
import reactive.ConsumerAction;
import session.SessionManager;
import signin.FacebookMigrateDialog;
import signin.LoginInfo;
import signin.LoginRequestHelper;
import signin.MigrateCancelListener;
import signin.MigrateConfirmListener;
import signin.RealMigrateCallback;
import signin.RetryDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends VideoChatActivity<EmptyAction> implements GoogleSignInHelper.SignInCallback, FacebookLoginHelper.LoginListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * 1 FACEBOOK 2 GOOGLE 4 visitor
     */
    public int channelType = 4;
    /**
     * Selects the branch in startLogin and onActivityResult, tags every analytics event, and is
     * saved by LoginCallback on success. Migration can set it to an empty string.
     */
    public String channel = "visitor";

    /**
     * Filled from the Google account in onActivityResult. buildLoginInfo and the retry dialog read
     * it.
     */
    public String openId = "";
    public String idToken = "";
    /**
     * Read from the migration json. It is copied into the LoginInfo on the Google and retry paths.
     */
    public String migrateCode = "";
    public String migrateUserName = null;

    /**
     * When true, the close button replaces the visitor button and a single back press leaves the
     * screen.
     */
    public boolean fromVisitor;

    /** Where the login screen was opened from (the "source" extra). */
    public String source;

    public LoadingBinding loadingBinding;

    public FacebookLoginHelper facebookHelper;
    public GoogleSignInHelper googleHelper;

    /**
     * Time of the last back press that showed the exit toast, in milliseconds.
     */
    public long lastBackPressTime = 0;

    /**
     * Set in init when a json extra is present and cleared by SkipConfirmListener. While set,
     * login sends the migrate request, and LoginCallback opens Home with a cleared task on success
     * and reopens the retry dialog on failure.
     */
    public boolean migrating;
    public FacebookMigrateDialog migrateDialog;

    // 跳转页面, 公共代码
    public static void start(Context context, String source, boolean fromVisitor) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("fromVisitor", fromVisitor);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /** After sign-out or a session conflict: login becomes the root of a new task. */
    public static void start(Context context, String source) {
        startWithFlags(context, source);
    }

    public static void startAfterLogout(Context context, String source) {
        startWithFlags(context, source);
    }

    /** A visitor signs in to an account; the screen stacks on the caller. */
    public static void startSignIn(Context context, String source, boolean fromVisitor) {
        start(context, source, fromVisitor);
    }

    /**
     * Uses the application context together with NEW_TASK. CLEAR_TASK removes the existing
     * activities, so login becomes the only screen.
     */
    public static void startWithFlags(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
        intent.putExtra("source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same task flags as startWithFlags. The autoLogin extra makes init sign in at once.
     */
    public static void startAutoLogin(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("autoLogin", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 所有账号迁移
     */
    public static void startMigrate(Context context, String json) {
        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
        intent.putExtra("source", "migrateLogin");
        intent.putExtra("json", json);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void showLoading() {
        // Each call inflates a new overlay and replaces loadingBinding. hideLoading removes only
        // the overlay recorded there.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.loading, null, false);
        View decorView = getWindow().getDecorView();
        // The overlay is attached, and the spinner shown, only when the decor view is a
        // FrameLayout.
        if (decorView instanceof FrameLayout) {
            ((FrameLayout) decorView).addView(loadingBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadingBinding.loadingView.changeVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideLoading() {
        // Does nothing when no overlay is recorded. Clearing the field makes a second call a
        // no-op.
        if (loadingBinding != null) {
            if (loadingBinding.getRoot().getParent() != null) {
                ((ViewGroup) loadingBinding.getRoot().getParent()).removeView(loadingBinding.getRoot());
            }
            loadingBinding = null;
        }
    }

    public final LoginCallback loginCallback;

    /**
     * The callback is built and registered at construction, before init runs, so any path can use
     * it.
     */
    public LoginActivity() {
        LoginCallback callback = new LoginCallback(this);
        registerCallback(callback);
        loginCallback = callback;
    }

    /**
     * The saved jid and vcToken are passed only when the saved user's role equals 3. Otherwise
     * both are empty strings. Example: a saved user with role 1 gives LoginInfo(openId, idToken,
     * channel, "", "").
     */
    public final LoginInfo buildLoginInfo(int channel) {

        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();

        // 是否使用用户信息
        boolean useUserInfo = userInfo != null && userInfo.role == 3;

        // 当前用户标识
        String jid = useUserInfo ? userInfo.jid : "";

        String vcToken = useUserInfo ? userInfo.vcToken : "";

        return new LoginInfo(openId, idToken, channel, jid, vcToken);
    }

    /**
     * The loading overlay and toast appear before either request. Both requests report to
     * loginCallback.
     */
    public final void login(LoginInfo loginInfo) {
        showLoading();
        UIHelper.showToast(getResources().getString(R.string.loading));

        if (migrating) {
            // 网络检查迁移
            ApiProvider.requestRealMigrate(bindToLifecycle(), loginInfo, new RealMigrateCallback(this, loginCallback));

        } else {
            // 网络请求登录
            LoginRequestHelper.login(this, loginInfo, loginCallback);
        }
    }

    /**
     * Retry rebuilds the LoginInfo from the stored fields with an empty jid and token. It always
     * sends the migrate request, whatever migrating holds.
     */
    public final void showRetryDialog() {
        RetryDialog retryDialog = new RetryDialog();
        Bundle args = new Bundle();
        retryDialog.setArguments(args);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginInfo loginInfo = new LoginInfo(openId, idToken, channelType, "", "");
                loginInfo.migrateCode = migrateCode;
                retryDialog.dismissAllowingStateLoss();

                showLoading();
                // The loading overlay is shown again because onFail hid it before opening this
                // dialog.
                ApiProvider.requestRealMigrate(bindToLifecycle(), loginInfo, new RealMigrateCallback(LoginActivity.this, loginCallback));

                h_2.q("channel", channel, "event_signin_fail_dialog_retry_click");
            }
        };

        // Skip opens a second dialog on top. That listener can close this retry dialog and leave
        // migration.
        View.OnClickListener openSkipDialogListener = new OpenSkipDialogListener(this, retryDialog);

        retryDialog.retryListener = listener;
        retryDialog.skipListener = openSkipDialogListener;

        retryDialog.show(getSupportFragmentManager(), "RetryDialog");
        h_2.q("channel", channel, "event_signin_fail_dialog_show");
    }

    /**
     * Does nothing but show a toast when there is no network. Any exception raised along the way
     * becomes the bad-connection toast.
     */
    public final void startLogin() {

        try {
            if (DeviceInfo.isNetworkConnected(this)) {
                EventParams clickParams = AnalyticsEvents.createBaseParams();
                clickParams.put("channel", channel);
                AnalyticsEvents.sendEvent("event_signin_click", clickParams);
                switch (channel) {
                    case "facebook":
                        if (facebookHelper == null)
                            facebookHelper = new FacebookLoginHelper(this, this);
                        facebookHelper.loginWithFacebook();
                        break;
                    case "google":
                        if (googleHelper == null) {
                            googleHelper = new GoogleSignInHelper(this, this);
                        }
                        // Request code 10 is the only code onActivityResult accepts for Google.
                        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleHelper.client);
                        googleHelper.activity.startActivityForResult(signInIntent, 10);
                        break;
                    // Every channel other than facebook and google lands here, including visitor,
                    // the empty string from migration, and a saved account channel on auto-login.
                    default:
                        showLoading();
                        UIHelper.showToast(getResources().getString(R.string.loading));

                        LoginCallback loginCallback = this.loginCallback;

                        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
                        // Signs in with the saved token only for a role-3 user with both jid and
                        // vcToken present. Otherwise it sends an empty LoginInfo.
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.jid) && !TextUtils.isEmpty(userInfo.vcToken) && userInfo.role == 3) {
                            LoginRequestHelper.loginWithToken(this, userInfo.jid, userInfo.vcToken, loginCallback);

                        } else {
                            LoginInfo loginInfo = new LoginInfo();
                            LoginRequestHelper.login(this, loginInfo, loginCallback);
                        }
                        break;
                }
            } else {
                UIHelper.showToast(getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            UIHelper.showToast(getResources().getString(R.string.bad_network_connection));
        }
    }

    @Override
    public final void init() {
        // The extras are read once here. Defaults are false, and source can be null when an extra
        // is absent.
        boolean fromVisitor = getIntent().getBooleanExtra("fromVisitor", false);
        boolean autoLogin = getIntent().getBooleanExtra("autoLogin", false);
        String source = getIntent().getStringExtra("source");
        this.source = source;
        String json = getIntent().getStringExtra("json");

        EventParams showParams = AnalyticsEvents.createBaseParams();
        showParams.put("source", source);
        showParams.put("has_visitor", fromVisitor ? "yes" : "no");
        AnalyticsEvents.sendEvent("event_signin_show", showParams);
        binding.visitorButton.setVisibility(fromVisitor ? View.GONE : View.VISIBLE);
        binding.closeButton.setVisibility(fromVisitor ? View.VISIBLE : View.GONE);

        int statusBarHeight = UIHelper.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.closeButton.getLayoutParams();
        // Pushes the close button below the status bar. The margin grows by the status bar height
        // on each call, so init must run once.
        layoutParams.topMargin += statusBarHeight;
        binding.closeButton.setLayoutParams(layoutParams);

        this.fromVisitor = fromVisitor;

        binding.visitorButton.setOnClickListener(this);
        binding.facebookButton.setOnClickListener(this);
        binding.googleButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.accountButton.setOnClickListener(this);

        if (autoLogin) {
            // 自动登录
            channel = PreferenceManager.getInstance().getString("login_channel");
            // A saved session of any channel signs in again as itself, with the token it holds.
            VCProto.UserInfo saved = SessionManager.getInstance().getUserInfoCopy();
            // Unlike startLogin, this test does not check role, so any saved session with a jid
            // and token is reused.
            if (saved != null && !TextUtils.isEmpty(saved.jid) && !TextUtils.isEmpty(saved.vcToken)) {
                showLoading();
                LoginRequestHelper.loginWithToken(this, saved.jid, saved.vcToken, loginCallback);
            } else {
                startLogin();
            }
        }

        // Runs after the auto-login block. startMigrate sets no autoLogin extra, so the two do not
        // run together from these starters.
        if (!TextUtils.isEmpty(json)) {
            // 迁移登录
            migrating = true;

            try {
                JSONObject jObject = new JSONObject(json);

                // optInt returns 0 when the key is missing, which maps to the empty channel.
                channelType = jObject.optInt("channel");
                switch (channelType) {
                    case 1: {
                        channel = "facebook";
                        break;
                    }
                    case 2: {
                        channel = "google";
                        break;
                    }
                    case 4: {
                        channel = "visitor";
                        break;
                    }
                    default: {
                        channel = "";
                    }
                }

                migrateCode = jObject.optString("migrateCode");
                // optString returns an empty string, not null, when the key is missing.
                migrateUserName = jObject.optString("userName");

                // Only Facebook gets a confirm dialog first. Every other channel type goes
                // straight to the retry dialog.
                if (channelType == 1) {
                    // facebook 确认弹框
                    String userAvatarUrl = jObject.optString("userAvatarUrl");
                    String userName = jObject.optString("userName");

                    FacebookMigrateDialog facebookMigrateDialog = new FacebookMigrateDialog();
                    Bundle args = new Bundle();
                    args.putString("avatar", userAvatarUrl);
                    args.putString("name", userName);
                    facebookMigrateDialog.setArguments(args);
                    migrateDialog = facebookMigrateDialog;
                    facebookMigrateDialog.confirmListener = new MigrateConfirmListener(this);
                    facebookMigrateDialog.cancelListener = new MigrateCancelListener(this);

                    facebookMigrateDialog.show(getSupportFragmentManager(), "FacebookMigrateDialog");

                    AnalyticsEvents.trackEvent("event_accreditFb_dialog_show");

                } else {
                    showRetryDialog();
                }

            } catch (JSONException e) {
                // On a parse failure migrating stays true, no dialog is shown, and the fields read
                // before the failure keep their values.
                e.printStackTrace();
            }
        }

        // Load info about login config
        DataSourceHolder.subscribe(ApiProvider.requestLoginType(), new ConsumerAction() {
            @Override
            public final void accept(Object o) throws Exception {
                VCProto.LoginTypeResponse loginTypeResponse = (VCProto.LoginTypeResponse) o;
                binding.facebookLayout.setVisibility(loginTypeResponse.enableFacebook ? View.VISIBLE : View.GONE);
                binding.googleLayout.setVisibility(loginTypeResponse.enableGoogle ? View.VISIBLE : View.GONE);
            }
        }, new ErrorConsumer());

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (TextUtils.equals(channel, "facebook")) {
            if (facebookHelper != null) {
                facebookHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        if (TextUtils.equals(channel, "google")) {
            if (googleHelper != null && requestCode == 10) {
                GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // googleHelper was built with this activity as its callback, so the cast yields
                // this activity.
                LoginActivity activity = (LoginActivity) googleHelper.callback;
                if (signInResult != null && signInResult.isSuccess()) {
                    GoogleSignInAccount signInAccount = signInResult.getSignInAccount();
                    if (signInAccount != null) {
                        activity.openId = signInAccount.getId();
                        activity.idToken = signInAccount.getIdToken();
                        // 2 is the Google channel type, matching the migration mapping in init.
                        LoginInfo loginInfo = activity.buildLoginInfo(2);
                        loginInfo.migrateCode = activity.migrateCode;
                        activity.login(loginInfo);
                        return;
                    }
                }
                // Reached when the result is unsuccessful, null, or has no account. No request is
                // sent.
                UIHelper.showToast(activity.getResources().getString(R.string.sign_in_failed));
                AnalyticsEvents.trackSigninResult(activity.channel, "Google onGoogleLoginResult isSuccess false");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Without fromVisitor, two presses less than 2000 ms apart are needed. Example: presses at
        // 0 and 1500 ms exit. Presses at 0 and 2500 ms show the toast twice.
        if (fromVisitor) {
            super.onBackPressed();
        } else {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                UIHelper.showToast(getString(R.string.click_again_exit));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.facebookButton) {
            channel = "facebook";
            startLogin();
        } else if (v == binding.googleButton) {
            channel = "google";
            startLogin();
        } else if (v == binding.visitorButton) {
            channel = "visitor";
            startLogin();
        } else if (v == binding.closeButton) {
            finish();
        } else if (v == binding.accountButton) {
            // The channel is set before the dialog opens, so onFail shows the password-specific
            // toast for account logins.
            channel = "account";
            AccountLoginDialog dialog = new AccountLoginDialog();
            Bundle args = new Bundle();
            dialog.setArguments(args);

            AccountLoginHandler handler = new AccountLoginHandler(this);
            dialog.listener = handler;

            dialog.show(getSupportFragmentManager(), "AccountLoginDialog");

            AnalyticsEvents.trackEvent("event_signin_account_click");
        }

    }
}
