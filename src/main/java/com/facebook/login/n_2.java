package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import co.weldania.core.dao.User;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.lorvavan.chat.module.home.ActivityEntryManager;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.module.paymenthistory.PaymentHistoryActivity;

import org.webrtc.SurfaceViewRenderer;

import app.analytics2.ThinkingTracker;
import app.billing.fillinfo.PaymentChannelDialogFragment;
import app.chat.ChatMessageFragment;
import events.MessageEvent;
import events.MessageType;
import io.reactivex.functions.Consumer;
import remoteconfig.RemoteConfig;
import session.SessionManager;
import vi.q_2;

/**
 * The app's own callbacks (a lambda group under a library package name), picked by number. As
 * an ActivityEntryManager host, b is the home activity.
 */
public final class n_2 implements Consumer<Object>, SuccessContinuation<Object, Object>,
        ActivityResultCallback<Intent>, vi.r_2<Object>, BaseRatingFragment.DismissCallback,
        ActivityEntryManager.ActivityHost {
    public final Object b;
    public final int a;

    public n_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 13: {
                // The deferred SMS request went out, so the first send needs none of its own.
                ChatMessageFragment fragment = (ChatMessageFragment) b;
                fragment.smsRequested = true;
                fragment.smsRequestSubscription = null;
                return;
            }
            case 25: {
                // Without a token the page gets an empty URL, as for a token response without
                // status 1.
                PaymentHistoryActivity activity = (PaymentHistoryActivity) b;
                Log.w("PaymentHistoryActivity", "payment token request failed", (Throwable) o);
                if (activity.binding != null) {
                    activity.pageUrl = "";
                    activity.loadPage();
                }
                return;
            }
            case 26:
                // A failed photo upload on the age page is logged; the page stays as it is.
                Log.w("CompleteProfileActivity", "photo upload failed", (Throwable) o);
                return;
            case 27: {
                // First login ties the analytics user to the account; logout unties it.
                ThinkingTracker tracker = (ThinkingTracker) b;
                MessageEvent event = (MessageEvent) o;
                if (event.type == MessageType.FirstLogin) {
                    tracker.thinkingSdk.login(SessionManager.getCurrentJid());
                } else if (event.type == MessageType.Logout) {
                    tracker.thinkingSdk.logout();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }

    @Override
    public Task<Object> then(Object result) {
        switch (a) {
            case 7:
                // After a successful fetch the fetched values are activated.
                return (Task) ((RemoteConfig) b).activate();
            default:
                throw new IllegalArgumentException("unknown continuation " + a);
        }
    }

    @Override
    public void onActivityResult(Intent result) {
        switch (a) {
            case 11:
                // The contract has told the listener the outcome; the channel dialog closes.
                ((PaymentChannelDialogFragment) b).dismissAllowingStateLoss();
                return;
            default:
                throw new IllegalArgumentException("unknown result callback " + a);
        }
    }

    @Override
    public void subscribe(q_2<Object> emitter) {
        switch (a) {
            case 18: {
                // The caller's jid, read from the database off the main thread.
                MessageEvent event = (MessageEvent) b;
                User sender = event.message.getSender();
                emitter.d(sender != null ? sender.getEntityID() : "");
                emitter.a();
                return;
            }
            case 19:
                // The released renderer's surface and EGL resources are freed.
                ((SurfaceViewRenderer) b).release();
                emitter.a();
                return;
            default:
                throw new IllegalArgumentException("unknown source " + a);
        }
    }

    @Override
    public void onDismiss() {
        switch (a) {
            case 24:
                // The request dialog is the whole screen, so closing it closes the activity.
                ((Activity) b).finish();
                return;
            default:
                throw new IllegalArgumentException("unknown dismiss callback " + a);
        }
    }
}
