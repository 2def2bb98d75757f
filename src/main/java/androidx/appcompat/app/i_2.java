package androidx.appcompat.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvavan.chat.module.api.ApiProvider;

import app.databinding.EntryPopupBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import nearby.NearbyFragment;
import nearby.NearbyResponseConsumer;

/**
 * The app's own posted tasks (a lambda group under a library package name), picked by number.
 */
public final class i_2 implements Runnable {
    public final Object b;
    public final int a;

    public i_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void run() {
        switch (a) {
            case 18: {
                // The popup image has loaded: it pops in.
                View image = ((EntryPopupBinding) b).imageView;
                image.setVisibility(View.VISIBLE);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(image, View.SCALE_X, 0.1F, 1.2F, 1.0F),
                        ObjectAnimator.ofFloat(image, View.SCALE_Y, 0.1F, 1.2F, 1.0F));
                set.setInterpolator(new DecelerateInterpolator());
                set.setDuration(500L).start();
                return;
            }
            case 23:
                // The fresh layout is in place: the first page of nearby anchors is requested.
                requestNearby((NearbyFragment) b);
                return;
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }

    /**
     * Any running request is dropped, then 20 nearby anchors are requested; the response goes to
     * NearbyResponseConsumer on the main thread, tied to the fragment's lifecycle. Errors are
     * dropped, as for the layout's further pages.
     */
    public static void requestNearby(NearbyFragment fragment) {
        if (fragment.matchTask != null && !fragment.matchTask.isDisposed()) {
            fragment.matchTask.dispose();
        }
        fragment.matchTask = ApiProvider.requestNearBy(20)
                .compose(fragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NearbyResponseConsumer(fragment, 0), throwable -> { });
    }
}
