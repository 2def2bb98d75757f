/*
 * Shows the payment history web page in a WebView. start passes the URL from the session's main
 * info as the "target_url" extra. init, which onNewIntent runs again, reads that URL back and
 * closes the screen when it is empty. Otherwise init attaches a JS bridge that exposes jsHandler
 * as "jsInteractive", shows loading and requests a payment token whose results are dispatched back
 * to this activity. Page callbacks toggle a loading indicator, and back steps through web history
 * before leaving. onDestroy unregisters from BlockDialogManager, clears the timeout task's
 * listener and releases the WebView.
 */
package com.lorvavan.chat.module.paymenthistory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.analytics.AnalyticsEvents;

import com.facebook.login.n_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.dialog.BlockDialogManager;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import databinding.ActivityPaymentHistoryBinding;

import app.dispatch2.CallbackDispatcher;

import jsinterface.JsCallback;
import jsinterface.JsInteractive;

import params.EventParams;

import app.net.DataSourceHolder;

import response.ErrorResponse;

import session.SessionManager;

import support.AiHelpLauncher;

import jsbridge.JsBridge;
import jsbridge.JsTimeoutTask;

import java.util.LinkedHashMap;
import java.util.Map;

import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;

public class PaymentHistoryActivity extends VideoChatActivity<ActivityPaymentHistoryBinding> implements BlockDialogManager.BlockDialogListener,
        JsCallback, JsTimeoutTask.Listener {

    /**
     * Null until init reads the "target_url" extra; an empty value makes init close the screen.
     */
    public String targetUrl = null;
    public JsInteractive jsHandler = null;

    public static final int DEFAULT_ID = 0;
    /**
     * The JsTimeoutTask built in init, kept so onDestroy can clear its listener and leave it
     * pointing nowhere.
     */
    public JsTimeoutTask jsBridge;
    public String pageUrl;

    /** Opens the history page at the payment history URL the main info gives. */
    public static void start(android.content.Context context) {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        Intent intent = new Intent(context, PaymentHistoryActivity.class);
        // When no main info copy exists the extra is null, and init then shows the load-failed
        // toast and finishes.
        intent.putExtra("target_url", mainInfo != null ? mainInfo.paymentHistoryUrl : null);
        context.startActivity(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before init, because init reads the URL through getIntent and would
        // otherwise see the old intent.
        this.setIntent(intent);
        this.init();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_payment_history;
    }

    @Override
    public final void init() {
        BlockDialogManager.getInstance().listeners.add(this);

        UIHelper.fixStatusBar2(binding.toolbar);

        Intent intent = getIntent();
        try {
            targetUrl = intent.getStringExtra("target_url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() only schedules the close, so the setup below is skipped when the URL is empty.
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(this.getApplicationContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        WebView webView = binding.webView;
        jsHandler = new JsInteractive(this);

        Map<String, Object> jsMap = new LinkedHashMap<>();
        jsMap.put("jsInteractive", jsHandler);
        // The timeout task gets this activity as its listener and is stored in jsBridge in the
        // same expression.
        JsBridge.attach(webView, jsMap, null, jsBridge = new JsTimeoutTask(this));
        webView.setBackgroundColor(0xFFFFFFFF); // white background

        binding.loadingView.loadingText.setText(R.string.loading);

        // Loading stays visible until loadPage hides it once the token request is over.
        showLoading(true);

        // The token request is bound to the activity's request scope, and both result handlers are
        // built around this activity.
        DataSourceHolder.subscribe(ApiProvider.requestPaymentToken(), getRequestScope(), new CallbackDispatcher(this, 23), new n_2(this, 25));

        AnalyticsEvents.trackEvent("event_payment_history_page_show");
    }

    /** The token request is over: its loading state gives way to the page's own. */
    public final void loadPage() {
        showLoading(false);
    }

    @Override
    public final String getPageUrl() {
        return pageUrl;
    }

    @Override
    public final void closePage() {
        // finish is posted to the UI thread so closePage can be called from any thread.
        runOnUiThread(() -> finish());
    }

    @Override
    public final void onPageStarted(String url) {
        // Shows the page-load indicator while a page loads; it is skipped when the binding is
        // null.
        if (binding != null) {
            binding.loadingView.d.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void openCustomerService(String rechargeId, EventParams eventParams) {
        String uid = SessionManager.getCurrentJid();
        if (!TextUtils.isEmpty(uid)) {
            // Keeps the part before "@": with "123@host" and rechargeId "9" the uid becomes
            // "123_order_9". A JID without "@" is used whole.
            int index = uid.indexOf("@");
            if (index >= 0 && index < uid.length()) {
                uid = uid.substring(0, index);
            }
        }
        uid = uid + "_order_" + rechargeId;

        // The support SDK is initialised before user info is set and its screen is shown.
        AiHelpLauncher.ensureInit();

        try {
            String welcomeMessage = App.instance.getString(R.string.recharge_auto_recevie_message);
            AiHelpLauncher.setUserInfo(eventParams, uid, welcomeMessage);
            ApiConfig.Builder builder = new ApiConfig.Builder();
            builder.setEntranceId(AiHelpLauncher.entranceId)
                    .setWelcomeMessage(welcomeMessage); // welcome message
            AIHelpSupport.show(builder.build());
            EventParams bundle = AnalyticsEvents.createBaseParams();
            bundle.put("uid", uid);
            bundle.put("source", "payment_history");
            AnalyticsEvents.sendEvent("event_pay_help_click", bundle);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    @Override
    public final void onPageFinished(String url) {
        if (binding != null) {
            binding.loadingView.d.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onReceivedError(ErrorResponse errorResponse) {
    }

    /**
     * Called back through BlockDialogManager, where init registered this activity; the page closes
     * when that dialog is dismissed.
     */
    @Override
    public final void onDismissed() {
        finish();
    }

    @Override
    public final void onBackPressed() {
        if (binding == null) {
            super.onBackPressed();
            return;
        }

        // Back first walks the WebView's history and only leaves the activity when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (binding != null) {
            binding.webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (binding != null) {
            binding.webView.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Undoes the listener registration made in init.
        BlockDialogManager.getInstance().removeListener(this);
        if (jsBridge != null) {
            jsBridge.listener = null;
        }

        // The WebView cleanup needs the binding, so it is skipped when there is none.
        if (binding == null) {
            return;
        }
        UIHelper.fixWebViewLeak(binding.webView, binding.webContainer, jsHandler);
    }
}
