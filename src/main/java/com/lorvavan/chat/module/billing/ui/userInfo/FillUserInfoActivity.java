/*
 * Hosts a web page for collecting payer information during a payment, and returns the outcome to
 * the caller through the activity result. `init` copies the intent extras into
 * `FillUserInfoViewModel`, logs a page-show event and attaches two JS handlers and a
 * `JsTimeoutTask` to the WebView. It then observes the view model's `resultLiveData` and requests
 * a payment token. Leaving the page by back press, `tryExit` or a block dialog goes through one
 * rule: a mandatory page that has not succeeded shows an exit dialog instead of closing. `finish`
 * always writes a "reason" and a boolean "result" extra. `onDestroy` detaches the listeners and
 * the WebView handlers.
 */
package com.lorvavan.chat.module.billing.ui.userInfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvents;
import app.databinding.WebViewBinding;
import app.billing.fillinfo.FillInfoResultHandler;
import app.billing.fillinfo.FillUserExitDialog;
import app.billing.fillinfo.FillUserInfoCallback;
import app.billing.fillinfo.FillUserInfoJsBridge;
import app.billing.fillinfo.FillUserInfoViewModel;
import jsbridge.JsBridge;
import jsbridge.JsHandler;
import jsbridge.JsTimeoutTask;
import jsinterface.JsInteractionListener;
import jsinterface.JsInteractive;
import params.EventParams;
import app.net.DataSourceHolder;
import com.trello.rxlifecycle2.LifecycleTransformer;
import webevent.WebEvent;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.dialog.BlockDialogManager;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.LinkedHashMap;

/**
 * Acts as the callback target for the JS bridge, the JS interaction layer, the timeout task and
 * `BlockDialogManager`, so all of them drive this one activity.
 */
public class FillUserInfoActivity extends VideoChatActivity<WebViewBinding> implements FillUserInfoCallback, JsInteractionListener, JsTimeoutTask.ActionListener, BlockDialogManager.BlockDialogListener {

    /**
     * Result code used when a mandatory page finishes without success; it equals
     * `RESULT_CANCELED`.
     */
    public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;

    public FillUserInfoViewModel viewModel;
    public JsTimeoutTask webBridge;
    public FillUserExitDialog exitDialog;

    /**
     * JS handlers keyed by the names given to `JsBridge.attach`. The same values are handed to
     * `UIHelper.fixWebViewLeak` in `onDestroy`, so every handler put here is also cleaned up
     * there.
     */
    public final LinkedHashMap<String, JsHandler> interactiveHandlers = new LinkedHashMap<>();

    /**
     * When true, `finish` reports `result=false` with `RESULT_CANCELED`, ahead of any page-config
     * check.
     */
    public boolean canceled = false;

    @Override
    public int getLayoutId() {
        return R.layout.user_info_webview_layout;
    }

    /**
     * Dismisses any earlier exit dialog first, ignoring errors from it, so repeated back presses
     * leave at most one dialog tracked in `exitDialog`.
     */
    public void showExitDialog() {
        try {
            if (exitDialog != null) {
                exitDialog.dismissDialog();
            }
        } catch (Exception ignore) {
        }
        // The dialog's action closes the page through this class's `finish`, so the result extras
        // are still written.
        exitDialog = new FillUserExitDialog(this, v -> finish());
        exitDialog.showDialog();
        EventParams params = AnalyticsEvents.newParams();
        // The analytics params come from `viewModel.extras`, which `init` filled with the intent
        // bundle plus the sku.
        params.putAll(AnalyticsEvents.toParams(viewModel.extras));
        AnalyticsEvents.getInstance().logEvent("event_payment_user_info_exit_dialog_show", params);
    }

    @NonNull
    @Override
    public String getPageName() {
        // The page name is whatever value `resultLiveData` currently holds.
        return viewModel.resultLiveData.getValue();
    }

    @Override
    public void tryExit() {
        // Only a page whose config is mandatory, and that has not reached success, blocks leaving.
        // A null `pageConfig` never blocks.
        boolean needBlock = viewModel.pageConfig != null && viewModel.pageConfig.isMandatory && !viewModel.success;
        if (needBlock) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        final Intent data = new Intent();
        // `viewModel` can still be null here because `init` may call `finish` before creating it
        // when extras are missing.
        data.putExtra("reason", viewModel != null ? viewModel.reason : null);
        // Three outcomes. A canceled page gives false/CANCELED. A mandatory page gives its success
        // flag, e.g. `success=false` → false/`DEFAULT_RESULT`. Any other page gives true/OK, even
        // without success.
        if (canceled) {
            data.putExtra("result", false);
            setResult(Activity.RESULT_CANCELED, data);
        } else if (viewModel != null && viewModel.pageConfig != null && viewModel.pageConfig.isMandatory) {
            final boolean success = viewModel.success;
            data.putExtra("result", success);
            setResult(success ? Activity.RESULT_OK : DEFAULT_RESULT, data);
        } else {
            data.putExtra("result", true);
            setResult(Activity.RESULT_OK, data);
        }
        super.finish();
    }

    @Override
    public void showLoading(String source) {
        if (binding != null) {
            binding.headerBinding.d.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(@Nullable String error) {
        if (binding != null) {
            binding.headerBinding.d.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWebEvent(WebEvent event) {
    }

    @Override
    @Deprecated
    public void onJsCallback(String action, EventParams params) {
        // do nothing
    }

    @Override
    public void init() {
        // Both "payload" and "sku" extras are required. Without either, the page finishes at once
        // and returns before the view model exists.
        if (getIntent() == null
                || !getIntent().hasExtra("payload")
                || !getIntent().hasExtra("sku")) {
            finish();
            return;
        }
        if (getIntent() == null) {
            finish();
        } else {
            viewModel = new ViewModelProvider(this).get(FillUserInfoViewModel.class);
            Intent intent = getIntent();
            if (intent != null) {
                // "payload" holds the page config whose `isMandatory` flag drives the exit rules
                // above.
                viewModel.pageConfig = (VCProto.FillUserInfoPageConfig) intent.getParcelableExtra("payload");
                viewModel.sku = intent.getStringExtra("sku");
                viewModel.channelName = intent.getStringExtra("payment_channel");
                viewModel.channelType = intent.getStringExtra("channel_type");
                viewModel.extras = intent.getBundleExtra("bundle");
                // A missing "bundle" extra becomes an empty Bundle, so the later `putString` and
                // analytics calls always have a bundle.
                if (viewModel.extras == null) {
                    viewModel.extras = new Bundle();
                }
                // The sku is added to the extras so that every analytics event built from them
                // carries it.
                viewModel.extras.putString("sku", viewModel.sku);
                EventParams params = AnalyticsEvents.newParams();
                params.putAll(AnalyticsEvents.toParams(viewModel.extras));
                AnalyticsEvents.getInstance().logEvent("event_payment_user_info_page_show", params);
            }
        }
        // Registration pairs with `removeListener` in `onDestroy`; while registered, `onDismissed`
        // finishes this page.
        BlockDialogManager.getInstance().listeners.add(this);

        binding.toolbarBinding.titleView.setText(R.string.payer_information);
        binding.toolbarBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
        binding.toolbarBinding.titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.toolbarBinding.backIcon.setImageResource(R.drawable.svg_back_icon);
        binding.toolbarBinding.backIcon.setImageTintList(null);
        // The back icon is turned 180 degrees in right-to-left layouts so that it points the other
        // way.
        binding.toolbarBinding.backIcon.setRotation(UIHelper.isRTL(this) ? 180 : 0);
        binding.toolbarBinding.menuButton.setVisibility(View.INVISIBLE);
        binding.toolbarBinding.backIcon.setOnClickListener(v -> onBackPressed());

        UIHelper.fixStatusBar(binding.spacer);

        // The header view starts visible; `showLoading` and `hideLoading` toggle the same view
        // afterwards.
        binding.headerBinding.d.setVisibility(View.VISIBLE);

        FillUserInfoJsBridge jsBridge = new FillUserInfoJsBridge(this);
        JsInteractive jsInteractive = new JsInteractive(this);
        interactiveHandlers.put("userInfoInteractive", jsBridge);
        interactiveHandlers.put("jsInteractive", jsInteractive);

        webBridge = new JsTimeoutTask(this);
        // The handlers are attached before the result observer and the token request are set up
        // below.
        JsBridge.attach(binding.webView, interactiveHandlers, null, webBridge);

        viewModel.resultLiveData.observe(this, new FillInfoResultHandler(this, 0));
        FillUserInfoViewModel model = viewModel;
        LifecycleTransformer scope = getActivityScope();
        // The token request is bound to the activity's lifecycle scope, and its outcomes go to two
        // dispatchers that each wrap the same view model.
        DataSourceHolder.subscribe(ApiProvider.requestPaymentToken(), scope,
                new app.dispatch3.CallbackDispatcher(model, 15),
                new app.notification.CallbackDispatcher(model, 11));
    }

    @Override
    public void onDismissed() {
        // A block dialog being dismissed closes this page through `finish`, with the usual result
        // extras.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Without a binding there is no WebView to check, so the default back handling runs.
        if (binding == null) {
            super.onBackPressed();
            return;
        }
        // Web history is popped first; only when the page cannot go back does the
        // mandatory/success rule from `tryExit` apply.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if (viewModel.pageConfig != null && viewModel.pageConfig.isMandatory && !viewModel.success) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BlockDialogManager.getInstance().removeListener(this);
        if (webBridge != null) {
            // Clearing `actionListener` stops the timeout task from calling back into this
            // destroyed activity.
            webBridge.actionListener = null;
        }
        if (binding == null) return;
        WebView webView = binding.webView;
        // The WebView's parent and every registered JS handler are passed for cleanup.
        UIHelper.fixWebViewLeak(webView, (ViewGroup) webView.getParent(), interactiveHandlers.values().toArray(new JsHandler[0]));
    }
}
