/*
 * Shows a low-balance dialog with cancel and recharge buttons. Recharge logs a click event, opens
 * the coin store with "coins_insufficient" and the caller's source, then dismisses. A display
 * event is logged right after show.
 */
package com.lorvavan.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.mumu.videochat.R;

import app.databinding.ButtonBinding;
import app.analytics.AnalyticsEvents;

public final class BalanceNotEnoughDialog {

    public static void show(final Context context, final String source) {

        final ButtonBinding buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_balance_not_enough, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(buttonBinding.getRoot()).create();
        // A transparent window background lets the inflated layout draw its own background instead
        // of the dialog's default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close it, so only one of the two buttons can.
        dialog.setCancelable(false);

        buttonBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonBinding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.trackEvent("event_chatroom_coins_insufficient_click_paid");
                BuyCoinActivity.start(context, "coins_insufficient", source);
                dialog.dismiss();
            }
        });

        dialog.show();

        AnalyticsEvents.trackEvent("event_chatroom_coins_insufficient");
    }
}
