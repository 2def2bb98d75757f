/*
 * Carries payment results around the app as local broadcasts that share one action. Senders call
 * sendResult, or handleMessage for the server's payment message, which puts the extras under
 * "extra_bundle". Receivers are added and removed through register and unregister, and they test
 * incoming intents with isPaymentIntent and isPurchaseSuccess. Every call goes through
 * LocalBroadcastManager for the application object, so these broadcasts stay inside the process.
 */
package com.lorvavan.chat.module.billing.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvavan.chat.App;

import app.chat.protocol.ChatMessage;

/**
 * Spreads payment results inside the app as one local broadcast. Its "extra_bundle" holds the
 * payment's extras: "type" (the channel, "google" for Play) and "extra_result" ("success" or
 * "failed").
 */
public final class PaymentBroadcastHelper {
    public static final String ACTION_PAYMENT_RESULT = "com.mumu.videochat.ACTION_PAYMENT_RESULT";

    /**
     * Volatile, so a thread that reads a non-null instance also sees it fully built. getInstance
     * checks once without the lock and again inside it, so only one object is created when threads
     * race.
     */
    private static volatile PaymentBroadcastHelper instance;

    public static PaymentBroadcastHelper getInstance() {
        if (instance == null) {
            synchronized (PaymentBroadcastHelper.class) {
                if (instance == null) {
                    instance = new PaymentBroadcastHelper();
                }
            }
        }
        return instance;
    }

    public void register(BroadcastReceiver receiver) {
        // The filter matches the action alone, so every registered receiver gets each payment
        // broadcast, whatever its "type".
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(receiver, new IntentFilter(ACTION_PAYMENT_RESULT));
    }

    public void registerReceiver(BroadcastReceiver receiver) {
        register(receiver);
    }

    public void unregister(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        unregister(receiver);
    }

    /** Broadcasts one payment's extras. */
    public void sendResult(Bundle extras) {
        Intent intent = new Intent(ACTION_PAYMENT_RESULT);
        intent.putExtra("extra_bundle", extras);
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent);
    }

    public boolean isPaymentIntent(Intent intent) {
        return intent != null && ACTION_PAYMENT_RESULT.equals(intent.getAction()) && intent.getBundleExtra("extra_bundle") != null;
    }

    public boolean isPurchaseSuccess(Intent intent) {
        // isPaymentIntent is evaluated first, so getString is reached only when the bundle exists.
        // A missing "extra_result", or "failed", gives false.
        return isPaymentIntent(intent) && TextUtils.equals(intent.getBundleExtra("extra_bundle").getString("extra_result"), "success");
    }

    /** The server's payment message says a payment went through (orders paid outside Play). */
    public void handleMessage(ChatMessage message) {
        // Every message yields the same extras: type "message" and result "success".
        Bundle extras = new Bundle();
        extras.putString("type", "message");
        extras.putString("extra_result", "success");
        sendResult(extras);
    }

    public void onChatMessage(ChatMessage message) {
        handleMessage(message);
    }
}
