/*
 * Support entry view that reacts to a screenshot. onShot loads the image as a 100x207 dp
 * thumbnail, slides the preview in and schedules a slide-out five seconds later. A tap cancels
 * that timer, logs the click, opens the help flow for SessionManager.getCurrentJid() and slides
 * the preview out. The one disposable holds the pending timer and is disposed before each new
 * timer, on click and on detach, so at most one hide is pending.
 */
package com.lorvavan.chat.module.billing.ui.support;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvavan.chat.utility.AnalyticsHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import support.AiHelpLauncher;

import app.analytics.AnalyticsEvents;

import session.SessionManager;

public class ShowSupportView extends ConstraintLayout implements AnalyticsHelper.ScreenshotListener {

    private ImageView ivScreenShot;

    private View clScreenShot;

    private Disposable disposable;

    /**
     * The preview's x position, recorded by ScreenShotAnimation on its first show; 0 means it has
     * not been recorded yet.
     */
    int initXPoint = 0;

    public ShowSupportView(Context context) {
        super(context);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.dispose(disposable);
                AnalyticsEvents.getTracker().record("event_screenshot_dialog_support_click");
                AiHelpLauncher.start(SessionManager.getCurrentJid(), "", "recharge_support");
                animScreenShotView(false);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending hide so the timer does not animate a detached view.
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri imageUri) {
        AnalyticsEvents.getTracker().record("event_screenshot_dialog_show");
        RequestOptions albumCoverRequestOption = new RequestOptions()
                .override(DeviceInfo.dpToPx(100), DeviceInfo.dpToPx(207));

        // Skipping the memory cache makes each load read the image from its URI instead of reusing
        // a cached bitmap.
        RequestOptions requestOptions = albumCoverRequestOption.apply(RequestOptions.skipMemoryCacheOf(true));
        Glide.with(ivScreenShot.getContext())
                .load(imageUri)
                .apply(requestOptions)
                .into(ivScreenShot);

        animScreenShotView(true);

        // Disposing the earlier timer means a second screenshot restarts the five-second countdown
        // instead of adding another hide.
        UIHelper.dispose(disposable);
        // The timer's result is delivered on the main thread because the animation changes views.
        disposable = Observable.timer(5 , TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((t) -> {
                    animScreenShotView(false);
                });
    }

    private void animScreenShotView(boolean isShow) {
        // Posting runs the animation on the UI thread after pending layout, so getX reads the
        // laid-out position.
        post(new ScreenShotAnimation(this, clScreenShot, isShow));
    }

    /** The end of the screenshot countdown: hides the screenshot view again. */
    public static void updateCountdown(ShowSupportView view, Long tick) {
        // The tick is ignored; any call simply starts the slide-out.
        view.animScreenShotView(false);
    }
}
