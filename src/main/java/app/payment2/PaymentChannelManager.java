/*
 * Holds one shared manager for payment channels and installed payment apps. requestPaymentChannels
 * either starts both requests, handing any earlier ones to bj.b_2.a first, or replays the kept
 * response to listeners and the caller. The constructor registers a PaymentChannelUpdater with the
 * session, so each main info change requests channels again.
 */
package app.payment2;

import android.os.SystemClock;
import android.text.TextUtils;

import channel.ChannelsCallback;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import app.dispatch2.CallbackDispatcher;

import ej.j_2;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jj.h0_2;

import app.net.DataSourceHolder;

import session.SessionManager;

import app.task.callback.TaskResultCallback;

import vi.p_2;
import vi.v_2;

public final class PaymentChannelManager {

    public static PaymentChannelManager instance;

    /**
     * The instance is created lazily, and the null check is repeated inside the lock so that
     * threads racing here still construct it only once.
     */
    public static PaymentChannelManager getInstance() {
        if (instance == null) {
            synchronized (PaymentChannelManager.class) {
                if (instance == null) {
                    instance = new PaymentChannelManager();
                }
            }
        }
        return instance;
    }

    public long lastRequestTime = 0L;
    public String channelKey;
    public boolean loaded = false;
    public j_2 channelRequest;
    public j_2 installAppRequest;
    public VCProto.PaymentChannelsV2Response response;
    public volatile VCProto.InstalledAppInfo[] installedApps;
    public final HashSet listeners = new HashSet();
    /** Whether the last channel request found an app for the UPI intent schema. */
    public boolean upiResolved;

    public PaymentChannelManager() {
        SessionManager.getInstance().addMainInfoListener(new PaymentChannelUpdater(this));
    }

    /**
     * Returns the new channel request when one is started, and null when the kept response is
     * replayed, so callers must expect null.
     */
    public final yi.b_2 requestPaymentChannels(final ChannelsCallback callback, final String key) {
        // 同一币种在10分钟内的成功结果直接复用
        boolean request = !TextUtils.equals(key, this.channelKey)
                || response == null
                || response.status != 1
                || Math.abs(SystemClock.elapsedRealtime() - lastRequestTime) >= TimeUnit.MINUTES.toMillis(10);
        // Example: key "USD" matches channelKey, the response has status 1 and the last request
        // was 4 minutes ago, so the response is reused. A different key, a missing response,
        // another status, or an age of 10 minutes or more starts new requests.
        if (request) {
            if (channelRequest != null) bj.b_2.a(channelRequest);

            this.channelRequest = DataSourceHolder.subscribe(
                    ApiProvider.requestPaymentChannelV2(),
                    new TaskResultCallback(4, this, key, callback),
                    new com.facebook.login.j_2(9, this, callback));

            if (installAppRequest != null) bj.b_2.a(installAppRequest);
            p_2 installObservable = ApiProvider.createInstallAppObservableAsync();
            Objects.requireNonNull(installObservable);
            p_2 installApps = new jj.f_2<>(installObservable);
            v_2 scheduler = uj.a_2.c;
            h0_2 subscribed = installApps.m(scheduler);
            this.installAppRequest = new jj.v_2<>(subscribed, new InstalledAppsMapper(this))
                    .j(scheduler)
                    .k(new CallbackDispatcher(this, 9), new com.facebook.v_2(24), cj.a_2.c);

            return channelRequest;
        } else {
            // Listeners hear the response before the caller's callback, and a null callback is
            // skipped.
            notifyListeners(response);
            if (callback != null) {
                callback.onChannelsLoaded(response);
            }
            return null;
        }
    }

    /**
     * Runs every listener while holding this manager's lock, so a slow listener delays any other
     * thread locking it.
     */
    public final void notifyListeners(final VCProto.PaymentChannelsV2Response r) {
        synchronized (this) {
            for (Callback listener : (HashSet<Callback>) this.listeners) {
                listener.onResult(r);
            }
        }
    }
}
