/*
 * Shows a remote questionnaire page in a WebView before the home screen, and the page reports the
 * user's choice to native code through JsBridge, exposed as "ClientJs". Bridge results and the
 * load timeout arrive as messages on uiHandler. In each of its three cases (result 10020, timeout
 * 10030, load error 10040), handleMessage sends an analytics event, then opens HomeActivity and
 * finishes. The counter "guide_page_open_count" goes up on every init that has a binding and is
 * attached to every analytics event. "has_show_guide_filter_page" is set only on a result or when
 * the binding fails. The back key is swallowed, so those paths are the only ways out.
 */
package com.lorvavan.chat.module.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.LocaleSetter;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;

import app.databinding.WebLottieBinding;

import prefs.PreferenceManager;

import session.SessionManager;

import web.GuideChromeClient;
import web.GuideWebViewClient;

public class GuideFilterActivity extends VideoChatActivity<WebLottieBinding> implements Handler.Callback {

    public Handler uiHandler;

    /**
     * Set to the wall-clock millis at which the page load begins.
     */
    public long startTime = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public final void initBinding() {
        // If inflating or binding the layout throws, the guide is marked as shown and the user
        // goes straight home with the original intent extras. mBinding then stays null, which init
        // checks.
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        } catch (Exception e) {
            // backup for binding error
            PreferenceManager.getInstance().putBoolean("has_show_guide_filter_page", true);
            HomeActivity.startWithExtras(this, getIntent() == null ? null : getIntent().getExtras());
            finish();
        }
    }


    @Override
    public final void showLoading() {
        mBinding.lottieView.changeVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        mBinding.lottieView.changeVisibility(View.GONE);
    }

    @Override

    public final boolean handleMessage(Message msg) {
        if (msg.what == 10020) { //guide page has return info
            // msg.obj carries the type string that the page passed to guideResult.
            String type = (String) msg.obj;

            int openCount = PreferenceManager.getInstance().getInt("guide_page_open_count");
            ArrayMap<String, Object> params = AnalyticsEvents.createBaseParams();
            params.put("user_jid", SessionManager.getCurrentJid());
            params.put("type", type);
            params.put("open_count", openCount);
            AnalyticsEvents.sendEvent("event_guide_result", params);

            // save guide return value
            PreferenceManager.getInstance().putString("guide_page_result", (String) msg.obj);

            //set guide page has been show
            PreferenceManager.getInstance().putBoolean("has_show_guide_filter_page", true);
            // Cancels the pending 20-second timeout; otherwise it would fire after finish and
            // start HomeActivity a second time.
            uiHandler.removeMessages(10030);
            HomeActivity.start(this);
            overridePendingTransition(R.anim.fade_in, R.anim.slide_left_out);
            finish();
        } else if (msg.what == 10030) { //load guide page time out
            int openCount = PreferenceManager.getInstance().getInt("guide_page_open_count");
            ArrayMap<String, Object> params = AnalyticsEvents.createBaseParams();
            params.put("user_jid", SessionManager.getCurrentJid());
            params.put("open_count", openCount);
            AnalyticsEvents.sendEvent("event_guide_load_time_out", params);

            HomeActivity.start(this);
            overridePendingTransition(R.anim.fade_in, R.anim.slide_left_out);
            finish();
        } else if (msg.what == 10040) {
            int openCount = PreferenceManager.getInstance().getInt("guide_page_open_count");
            // guide page load error
            ArrayMap<String, Object> params = AnalyticsEvents.createBaseParams();
            params.put("user_jid", SessionManager.getCurrentJid());
            params.put("open_count", openCount);
            AnalyticsEvents.sendEvent("event_guide_load_error", params);

            // Cancels the timeout as the result path does, but like the timeout path it does not
            // mark the guide as shown.
            uiHandler.removeMessages(10030);
            HomeActivity.start(this);
            overridePendingTransition(R.anim.fade_in, R.anim.slide_left_out);
            finish();
        }
        // Returns true for every message, unknown what values included, marking each as handled.
        return true;
    }

    @Override
    public final void init() {
        // binding could not be created, go straight to home
        if (mBinding == null) {
            PreferenceManager.getInstance().putBoolean("has_show_guide_filter_page", true);
            HomeActivity.startWithExtras(this, getIntent() == null ? null : getIntent().getExtras());
            finish();
            return;
        }
        // PreferenceManager.putInt takes the value first and the key second. This raises the
        // stored count, e.g. from 2 to 3, before any event reads it.
        PreferenceManager.getInstance().putInt(PreferenceManager.getInstance().getInt("guide_page_open_count") + 1, "guide_page_open_count");

        String mGuideUrl = getIntent().getStringExtra("guideUrl");
        uiHandler = new Handler(Looper.getMainLooper(), this);

        FrameLayout.LayoutParams webLayoutParams = (FrameLayout.LayoutParams) mBinding.webView.getLayoutParams();
        // Pushes the WebView below the status bar inset; the cast requires its layout params to be
        // FrameLayout ones.
        webLayoutParams.topMargin = UIHelper.getInsetStatusBarHeight(this);
        mBinding.webView.setLayoutParams(webLayoutParams);

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        // LOAD_NO_CACHE makes each open fetch the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // The page reaches native code through the global object ClientJs, which maps to the
        // JsBridge methods below.
        mBinding.webView.addJavascriptInterface(new JsBridge(), "ClientJs");
        mBinding.webView.setWebChromeClient(new GuideChromeClient());
        mBinding.webView.setWebViewClient(new GuideWebViewClient(this));

        //webView load failed timeout
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(10030), 20000L);
        startTime = System.currentTimeMillis();
        // request guide page
        StringBuilder url = new StringBuilder();
        // The URL is guideUrl plus a lang query of language and country, e.g. locale en-US gives
        // "?lang=en_US". guideUrl must not already hold a query string, since "?" is always
        // appended. A missing extra is appended as the text "null".
        url.append(mGuideUrl);
        url.append("?");
        url.append("lang=");
        url.append(LocaleSetter.getInstance().getLocale().getLanguage());
        url.append("_");
        url.append(LocaleSetter.getInstance().getLocale().getCountry());
        String urlString = url.toString();
        mBinding.webView.loadUrl(urlString);

        //show loading
        showLoading();
    }

    @Override
    public final void onBackPressed() {
        // block back key 
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guarded because a failed binding leaves mBinding null. The child views are removed
        // before destroy() releases the WebView.
        if (mBinding != null && mBinding.webView != null) {
            mBinding.webView.clearCache(false);
            mBinding.webView.removeAllViews();
            mBinding.webView.destroy();
        }
    }

    public final class JsBridge {

        /**
         * Web页面调用Client 本地问卷调查的结果用于标记此用户选过此问卷，本地不再显示
         */
        @JavascriptInterface
        public void guideResult(String type) {
            // Only posts to uiHandler, so the result is handled on the main thread by
            // handleMessage.
            uiHandler.sendMessage(uiHandler.obtainMessage(10020, type));
        }

        /**
         * Web页面调用Client 获取国家地区码
         */
        @JavascriptInterface
        public String getLocationCountry() {
            return DeviceInfo.getRegionCountry();
        }

        /**
         * Web页面调用Client 展示具体问卷内容
         */
        @JavascriptInterface
        public void guideShow(int guideId) {
            int openCount = PreferenceManager.getInstance().getInt("guide_page_open_count");
            ArrayMap<String, Object> params = AnalyticsEvents.createBaseParams();
            params.put("user_jid", SessionManager.getCurrentJid());
            // guide_id is sent as a string, while open_count stays an int.
            params.put("guide_id", String.valueOf(guideId));
            params.put("open_count", openCount);
            AnalyticsEvents.sendEvent("event_guide_show", params);
        }

        /**
         * Web页面调用Client 点击继续
         */
        @JavascriptInterface
        public void guideContinue(int guideId, String continueUrl) {
            int openCount = PreferenceManager.getInstance().getInt("guide_page_open_count");
            ArrayMap<String, Object> params = AnalyticsEvents.createBaseParams();
            params.put("user_jid", SessionManager.getCurrentJid());
            params.put("pull_url", continueUrl);
            params.put("guide_id", String.valueOf(guideId));
            params.put("open_count", openCount);
            AnalyticsEvents.sendEvent("event_guide_continue_click", params);
        }
    }
}
