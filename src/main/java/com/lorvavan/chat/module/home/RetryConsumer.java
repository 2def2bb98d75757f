/*
 * Reloads recommended friends for FriendRecommendController. The type 0 instance receives Long
 * ticks and counts the controller's retryInterval down. The type 1 instance it creates receives
 * load errors and hands them to scheduleRetry.
 */
package com.lorvavan.chat.module.home;

import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.like.RecommendFriendRepository;

import app.analytics.AnalyticsEvents;
import disposables.DisposableBag;
import rxandroid.MainSchedulers;
import rxfunctions.ConsumerAction;
import io.reactivex.internal.functions.Functions;
import app.holder.LazyHolders;

/**
 * Type 0 counts down and reloads the recommended friends when the countdown reaches zero;
 * any other type handles a failed load and schedules a retry.
 */
public final class RetryConsumer implements ConsumerAction {
    public final int type;
    public final FriendRecommendController controller;

    public RetryConsumer(FriendRecommendController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void accept(Object condition) {
        switch (type) {
            case 0: {
                Long tick = (Long) condition;
                FriendRecommendController ref = controller;
                // Each tick decrements retryInterval, and a reload starts only when it reaches
                // exactly zero. Example: starting at 3, the third tick reloads.
                if (--ref.retryInterval == 0) {
                    DisposableBag disposable2 = ref.loadDisposables;
                    // Clearing the bag first drops any earlier load, so only one load subscription
                    // is live at a time.
                    disposable2.clear();
                    RecommendFriendRepository repo = LikeManager.getInstance().recommendRepository;
                    // The load runs on providerThree and its result is delivered on the main
                    // thread. Failures reach a new type 1 instance for the same controller.
                    disposable2.add(repo.loadRecommendFriends()
                            .subscribeOn(LazyHolders.providerThree)
                            .observeOn(MainSchedulers.mainThread())
                            .subscribe(new com.facebook.login.j_2(12, ref, repo), new RetryConsumer(ref, 1), Functions.EMPTY_ACTION));
                }
                return;
            }
            default: {
                Throwable throwable = (Throwable) condition;
                // The failure is tracked with its text and a false flag before another retry is
                // scheduled.
                AnalyticsEvents.trackLoadList(throwable.toString(), false);
                controller.scheduleRetry();
                return;
            }
        }
    }
}
