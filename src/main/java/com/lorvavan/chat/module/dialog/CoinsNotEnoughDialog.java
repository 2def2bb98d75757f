/*
 * Shows the not-enough-coins prompt from a static show call. The title depends on whether free
 * messages remain. The left button opens the paid-message flow and the right one opens the VIP
 * page, and a show event is tracked.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import app.databinding.TwoButtonRowBinding;
import session.SessionManager;

public final class CoinsNotEnoughDialog {

    public static void show(Context context, String source) {

        int freeMessageCount = SessionManager.getInstance().getFreeMsgCount();
        // A count of zero or less picks the text for users who have no free messages.
        String freeMessageTips = freeMessageCount > 0 ? App.instance.getResources().getString(R.string.get_coin_or_vip)
                : App.instance.getResources().getString(R.string.get_coin_or_vip_no_free_msg);

        // Skips an activity that is no longer alive; other context types go through unchecked.
        if (context instanceof Activity && !LiveUtils.isActivityAlive((Activity) context)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        TwoButtonRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conis_not_enough, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.d).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setWindowAnimations(R.style.dialogBottomAnim);
        dialog.setCancelable(true);
        // A BadTokenException from show is swallowed, and the steps below still run either way.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ignore) {
        }

        binding.titleText.setText(freeMessageTips);
        // Each button listener receives the dialog so it can close it after acting.
        binding.iconImage.setOnClickListener(new QueueAnimatorEndListener(dialog));
        binding.leftButton.setOnClickListener(new PaidMessageClickListener(context, source, dialog));
        binding.rightButton.setOnClickListener(new VipClickListener(dialog, source));

        AnalyticsEvents.trackEvent("event_chatroom_sendmsg_coins_lack_show");
        UIHelper.setDialogSize(dialog, 30);
    }
}
