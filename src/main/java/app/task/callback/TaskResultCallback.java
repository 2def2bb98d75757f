/*
 * One class serving four callback interfaces, with a mode and three untyped fields set by each
 * caller. accept handles payment-channel responses in mode 4 and phone-binding failures otherwise,
 * and b replays load completion or cancellation to a PlayerListener. then(Task) writes a fetched
 * config snapshot unless it matches the other one, and then(Object) saves a messaging token and
 * broadcasts it if it changed. Each path casts the fields to its own types, so calling a path the
 * instance was not built for throws ClassCastException.
 */
package app.task.callback;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.util.n_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.c0_2;
import com.lorvavan.chat.module.login.accountkit.BindPhoneViewModel;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import android.content.Intent;
import android.content.SharedPreferences;

import app.analytics.AnalyticsEvents;
import app.config.ConfigSnapshot;
import app.config.ConfigStore;
import app.config.ConfigWriteCallable;
import app.config.ConfigWriteContinuation;
import app.syromex.DispatchCallback;
import app.media.LoadEventInfo;
import app.media.MediaLoadData;
import app.payment2.PaymentChannelManager;
import app.remoteconfig.RemoteConfig;

import app.consumer.ConsumerAction;

import java.util.concurrent.Executor;

public final class TaskResultCallback implements n_2.a_2, SuccessContinuation, Continuation, ConsumerAction {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskResultCallback(int mode, Object first, Object second, Object third) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object ret) {
        int mode = this.mode;
        // status stays "failed" unless the payment response succeeds, so the binding branch always
        // reports failure.
        String status = "failed";
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        String reason = null;

        switch (mode) {
            case 4: {
                PaymentChannelManager manager = (PaymentChannelManager) first;
                String channelKey = (String) second;
                Callback callback = (Callback) third;
                VCProto.PaymentChannelsV2Response response = (VCProto.PaymentChannelsV2Response) ret;

                // Only status 1 counts as success; otherwise the manager keeps its earlier
                // channelKey and response, and listeners and the callback get that earlier
                // response, which may be null.
                if (response != null && response.status == 1) {
                    // success
                    status = "success";
                    manager.channelKey = channelKey;
                    manager.response = response;
                    // elapsedRealtime counts from boot and ignores wall-clock changes, so this
                    // time compares only with other elapsedRealtime readings.
                    manager.lastRequestTime = SystemClock.elapsedRealtime();
                } else {
                    reason = response == null ? "null response" : "invalid response";
                }

                AnalyticsEvents.trackPaymentChannelsLoadResult(status, reason, response);
                // Listeners are notified before the optional callback, and both get the manager's
                // current response.
                manager.notifyListeners(manager.response);
                if (callback != null) {
                    callback.onResult(manager.response);
                }
                break;
            }
            default: {
                BindPhoneViewModel viewModel = (BindPhoneViewModel) first;
                String type = (String) second;
                String method = (String) third;
                // ret must be a non-null Throwable here, and its message, which may be null, goes
                // to analytics as the failure reason.
                Throwable tr = (Throwable) ret;

                viewModel.loadingState.setValue(Boolean.FALSE);
                AnalyticsEvents.trackBindingResult(status, tr.getMessage(), type, method);
                break;
            }
        }
    }

    @Override
    public final void b(Object ret) {
        switch(this.mode) {
            // Mode 0 needs the event time, load info and media data in first, second and third;
            // every other mode ignores them and reports a cancellation with no arguments.
            case 0: {
                PlayerListener.EventTime event = (PlayerListener.EventTime) this.first;
                LoadEventInfo info = (LoadEventInfo)this.second;
                MediaLoadData response = (MediaLoadData)this.third;
                ((PlayerListener)ret).onLoadCompleted(event, info, response);
                break;
            }
            default:
                ((PlayerListener)ret).onLoadCanceled();
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        Task a;
        RemoteConfig owner = (RemoteConfig)this.first;
        Task task1 = (Task)this.second;
        Task task2 = (Task)third;

        // A failed or empty first task resolves to false and writes nothing.
        if(task1.isSuccessful() && task1.getResult() != null) {
            ConfigSnapshot snapshot = (ConfigSnapshot)task1.getResult();
            // If the second task failed, there is no snapshot to compare, so the fetched one is
            // written anyway.
            if(task2.isSuccessful()) {
                ConfigSnapshot otherSnapshot = (ConfigSnapshot)task2.getResult();
                // nothing to write when both snapshots carry the same timestamp
                if(otherSnapshot != null && snapshot.timestamp.equals(otherSnapshot.timestamp)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }

            ConfigStore store = owner.store;
            ConfigWriteCallable writer = new ConfigWriteCallable(store, snapshot);
            Executor executor = store.executor;
            // The write runs on the store's executor and ConfigWriteContinuation chains on that
            // same executor; after both, DispatchCallback, built with 13, runs on the owner's
            // executor.
            Task writeTask = Tasks.call(executor, writer).onSuccessTask(executor, new ConfigWriteContinuation(store, snapshot));
            DispatchCallback dispatchCallback = new DispatchCallback(owner, 13);
            a = writeTask.continueWith(owner.executor, dispatchCallback);
        } else {
            a = Tasks.forResult(Boolean.FALSE);
        }
        return a;
    }

    @Override
    public final Task then(Object o) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String senderId = (String) this.second;
        c0_2.a_2 previousToken = (c0_2.a_2) this.third;
        String token = (String) o;

        c0_2 store = FirebaseMessaging.c(firebaseMessaging.d);
        FirebaseApp app = firebaseMessaging.a;
        app.a();
        // The subtype is empty for the app named [DEFAULT] and app.d() otherwise, so the
        // preference key for sender 123 on the default app is "|T|123|*".
        String subtype = "[DEFAULT]".equals(app.b) ? "" : app.d();
        String installId = firebaseMessaging.j.a();
        // The entry is built and committed under the store's lock, and commit writes synchronously
        // before the lock is released.
        synchronized (store) {
            String entry = c0_2.a_2.a(token, System.currentTimeMillis(), installId);
            // A null entry skips the write and leaves any stored token in place.
            if (entry != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(subtype + "|T|" + senderId + "|*", entry);
                editor.commit();
            }
        }

        // A broadcast goes out only when there was no earlier token or the token differs from it,
        // and only for the default app.
        if (previousToken == null || !token.equals(previousToken.a)) {
            FirebaseApp defaultApp = firebaseMessaging.a;
            defaultApp.a();
            if ("[DEFAULT]".equals(defaultApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.a();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.m_2(firebaseMessaging.d).b(intent);
            }
        }
        // Resolves with the same token whether or not it was stored or broadcast.
        return Tasks.forResult(token);
    }
}
