/*
 * Loads an activity image off the main thread, measures it, and lays out dialog views to match its
 * proportions. loadAndShowEntry builds an Rx chain in which a callable produces a File and
 * RxTaskHandler kind 0 maps it to an ImageSize. The work subscribes on LazyHolders.providerThree,
 * results are observed on the Android main thread, and the chain ends when the activity is
 * destroyed. applyStatusBarMargin later uses that ImageSize when the dialog is built.
 */
package app.gift;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.mediarouter.media.h0_2;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.UIHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import activity.EntryBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import app.base.EntryHost;
import app.dispatch3.CallbackDispatcher;
import app.holder.LazyHolders;

import java.io.File;

import com.trello.rxlifecycle2.android.ActivityEvent;

import observable.ObservableFromCallable;
import observable.ObservableMap;
import observable.ObservableSource;
import observable.ObservableSubscribeOn;

import observer.ConsumerObserver;

import io.reactivex.SingleSource;

import country.CountryUtils;

public final class ActivityDialogs {

    /**
     * Pairs an image file with its height divided by its width, as computed by RxTaskHandler kind
     * 0.
     */
    public static final class ImageSize {
        public final File file;
        public final float aspectRatio;

        public ImageSize(File file, float aspectRatio) {
            this.file = file;
            this.aspectRatio = aspectRatio;
        }
    }

    @SuppressLint("CheckResult")
    public static void loadAndShowEntry(RxAppCompatActivity activity, String thumbnail, EntryBase.EntryCallback<ImageSize> onResult) {
        // The callable's result must be a File, because the map step casts its input to File.
        h0_2 imageCallable = new h0_2(5, activity, thumbnail);
        ObservableFromCallable fromCallable = new ObservableFromCallable<>(imageCallable);
        RxTaskHandler sizeMapper = new RxTaskHandler(0);
        ObservableSubscribeOn subscribed = new ObservableMap<>(fromCallable, sizeMapper).subscribeOn(LazyHolders.providerThree);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ObservableSource observed = new ObservableSource<>(subscribed, mainThread);
        ActivityEvent event = ActivityEvent.DESTROY;
        // Binding to ActivityEvent.DESTROY ends the subscription once the activity is destroyed,
        // so onResult is not called after that.
        SingleSource bound = CountryUtils.bindUntilEvent(activity.lifecycleSubject, event).apply(observed);
        CallbackDispatcher onNext = new CallbackDispatcher(onResult, 13);
        app.notification.CallbackDispatcher onError = new app.notification.CallbackDispatcher(onResult, 7);
        bound.subscribe(new ConsumerObserver<>(onNext, onError));
    }

    public static void applyStatusBarMargin(ImageSize imageSize, ConstraintLayout constraintLayout, int iconId, EntryHost entryHost, View icon) {
        // The status bar height is added to the icon's top margin only when a host is given and
        // its mode is 0. In that case icon must be non-null and hold
        // ConstraintLayout.LayoutParams.
        if (entryHost != null && entryHost.getMode() == 0) {
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            ((ConstraintLayout.LayoutParams) lp).topMargin += UIHelper.getStatusBarHeight(App.instance);
            icon.setLayoutParams(lp);
        }

        // The set is cloned from the live layout, so applying it back changes only the one view's
        // ratio.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // Example: a 600-wide, 900-tall image gives aspectRatio 1.5 and ratio "1:1.5", so the view
        // keeps width to height at 1 to 1.5.
        String ratio = "1:" + imageSize.aspectRatio;
        constraintSet.getConstraint(iconId).layout.dimensionRatio = ratio;
        constraintSet.applyTo(constraintLayout);
    }
}
