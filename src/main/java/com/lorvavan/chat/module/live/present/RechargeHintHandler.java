/*
 * Adds a recurring coin check to the video chat presenter, run on each message of type 2.
 * showRechargeDialog divides the user's coins by emojiLimit to get a count that the countdown
 * treats as minutes. When that count is 3 or fewer and the session flag is not set, it shows a
 * recharge dialog and starts the fragment's countdown for those minutes. It always posts message 2
 * again one minute later, so the check keeps repeating.
 */
package com.lorvavan.chat.module.live.present;

import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.live.DialogDismissListener;
import com.lorvavan.chat.module.live.DismissDialogCallbackListener;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.fragment.RechargeDialogCallback;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.module.live.view.ItemSelectListener;
import com.mumu.videochat.R;

import databinding.RechargeCoinsBinding;

import session.AccountManager;
import session.SessionManager;

import java.util.concurrent.TimeUnit;

public final class RechargeHintHandler extends VideoChatPresenter {
    public RechargeHintHandler(FragmentActivity fragmentActivity, ItemSelectListener itemSelectListener) {
        super(fragmentActivity, itemSelectListener);
    }

    @Override
    public final boolean handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what != 2) {
            return false;
        }
        // Drops any other pending check, so only the one posted again at the end of
        // showRechargeDialog stays queued.
        this.handler.removeMessages(2);
        showRechargeDialog();
        return true;
    }

    public final void showRechargeDialog() {
        int i;
        int i2;
        // When the presenter is disabled or the tracker is paused, the check is skipped but is
        // still rescheduled at the end.
        if (this.enabled && !this.statsTracker.isPaused()) {
            // An emojiLimit of 0 avoids the division and yields Integer.MAX_VALUE, far above 3, so
            // no dialog follows. Zero coins give 0 minutes.
            if (this.emojiLimit == 0) {
                i2 = Integer.MAX_VALUE;
            } else {
                AccountManager.getInstance();
                long b = AccountManager.getCoins();
                if (b == 0) {
                    i2 = 0;
                } else {
                    // Example: 250 coins with an emojiLimit of 100 gives 2 minutes. That is 3 or
                    // fewer, so the dialog shows and the countdown runs for 120000 ms.
                    i2 = (int) (b / this.emojiLimit);
                }
            }
            // i becomes 1, which suppresses the dialog, when the session flag is set or more than
            // 3 minutes remain.
            if (SessionManager.getInstance().isFlagSet() || ((long) i2) > 3) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                VideoChatFragment videoChatFragment = (VideoChatFragment) this.view;
                if (LiveUtils.isActivityAlive(videoChatFragment.getActivity())) {
                    // Clears the enabled flag on the fragment's presenter before the dialog shows,
                    // so the guard at the top skips later checks for that presenter.
                    videoChatFragment.presenter.enabled = false;
                    Context context = videoChatFragment.getActivity();
                    RechargeDialogCallback rechargeDialogCallback = new RechargeDialogCallback(videoChatFragment);
                    RechargeCoinsBinding rechargeCoinsBinding = (RechargeCoinsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_recharge_coins, null, false);
                    rechargeCoinsBinding.caption.setText(R.string.not_enough_coins);
                    TextView textView = rechargeCoinsBinding.label;
                    Resources resources = context.getResources();
                    int i3 = R.plurals.video_chat_recharge_dialog_desc;
                    Object[] objArr = new Object[1];
                    objArr[0] = Integer.valueOf(i2);
                    // The minute count picks the plural form and also fills the string's single
                    // argument.
                    textView.setText(resources.getQuantityString(i3, i2, objArr));
                    AlertDialog dialog = new AlertDialog.Builder(context, R.style.BaseDialog).setView(rechargeCoinsBinding.getRoot()).create();
                    rechargeCoinsBinding.button.setOnClickListener(new DismissDialogCallbackListener(dialog, rechargeDialogCallback));
                    rechargeCoinsBinding.icon.setOnClickListener(new DialogDismissListener(dialog));
                    // Touches outside the dialog do not close it; the button and the icon each
                    // dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                // This sits outside the alive check, so it runs even when the activity is gone.
                // With 0 minutes the countdown starts with 0 ms.
                videoChatFragment.binding.countDownView.start(TimeUnit.MINUTES.toMillis((long) i2));
            }
        }
        this.handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1));
    }
}
