/*
 * Shows one event web page and serves as its PagerCallback. init counts the page, starts a
 * PageTracker timer, exposes a PagerJsBridge to the page as jsInteractive and installs a web view
 * client that hides the empty view, reports load finish and shows the error state, then loads
 * target_url. The callback methods post their work with runOnUiThread and open another event page,
 * the home page or a user profile. finish reports the close, and onDestroy undoes the count and
 * tears down the bridge and web view.
 */
package com.lorvavan.chat.module.activities.pages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.databinding.BaseGameBinding;
import pager.PageTracker;
import pager.PagerCallback;
import pager.PagerJsBridge;
import pager.PagerProgressBinder;
import web.PageChromeClient;
import web.WebViewSetup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event (activity) page: shows target_url in a web view titled target_title, and lets the
 * page's script close it, open another event page, the home page or an anchor's profile. The page
 * times are reported through PageTracker.
 */
public class ActivityPageActivity extends VideoChatActivity<BaseGameBinding> implements PagerCallback {

    public static final int requestCode = 1001;

    /** Event pages open now. */
    public static int counter;

    public PagerJsBridge jsBridge;
    public PageTracker tracker;
    public String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_page;
    }

    @Override
    protected void init() {
        // Paired with the decrement in onDestroy, so counter holds the number of pages between
        // init and destruction.
        counter++;
        tracker = new PageTracker(this);
        // Set before loadUrl, so the start time comes before any web view callback can reach the
        // tracker.
        tracker.startTime = System.nanoTime();
        url = getIntent().getStringExtra("target_url");
        String title = getIntent().getStringExtra("target_title");
        tracker.pageName = url;
        // An empty or missing title keeps the header's own text, which is what pages opened by
        // enterEventDetails get.
        if (!TextUtils.isEmpty(title)) {
            binding.header.setTargetName(title);
        }
        jsBridge = new PagerJsBridge(this);
        Map<String, Object> interfaces = new LinkedHashMap<>();
        interfaces.put("jsInteractive", jsBridge);
        WebViewSetup.setup(binding.gameView, interfaces, new PageChromeClient(new PagerProgressBinder(this)),
                new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                        binding.viewEmpty.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String pageUrl) {
                        tracker.sendLoadFinish();
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Failures of images, scripts or inner frames are ignored; only a failure
                        // of the page document itself switches to the error state.
                        if (request.isForMainFrame()) {
                            onLoadError();
                        }
                    }
                });
        binding.gameView.loadUrl(url);
    }

    @Override
    public void close() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so these callbacks work
        // from any thread.
        runOnUiThread(this::finish);
    }

    @Override
    public void enterEventDetails(String eventUrl) {
        runOnUiThread(() -> {
            // No target_title extra is set, so the new page keeps the default header; its init
            // raises counter again.
            Intent intent = new Intent(this, ActivityPageActivity.class);
            intent.putExtra("target_url", eventUrl);
            startActivity(intent);
        });
    }

    @Override
    public void jumpMain() {
        runOnUiThread(() -> {
            HomeActivity.start(this);
            // Finishing after HomeActivity.start also sends the close report through the
            // overridden finish.
            finish();
        });
    }

    @Override
    public void jumpOnlineUser() {
        jumpMain();
    }

    @Override
    public void jumpPersonDetail(String userId) {
        runOnUiThread(() -> {
            AnalyticsEvents.trackActivityPageProfileClick(userId);
            UserDetailActivity.launch(this, userId, "activity_page", "activity_list", -1);
        });
    }

    @Override
    public void onEventLogged() {
        // Called on the caller's thread; unlike the other callbacks it is not posted to the UI
        // thread.
        tracker.sendFirstTrack();
    }

    @Override
    public void onLoadError() {
        runOnUiThread(() -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.viewEmpty.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void finish() {
        // tracker is assigned in init; the check covers a finish that comes before it.
        if (tracker != null) {
            tracker.sendPageClosed();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        counter--;
        if (jsBridge != null) {
            jsBridge.destroy();
        }
        if (binding != null) {
            binding.gameView.destroy();
        }
        super.onDestroy();
    }
}
