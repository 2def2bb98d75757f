/*
 * A rolling cover for the show feature. startRoll spins the rotate view, starts a repeating avatar
 * ticker, and asks ShowImageUtils for ROLLER_COUNT shows; the listener gets the shuffled result or
 * empty slots. Every request callback is kept in mRequestSet, and checkRequest removes it on first
 * use. So whichever of success, failure or timeout comes first is the only one that reaches the
 * listener. pickOne refills a single slot in the same way. stopRoll fades the views out and then
 * stops the ticker, while resetAll drops pending requests and hides everything at once.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ShowAvatarBinding;

import app.show.ShowImageUtils;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import io.reactivex.internal.functions.Functions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.holder.Schedulers;

import vi.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class FruitMachine extends FrameLayout {
    /**
     * The number of slots in a full roll, and also the size of the empty array sent on failure or
     * timeout.
     */
    private static final int ROLLER_COUNT = 2;
    private static final int ROLLER_TIMEOUT = 10 * 1000; // 10 seconds

    /**
     * Callbacks whose result may still be delivered. Removing one here silences it for good.
     */
    private final HashSet<Object> mRequestSet = new HashSet<>();
    private ShowAvatarBinding mDataBinding;
    private Animation mRotationAnim;

    private FruitMachineListener listener;
    /**
     * Set by startRoll and cleared by stopRoll or resetAll. Only isRolling and resetAll read it.
     */
    private boolean isRolling = false;

    /**
     * The avatar ticker subscription. startAvatar keeps it while it is live.
     */
    private Disposable cardDisposable;

    /**
     * Built once in init and reused by every stopRoll.
     */
    private ValueAnimator hideValueAnimator;

    public FruitMachine(Context context) {
        this(context, null);
    }

    public FruitMachine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FruitMachine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns true only the first time for a pending callback, because it removes that callback;
     * null gives false. For example, a reply at 3 s removes the callback, so the timeout at 10 s
     * does nothing.
     */
    private boolean checkRequest(Object object) {
        if (object != null && mRequestSet.contains(object)) {
            mRequestSet.remove(object);
            return true;
        }
        return false;
    }

    private void init() {
        isRolling = false;

        mRequestSet.clear();
        // pendingCallbacks is static on ShowImageUtils, so callbacks queued there by any other
        // caller are cleared as well.
        ShowImageUtils.pendingCallbacks.clear();

        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_show_cover, this, true);

        if (mRotationAnim == null) {
            mRotationAnim = AnimationUtils.loadAnimation(getContext(), R.anim.show_raz);
            // The spin repeats until rotateView.clearAnimation runs, either at the end of the fade
            // or in resetAll.
            mRotationAnim.setRepeatCount(Animation.INFINITE);
        }

        if (hideValueAnimator == null) {
            hideValueAnimator = ValueAnimator.ofFloat(1f, 0f);
            // Alpha goes from 1 to 0 over 300 ms.
            hideValueAnimator.setDuration(300);

            hideValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // This runs only after the fade. The avatar and rotate views stay visible at
                    // alpha 0 until resetAll hides them or onUserCome restores them.
                    UIHelper.dispose(cardDisposable);
                    mDataBinding.avatarView.cancelAll();
                    mDataBinding.rotateView.clearAnimation();
                    mDataBinding.backgroundView.setVisibility(View.GONE);
                }
            });

            hideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float value = (float) animator.getAnimatedValue();

                    mDataBinding.avatarView.setAlpha(value);
                    mDataBinding.rotateView.setAlpha(value);
                }
            });
        }
    }

    private void pickAll() {
        final long startTime = System.currentTimeMillis();

        final ApiCallback<FruitItem[]> callback = new ApiCallback<FruitItem[]>() {
            @Override
            public void onSuccess(FruitItem[] data) {
                if (checkRequest(this)) {
                    removeNoImage(data);

                    long costTime = System.currentTimeMillis() - startTime;
                    // The request time becomes the delay. pickAllFinish subtracts 500, so a reply
                    // after 1800 ms gives the listener 1300.
                    pickAllFinish(shuffle(data), costTime);
                }
            }

            @Override
            public void onFail(String errorMessage) {
                // Failure finishes at once with empty slots; the later timeout then finds the
                // request gone.
                finishPickAll(this);
            }
        };

        mRequestSet.add(callback);
        ShowImageUtils.requestShows(ROLLER_COUNT, getContext(), callback, "click");

        // Finish with empty slots if the request is still pending after the timeout
        postDelayed(() -> finishPickAll(callback), ROLLER_TIMEOUT);
    }

    /**
     * Shared by failure and timeout. If the callback is still pending, it reports ROLLER_COUNT
     * null slots with delay 500, which pickAllFinish turns into 0.
     */
    private void finishPickAll(ApiCallback callback) {
        if (checkRequest(callback)) {
            pickAllFinish(new FruitItem[ROLLER_COUNT], 500);
        }
    }

    public boolean isRolling() {
        return isRolling;
    }

    /**
     * Undoes both the fade of stopRoll and the hiding of resetAll, then starts the ticker if it is
     * not running.
     */
    public void onUserCome() {
        mDataBinding.avatarView.setVisibility(View.VISIBLE);
        mDataBinding.rotateView.setVisibility(View.VISIBLE);
        mDataBinding.backgroundView.setVisibility(View.VISIBLE);

        mDataBinding.avatarView.setAlpha(1f);
        mDataBinding.rotateView.setAlpha(1f);

        startAvatar();
    }

    private void startAvatar() {
        // A live ticker is kept, so calls from both startRoll and onUserCome do not stack
        // subscriptions.
        if (cardDisposable != null && !cardDisposable.isDisposed()) {
            return;
        }

        UIHelper.dispose(cardDisposable);
        // The first tick comes after 1000 ms and then one every 4000 ms. Each tick calls
        // tickAvatar, and errors go to handleAvatarError.
        cardDisposable = Observable
                .interval(1000, 4000, TimeUnit.MILLISECONDS)
                .m(Schedulers.c)
                .j(AndroidSchedulers.mainThread())
                .subscribe(this::tickAvatar, FruitMachine::handleAvatarError, Functions.EMPTY_ACTION);
    }

    private void tickAvatar(Long aLong) throws Exception {
        mDataBinding.avatarView.showImages();
    }

    public void pickOne(int index, String from) {
        ApiCallback<FruitItem[]> callback = new ApiCallback<FruitItem[]>() {
            @Override
            public void onSuccess(FruitItem[] data) {
                if (checkRequest(this)) {
                    removeNoImage(data);
                    // The single result sits at position 0, so it is moved to index and slot 0 is
                    // cleared. For example, index 1 turns [A, null] into [null, A]. The returned
                    // array must be longer than index.
                    if (index != 0) {
                        data[index] = data[0];
                        data[0] = null;
                    }
                    // setListener must be called before any result arrives, because the listener
                    // is used without a null check.
                    listener.updateOne(data, index);
                }
            }

            @Override
            public void onFail(String errorMessage) {
                if (checkRequest(this)) {
                    // On failure the listener still gets an update for the same index, with
                    // ROLLER_COUNT empty slots.
                    listener.updateOne(new FruitItem[ROLLER_COUNT], index);
                }
            }
        };

        mRequestSet.add(callback);
        ShowImageUtils.requestShows(1, getContext(), callback, from);
    }

    /**
     * Works in place, so the listener only sees null or items that have an image.
     */
    private void removeNoImage(FruitItem[] data) {
        for (int i = 0; i < data.length; i++) {
            FruitItem item = data[i];
            if (item != null && item.image == null) {
                data[i] = null;
            }
        }
    }


    public void resetAll() {
        if (mDataBinding == null) {
            return;
        }

        if (isRolling) {
            isRolling = false;
            // Clearing the set makes any late reply and the pending timeout be ignored.
            mRequestSet.clear();
            ShowImageUtils.pendingCallbacks.clear();

            hideValueAnimator.cancel();
            mDataBinding.rotateView.clearAnimation();
            mDataBinding.avatarView.cancelAll();
        }
        // The ticker stops whether or not a roll was running.
        UIHelper.dispose(cardDisposable);

        mDataBinding.avatarView.cancelAll();
        mDataBinding.avatarView.setVisibility(View.GONE);
        mDataBinding.backgroundView.setVisibility(View.GONE);
        mDataBinding.rotateView.setVisibility(View.GONE);
    }

    public void startRoll() {
        isRolling = true;

        mDataBinding.rotateView.startAnimation(mRotationAnim);

        startAvatar();
        pickAll();
    }

    public void stopRoll() {
        isRolling = false;
        // This only starts the fade. Pending requests stay in mRequestSet and can still reach the
        // listener.
        hideValueAnimator.start();
    }

    public void setListener(FruitMachineListener listener) {
        this.listener = listener;
    }

    private void pickAllFinish(FruitItem[] data, long delay) {
        // For example, a timeout or failure passes 500 and gives 0, while a reply after 300 ms
        // gives -200.
        listener.fruitPickAllFinish(data, delay - 500);
    }

    /**
     * Errors are dropped. The error still ends the subscription, so a later startAvatar call can
     * start a new one.
     */
    private static void handleAvatarError(Throwable error) throws Exception {

    }

    private FruitItem[] shuffle(FruitItem[] data) {
        // Arrays.asList writes through to data, so the input array is shuffled in place and a copy
        // in the same order is returned.
        List<FruitItem> list = Arrays.asList(data);
        Collections.shuffle(list);
        return list.toArray(new FruitItem[data.length]);
    }


    /**
     * fruitPickAllFinish gets a whole roll with the adjusted delay. updateOne gets the array whose
     * slot at index pickOne refilled.
     */
    public interface FruitMachineListener {
        void fruitPickAllFinish(FruitItem[] items, long delay);

        void updateOne(FruitItem[] items, int index);
    }

    /** One tick of the avatar ticker: shows the next avatar images. */
    public static void onAvatarTick(FruitMachine machine, Long tick) {
        machine.mDataBinding.avatarView.showImages();
    }

    /** Errors of the avatar ticker are ignored, as handleAvatarError does. */
    public static void ignoreAvatarError(Throwable error) {
    }
}
