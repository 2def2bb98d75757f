package com.facebook.login;

import com.lorvavan.chat.module.home.FriendRecommendController;
import com.lorvavan.chat.utility.Callback;

import app.analytics.AnalyticsEvents;
import app.payment2.PaymentChannelManager;
import io.reactivex.functions.Consumer;

/**
 * The app's own stream callbacks (a lambda group under a library package name), picked by number.
 */
public final class j_2 implements Consumer<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(int n, Object target, Object arg) {
        this.a = n;
        this.b = target;
        this.c = arg;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 9: {
                // A failed channel request: the failure is tracked, and listeners and the callback
                // get the response stored before, as after an invalid response.
                PaymentChannelManager manager = (PaymentChannelManager) b;
                Callback callback = (Callback) c;
                Throwable error = (Throwable) o;
                AnalyticsEvents.trackPaymentChannelsLoadResult("failed", error.getMessage(), null);
                manager.notifyListeners(manager.response);
                if (callback != null) {
                    callback.onResult(manager.response);
                }
                return;
            }
            case 12: {
                // The retried load succeeded: it is reported, and the state machine moves on.
                FriendRecommendController controller = (FriendRecommendController) b;
                AnalyticsEvents.trackLoadList("", true);
                controller.dispatchState();
                return;
            }
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }
}
