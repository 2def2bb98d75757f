/*
 * Limited-time first-recharge offer page. start or startWithStory launches it with a
 * SoftResultReceive for the caller. init registers a payment broadcast receiver and a countdown
 * listener, builds a BillingPresenter and loads SKUs, and onSkuListLoaded fills the offer from the
 * first first-recharge SKU. The buy button passes that SKU to the presenter. A verified purchase
 * completes the countdown, sends RESULT_OK through the receiver and finishes. onTime shows the
 * remaining time as mm:ss, and onDestroy undoes every registration made in init.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import databinding.DialogCountDownBinding;
import app.story.StoreEntry;
import app.story.StoryParams;
import app.analytics.AnalyticsEvents;
import billing.IabVerifyRequest;
import iab.IabProductItem;
import params.EventParams;
import purchase.BillingPresenter;
import purchase.BillingView;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

public class CountDownActivity extends VideoChatActivity<DialogCountDownBinding>
        implements BillingView, CountdownManager.CountdownListener {

    /**
     * The offer chosen in onSkuListLoaded. It stays null when the list is missing or empty, and
     * the buy handler checks for that.
     */
    public SkuItem selectedSku;

    public ResultReceiver resultReceiver;
    public BillingPresenter billingPresenter;

    /**
     * Read from the "auto" extra. When true, the page skips the open and close animations and the
     * show event is marked "passive".
     */
    public boolean autoClose = false;
    /**
     * Makes sure the offer-show event is sent at most once per page.
     */
    public boolean hasReportedShow = false;

    public final int clickIntervalMillis = 1000;
    public long lastClickTime = 0;

    /**
     * Start offset of the open animation and end offset of the close animation, both derived from
     * the countdown's shared position.
     */
    public int initialX;
    public int initialY;

    /**
     * Set by the first back press, so later presses neither restart the close animation nor finish
     * twice.
     */
    public boolean isClosing = false;

    /**
     * Launches the page in manual-open mode when autoClose is false. The zero pending transition
     * turns off the window animation so the content's own scale-and-fade can run.
     */
    public static void start(Activity activity, String root, boolean autoClose) {
        Intent intent = new Intent(activity, CountDownActivity.class);
        intent.putExtra("resultReceiver", new SoftResultReceive(new Handler(), activity));
        intent.putExtra("auto", autoClose);
        intent.putExtra("root", root);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public static void startForStory(FragmentActivity activity, String root, String storyId, String step) {
        startWithStory(activity, root, storyId, step);
    }

    /**
     * Works like start but is always auto-close, and passes the story id and step that init copies
     * into StoryParams.
     */
    public static void startWithStory(FragmentActivity fragmentActivity, String root, String storyId, String step) {
        Intent intent = new Intent(fragmentActivity, CountDownActivity.class);
        intent.putExtra("resultReceiver", new SoftResultReceive(new Handler(), fragmentActivity));
        intent.putExtra("auto", true);
        intent.putExtra("root", root);
        intent.putExtra("step", step);
        intent.putExtra("story_id", storyId);
        fragmentActivity.startActivity(intent);
        fragmentActivity.overridePendingTransition(0, 0);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_count_down;
    }

    @Override
    public final void onVerifyResult(VCProto.IABVerifyResponse response, boolean verifyException, IabProductItem iabProductItem, com.android.billingclient.api.k_2 purchaseInfo) {

        // Loading is hidden whatever the outcome. When verifyException is true nothing else
        // happens, and no toast is shown.
        hideLoading();

        if (!verifyException) {
            if (IabVerifyRequest.isVerifySuccess(response)) {
                CountdownManager.getInstance().complete();
                LBEToast.createToast(this, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                // RESULT_OK lets the caller's SoftResultReceive show the first-rush dialog if that
                // activity is still alive.
                resultReceiver.send(Activity.RESULT_OK, null);
                finish();
            } else {
                LBEToast.createToast(this, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onSkuListLoaded(Map<Integer, List<SkuItem>> skuItems) {
        List<SkuItem> skuItemList = skuItems.get(StoreEntry.FIRST_RECHARGE.getValue());
        if (skuItemList != null && !skuItemList.isEmpty()) {
            // Only the first SKU of the first-recharge group is offered, and its placement is set
            // to FIRST_RECHARGE before it can be bought.
            selectedSku = skuItemList.get(0);
            selectedSku.setSkuPlacement(StoreEntry.FIRST_RECHARGE);
            reportOfferShow(selectedSku.getProductId());

            ((DialogCountDownBinding) dataBinding).coinsView.setText(String.valueOf(selectedSku.getCounts()));
            int amount = selectedSku.getRewardCounts();
            // The bonus line appears only for a positive reward count and is filled into the
            // give_coins string.
            if (amount > 0) {
                ((DialogCountDownBinding) dataBinding).rewardView.setVisibility(View.VISIBLE);
                ((DialogCountDownBinding) dataBinding).rewardView.setText(getString(R.string.give_coins, String.valueOf(amount)));
            } else {
                ((DialogCountDownBinding) dataBinding).rewardView.setVisibility(View.GONE);
            }

            ((DialogCountDownBinding) dataBinding).priceView.setText(String.valueOf(selectedSku.getPrice()));

            float discount = selectedSku.getDiscount();
            // The discount is shown as a value times 100, e.g. 0.5 is shown as "50.0". At zero or
            // below, the layout's default visibility is left unchanged.
            if (discount > 0) {
                ((DialogCountDownBinding) dataBinding).discountLayout.setVisibility(View.VISIBLE);
                ((DialogCountDownBinding) dataBinding).discountView.setText(String.valueOf(discount * 100));
            }
        } else {
            // A missing or empty list still reports a show event, with sku "empty".
            reportOfferShow("empty");
        }
    }

    public final void reportOfferShow(String id) {
        if (!hasReportedShow) {
            hasReportedShow = true;

            EventParams params = AnalyticsEvents.createBaseParams();
            params.put("sku", id);
            // Records how the page was opened: "passive" for auto-close launches, "initiative"
            // otherwise.
            params.put("type", autoClose ? "passive" : "initiative");
            AnalyticsEvents.sendEvent("event_limited_time_offer_show", params);
        }
    }

    @Override
    public final void init() {

        // The receiver and the listener registered here are removed again in onDestroy.
        PaymentBroadcastHelper.getInstance().register(closeReceiver);

        CountdownManager.getInstance().addListener(this);

        String storyId = getIntent().getStringExtra("story_id");
        String step = getIntent().getStringExtra("step");

        StoryParams.Builder builder = new StoryParams.Builder();
        builder.source = "limited_time_offer";
        builder.root = root;
        builder.storyId = storyId;
        builder.step = step;
        builder.activityName = getClass().getSimpleName();
        StoryParams storyParams = new StoryParams(builder);

        BillingPresenter.Params presenterParams = new BillingPresenter.Params();
        presenterParams.view = this;
        presenterParams.activity = this;
        presenterParams.fragmentManager = getSupportFragmentManager();
        presenterParams.storyParams = storyParams;

        billingPresenter = new BillingPresenter(presenterParams);
        billingPresenter.load();

        ((DialogCountDownBinding) dataBinding).closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((DialogCountDownBinding) dataBinding).buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps less than clickIntervalMillis apart are dropped; Math.abs also covers the
                // clock moving backwards. Example: taps at 5000 and 5600 ms differ by 600, so the
                // second is ignored.
                if (Math.abs(System.currentTimeMillis() - lastClickTime) < clickIntervalMillis) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                if (selectedSku != null && billingPresenter != null) {
                    billingPresenter.purchase(selectedSku);
                }
            }
        });

        CountdownManager countdownManager = CountdownManager.getInstance();
        // Falls back to a default position when none is stored, and saves it on the manager so
        // later pages share it.
        if (countdownManager.position == null) {
            countdownManager.position = CountdownManager.getDefaultPosition();
        }
        Point point = countdownManager.position;
        initialX = point.x;
        // Example: position (900, 1500) on a 1080x1920 screen gives initialX 900 and initialY 1500
        // - (1920 - 1080) / 2 = 1080.
        initialY = point.y - (UIHelper.getScreenHeight() - UIHelper.getScreenWidth(this)) / 2;

        resultReceiver = getIntent().getParcelableExtra("resultReceiver");
        autoClose = getIntent().getBooleanExtra("auto", false);

        // Auto-close pages appear at once, without the grow-in animation.
        if (!autoClose) {
            animateTransition(false);
        }
    }

    public final void animateTransition(final boolean close) {
        float fromAlpha = close ? 1 : 0;
        float toAlpha = close ? 0 : 1;
        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);

        float fromScale = close ? 1 : 0;
        float toScale = close ? 0 : 1;
        ScaleAnimation scale = new ScaleAnimation(fromScale, toScale, fromScale, toScale);

        // Opening moves the content from the countdown offset to its own place; closing reverses
        // the path while it shrinks and fades.
        float fromX = close ? 0 : initialX;
        float toX = close ? initialX : 0;
        float fromY = close ? 0 : initialY;
        float toY = close ? initialY : 0;
        TranslateAnimation translate = new TranslateAnimation(fromX, toX, fromY, toY);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.addAnimation(translate);

        // fillAfter keeps the final state, so a closed view stays invisible until finish takes
        // effect.
        set.setFillAfter(true);
        set.setDuration(300);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the closing run finishes the page; the opening run just ends.
                if (close) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ((DialogCountDownBinding) dataBinding).contentView.startAnimation(set);
    }

    @Override
    public final void onBackPressed() {
        if (isClosing) return;
        isClosing = true;

        // Auto-close pages finish immediately, while manual ones shrink back toward the countdown
        // and finish when the animation ends.
        if (autoClose) {
            finish();
            overridePendingTransition(0, 0);
        } else {
            animateTransition(true);
        }
    }

    @Override
    public final void onMove(int x, int y) {

    }

    @Override
    public final void onTime(int t) {
        // Zero closes the page. Otherwise the value is split into zero-padded minutes and seconds,
        // e.g. 125 shows "02" and "05".
        if (t == 0) {
            finish();
        } else {
            int min = (int) (t / 60);
            int sec = (int) (t % 60);
            String minStr = min < 10 ? "0" + min : String.valueOf(min);
            String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
            ((DialogCountDownBinding) dataBinding).minuteView.setText(minStr);
            ((DialogCountDownBinding) dataBinding).secondView.setText(secStr);
        }
    }

    @Override
    public final void onStopTime(boolean showFinish) {

    }

    @Override
    public final void onStartTime(int t) {

    }

    @Override
    public final void onDestroy() {
        // The presenter is released and the listener and receiver are removed before
        // super.onDestroy. onPageClosed runs only after that.
        AnalyticsEvents.trackEvent("event_billing_page_close");
        if (billingPresenter != null) {
            billingPresenter.release();
        }

        CountdownManager.getInstance().removeListener(this);

        PaymentBroadcastHelper.getInstance().unregister(closeReceiver);

        UIHelper.fixInputMethodManagerLeak(this);

        super.onDestroy();

        CountdownManager.getInstance().onPageClosed();
    }

    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Any broadcast delivered here finishes the page, and only a successful purchase also
            // completes the countdown.
            if (PaymentBroadcastHelper.getInstance().isPurchaseSuccess(intent)) {
                CountdownManager.getInstance().complete();
            }
            finish();
        }
    };

    /**
     * A ResultReceiver that holds the launching activity through a SoftReference, so the receiver
     * carried in the intent does not keep that activity strongly. Results arrive on the Handler
     * given at launch.
     */
    public static class SoftResultReceive extends ResultReceiver {

        public final SoftReference<Activity> activityRef;

        public SoftResultReceive(Handler handler, Activity activity) {
            super(handler);
            this.activityRef = new SoftReference<Activity>(activity);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // Shows the first-rush dialog only for RESULT_OK and only while the referenced
            // activity is still alive.
            if (UIHelper.isActivityAlive(activityRef.get()) && resultCode == Activity.RESULT_OK) {
                FirstRushDialogHelper.showFirstRushDialog(activityRef.get());
            }
        }
    }
}
