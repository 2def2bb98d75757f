/*
 * Manages the activity entry on the main screen. isAvailable and load check the entry config and
 * preload its images. bind picks a path by activity status: status 1 builds a hidden web result
 * page in mask when showBalanceEntry is off, then calls showContent to start the asynchronous
 * floating-icon load; status 0 shows a one-time popup first and calls showContent on later binds;
 * any other status shows nothing. After EntryIconCallback stores entryView, refreshVisibility,
 * show and hide toggle it by tab and preferences, while isVisible and supportsType close the
 * overlay pages in resultState and resultHelper.
 */
package app.mainentry;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import activity.ActivityConfig;
import activity.ActivityInfo;
import activity.EntryBase;
import activity.EntryConfigSource;
import app.base.EntryHost;
import app.base.EntryView;
import app.databinding.WebPageBinding;
import app.gift.ActivityDialogs;
import model.OnlineEntry;
import pager.PagerJsBridge;
import prefs.PreferenceManager;
import web.PageChromeClient;
import web.PageViewClient;
import web.WebViewSetup;

import java.util.LinkedHashMap;

public final class MainEntryPresenter extends EntryBase<EntryView> implements WebViewUtils.DismissListener {
    /**
     * Current tab id, set by supportsType; refreshVisibility handles 0, 1 and 2 and hides the
     * entry for any other value.
     */
    public int tab;
    /**
     * Host entry stored by bind; openDetail asks it to hide and onDismiss forwards to it, and both
     * skip it while it is null.
     */
    public EntryView callback;
    /**
     * Root of the inflated floating icon, null until EntryIconCallback succeeds; show, hide and
     * refreshVisibility return early while it is null.
     */
    public View entryView;
    public boolean pendingAnimation;
    public final ResultPageState resultState;
    public final ResultPageHelper resultHelper;

    public MainEntryPresenter(OnlineEntry activityComponent, ActivityConfig activityConfig) {
        super(activityComponent, activityConfig);
        this.tab = 0;
        this.pendingAnimation = false;
        this.resultState = new ResultPageState();
        this.resultState.presenter = this;
        this.resultHelper = new ResultPageHelper(activityConfig);
    }

    @Override
    public boolean isAvailable() {
        boolean has = false;
        if (entryInfo != null && entryInfo instanceof EntryConfigSource) {
            EntryConfigSource configSource = (EntryConfigSource) entryInfo;
            if (configSource.isConfigured()) {
                int status = ((ActivityInfo) entryInfo).status;
                if (status == 1) {
                    if (activityConfig.showBalanceEntry) {
                        has = !TextUtils.isEmpty(configSource.getEntryConfig().popupImageUrl) && !TextUtils.isEmpty(configSource.getEntryConfig().pageUrl);
                    } else {
                        has = !TextUtils.isEmpty(configSource.getEntryConfig().popupImageUrl) && !TextUtils.isEmpty(configSource.getEntryConfig().pageUrl);
                    }
                } else if (status == 0) {
                    if (activityConfig.showOnlineEntry) {
                        has = !TextUtils.isEmpty(configSource.getEntryConfig().popupImageUrl) && !TextUtils.isEmpty(configSource.getEntryConfig().targetUrl);
                    } else {
                        has = !TextUtils.isEmpty(configSource.getEntryConfig().entryIconUrl) && !TextUtils.isEmpty(configSource.getEntryConfig().targetUrl);
                    }
                }
            }
        }
        return has;
    }

    @Override
    public void hide() {
        if (entryView == null) {
            return;
        }
        // INVISIBLE keeps the icon's layout space; isLoading stays true until show clears it.
        isLoading = true;
        entryView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        ResultPageState state = resultState;
        if (state != null) {
            ViewDataBinding binding = state.binding;
            View root;
            boolean open = binding != null && (root = binding.getRoot()) != null
                    && root.getVisibility() == View.VISIBLE;
            if (open) {
                state.close();
                return true;
            }
        }
        ResultPageHelper helper = resultHelper;
        if (helper != null) {
            ViewDataBinding binding = helper.binding;
            View root;
            boolean open = binding != null && (root = binding.getRoot()) != null
                    && root.getVisibility() == View.VISIBLE;
            if (open) {
                helper.close();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean supportsType(int tabId) {
        tab = tabId;
        refreshVisibility();
        ResultPageState state = resultState;
        if (state != null) {
            ViewDataBinding binding = state.binding;
            View root;
            boolean open = binding != null && (root = binding.getRoot()) != null
                    && root.getVisibility() == View.VISIBLE;
            if (open) {
                state.closeWithAnimation();
                return true;
            }
        }
        return false;
    }

    @Override
    public void load() {
        if (entryInfo == null
                || !(entryInfo instanceof EntryConfigSource)) {
            return;
        }

        EntryConfigSource configSource = (EntryConfigSource) entryInfo;
        if (configSource.isConfigured()) {
            if (!TextUtils.isEmpty(configSource.getEntryConfig().popupImageUrl)) {
                loadImage(configSource.getEntryConfig().popupImageUrl);
            }
            if (!TextUtils.isEmpty(configSource.getEntryConfig().entryIconUrl)) {
                loadImage(configSource.getEntryConfig().entryIconUrl);
            }
            String dialogTitleUrl = ((ActivityInfo) entryInfo).dialogTitleUrl;
            if (!TextUtils.isEmpty(dialogTitleUrl)) {
                loadImage(dialogTitleUrl);
            }
        }
    }

    @Override
    public void show() {
        if (entryView == null) {
            return;
        }

        // 判断是否需要播放入场动画
        if (pendingAnimation) {
            pendingAnimation = false;
            View view = entryView.findViewById(R.id.main_entry);
            if (view != null) {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.1F, 1.2F, 1.0F),
                        ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.1F, 1.2F, 1.0F));
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new AnimatorCleanupListener());
                set.setDuration(500L).start();
            }
        }

        isLoading = false;
        entryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(ViewGroup mask, ViewGroup view, EntryHost host) {
        // 常驻入口回调
        EntryView entryCallback = callback = (EntryView) host;

        // The cast requires entryInfo to be an ActivityInfo. A status other than 0 or 1 reaches
        // neither branch and nothing is shown.
        int status = ((ActivityInfo) entryInfo).status;
        if (status != 0) {
            if (status == 1) {
                boolean showBalanceEntry = activityConfig.showBalanceEntry;
                if (!showBalanceEntry) {
                    // 结果页
                    resultPage:
                    {
                        // Repeats the outer checks so that a break can leave this labelled block
                        // early; leaving it still falls through to showContent.
                        if (entryInfo != null && ((ActivityInfo) entryInfo).status == 1 && !showBalanceEntry) {
                            EntryConfigSource config = (EntryConfigSource) entryInfo;
                            if (config.getEntryConfig() != null && !TextUtils.isEmpty(config.getEntryConfig().pageUrl)) {
                                String url = config.getEntryConfig().pageUrl;
                                ResultPageCallback pageCallback = new ResultPageCallback(this);
                                ResultPageHelper helper = resultHelper;
                                helper.callback = pageCallback;
                                helper.closeCallback = new ResultPageCloseCallback(this);
                                // With no mask there is no place to host the page, so only the
                                // icon is shown.
                                if (mask != null) {
                                    helper.container = mask;
                                    ViewDataBinding binding;
                                    try {
                                        binding = helper.binding = DataBindingUtil.inflate(LayoutInflater.from(mask.getContext()),
                                                R.layout.activity_result_page, mask, false);
                                    } catch (Exception e) {
                                        // If inflation throws, the helper is closed and page setup
                                        // stops, but the icon still loads below.
                                        helper.close();
                                        break resultPage;
                                    }
                                    UIHelper.fixStatusBar2(((WebPageBinding) binding).space);
                                    helper.binding.setClickHandler(new com.google.android.exoplayer2.ui.r_2(helper, 3));
                                    WebPageBinding pageBinding = helper.binding;
                                    WebView webView = pageBinding.webView;
                                    Activity activity = UIHelper.getActivityFromView(mask);
                                    // The JS bridge, web clients and lifecycle callbacks are set
                                    // up only when an Activity can be found from mask; the URL is
                                    // loaded either way.
                                    if (activity != null) {
                                        helper.jsInteractive = new PagerJsBridge(new ResultPageJsHandler(activity, view, pageBinding, helper));
                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                        map.put("jsInteractive", helper.jsInteractive);
                                        helper.webClient = new PageViewClient(new ResultPageClientHandler(activity, mask, pageBinding, helper));
                                        helper.chromeClient = new PageChromeClient(new ResultPageProgressHandler(pageBinding));
                                        WebViewSetup.setup(webView, map, helper.chromeClient, helper.webClient);
                                        webView.setBackgroundColor(App.instance.getResources().getColor(R.color.black_alpha_40));
                                        View topBar = pageBinding.button;
                                        // Moves the top button below the status bar; the cast
                                        // requires the button to sit in a ConstraintLayout.
                                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) topBar.getLayoutParams();
                                        layoutParams.topMargin = UIHelper.getStatusBarHeight(App.instance);
                                        topBar.setLayoutParams(layoutParams);
                                        // Registered on the application, with the helper keeping a
                                        // reference to them.
                                        ResultPageLifecycleCallbacks lifecycleCallbacks = helper.lifecycleCallbacks = new ResultPageLifecycleCallbacks(helper);
                                        App.instance.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    }
                                    try {
                                        WebViewUtils.loadUrl(helper.binding.webView, url);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        helper.close();
                                        break resultPage;
                                    }
                                    // The error view retries the same url through
                                    // ActionClickListener code 1.
                                    helper.binding.errorView.setListener(new ActionClickListener(1, helper, url));
                                    // The page is attached to mask now but stays invisible here.
                                    helper.binding.getRoot().setVisibility(View.INVISIBLE);
                                    mask.addView(helper.binding.getRoot());
                                }
                            }
                        }
                    }
                    showContent(mask, view);
                } else {
                    showContent(mask, view);
                }
            }
        } else if (!activityConfig.showOnlineEntry) {
            // The flag is set and saved before the popup loads, so later binds skip the popup and
            // go straight to showContent.
            activityConfig.showOnlineEntry = true;
            ActivityConfig.save(activityConfig);

            if (entryInfo instanceof EntryConfigSource) {
                Activity activity = UIHelper.getActivityFromView(view);
                if (activity instanceof RxAppCompatActivity) {
                    // 显示中
                    isShowing = true;

                    EntryConfigSource configSource = (EntryConfigSource) entryInfo;
                    String iconUrl = configSource.getEntryConfig().entryIconUrl;
                    String url = configSource.getEntryConfig().targetUrl;
                    String title = configSource.getEntryConfig().title;
                    resultState.reportOpen(url, mask, title);
                    // 异步显示活动弹框
                    ActivityDialogs.loadAndShowEntry((RxAppCompatActivity) activity,
                            iconUrl,
                            new app.mainentry.EntryCallback(this, view, activity, iconUrl, mask, entryCallback));
                }
            }
        } else {
            showContent(mask, view);
        }
    }

    /**
     * Closes the state page, launches ActivityPageActivity with target_url, adding target_title
     * only when it is non-empty, then asks the host to hide. With no Activity behind view nothing
     * launches, but the host is still told to hide.
     */
    public void openDetail(ViewGroup view) {
        // 关闭状态页
        resultState.close();

        // 界面跳转
        if (UIHelper.getActivityFromView(view) != null) {
            Activity activity = UIHelper.getActivityFromView(view);
            EntryConfigSource configSource = (EntryConfigSource) entryInfo;
            String url = configSource.getEntryConfig().targetUrl;
            String title = configSource.getEntryConfig().title;
            Intent intent = new Intent(activity, ActivityPageActivity.class);
            intent.putExtra("target_url", url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("target_title", title);
            }
            activity.startActivity(intent);
        }

        // 关闭入口
        if (callback != null) {
            callback.hide();
        }
    }

    @SuppressLint("CheckResult")
    public void showContent(ViewGroup mask, ViewGroup view) {
        if (!(entryInfo instanceof EntryConfigSource)) {
            return;
        }

        Activity activity = UIHelper.getActivityFromView(view);
        if (!(activity instanceof RxAppCompatActivity)) {
            return;
        }
        // 显示中
        isShowing = true;

        EntryConfigSource configSource = (EntryConfigSource) entryInfo;
        String iconUrl = configSource.getEntryConfig().popupImageUrl;
        String url = configSource.getEntryConfig().targetUrl;
        String title = configSource.getEntryConfig().title;
        resultState.reportOpen(url, mask, title);
        // 异步显示入口图标
        ActivityDialogs.loadAndShowEntry((RxAppCompatActivity) activity,
                iconUrl,
                new EntryIconCallback(this, view, activity, iconUrl, mask));
    }

    /**
     * Chooses show or hide from tab, isEnabled and two preference flags. While the result page is
     * visible, tab 0 never shows the entry. Otherwise tab 0 shows it when isEnabled is true, tab 1
     * when is_show_tab_enabled is true, and tab 2 when is_nearby_visible is true. For example, tab
     * 1 with is_show_tab_enabled false hides the entry.
     */
    public void refreshVisibility() {
        if (entryView == null) {
            return;
        }

        // 附近页是否可见
        boolean isNearbyVisible = PreferenceManager.getInstance().getFlag("is_nearby_visible");
        // 是否启用Tab显示
        boolean isShowTab = PreferenceManager.getInstance().getBoolean("is_show_tab_enabled", false);

        // This local tracks only the result page's visibility; the inherited isShowing field is
        // left untouched.
        boolean isShowing = false;
        ViewDataBinding binding = resultHelper.binding;
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null && root.getVisibility() == View.VISIBLE) {
                isShowing = true;
            }
        }
        if (isShowing) {
            // 结果页显示时的状态判断
            if ((isShowTab && tab == 1) || (isNearbyVisible && tab == 2)) {
                show();
            } else {
                hide();
            }
        } else {
            if ((tab == 0 && isEnabled)
                    || (isShowTab && tab == 1)
                    || (isNearbyVisible && tab == 2)) {
                show();
            } else {
                hide();
            }
        }
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
