/*
 * Builds the account-blocked dialog. The constructor inflates the layout, wires the close and
 * contact buttons, and fills the title, content and countdown from the session's block info. When
 * time remains, it subscribes a CountdownSubscriber to a one-second interval that is observed on
 * the main thread. Each tick calls back into updateCountdown to redraw the time left.
 * BlockDialogManager owns the instance, calls setFullScreen after showing it, and disposes
 * countdownSubscription when it dismisses the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;
import app.databinding.BlockDialogBinding;
import app.holder.LazyHolders;
import reactive.Stream;
import scheduler.MainThreadSchedulers;
import session.SessionManager;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 封禁 Dialog
 */

public final class BlockDialog {

    public final AlertDialog dialog;

    public final Context context;

    public final BlockDialogBinding binding;

    /**
     * Null unless the block info still had time left when the dialog was built. The manager
     * disposes it to stop the ticks.
     */
    public CountdownSubscriber countdownSubscription;

    public BlockDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_block, null, false);
        binding.ivClose.setOnClickListener(new CloseClickListener());
        binding.btnContact.setOnClickListener(new ContactClickListener());

        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        VCProto.BlockInfo blockInfo = mainInfo != null ? mainInfo.blockInfo : null;
        if (blockInfo != null) {

            binding.tvTitle.setText(blockInfo.title);
            binding.tvContent.setText(blockInfo.content);
            long countDown = (long) blockInfo.countDown;
            // The end time is countDown seconds past the server time in seconds. Subtracting the
            // device's current UTC epoch seconds gives the seconds left. For example, countDown
            // 3600 with the server and device clocks equal gives 3600.
            long endTime = countDown + (SessionManager.getServerTime() / 1000);
            long remainTimeSec = endTime - Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;

            // Zero still starts the ticker: its first tick yields -1 and hides the label. Until
            // that first tick, the label keeps its layout state.
            if (remainTimeSec >= 0) {
                countdownSubscription = new CountdownSubscriber(this, remainTimeSec);
                Stream.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(LazyHolders.providerThree)
                        .observeOn(MainThreadSchedulers.get())
                        .subscribe(countdownSubscription);
            } else {
                // Already expired, so the label is hidden at once instead of starting a ticker.
                updateCountdown(remainTimeSec);
            }

        }

        dialog.setView(binding.d);
    }

    public final void setFullScreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only width and height change.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        // Zero decor padding and a transparent ColorDrawable let the content reach the screen
        // edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 倒计时更新
     *
     * @param remainTime 剩余时间, 单位秒
     */
    public final void updateCountdown(long remainTime) {
        // Zero or negative values hide the label, including the negative ticks that keep arriving
        // after the countdown ends.
        if (remainTime <= 0) {
            binding.tvCountdown.setVisibility(View.GONE);
        } else {
            binding.tvCountdown.setVisibility(View.VISIBLE);

            // Example: 3725 s gives 5 s, 2 min and 1 h, shown as 01:02:05.
            long sec = remainTime % 60;
            long min = (remainTime / 60) % 60;
            long hour = (remainTime / 60) / 60;
            // Hours are capped at two digits but minutes and seconds are not. For example, 400000
            // s is 111 h 6 min 40 s and shows as 99:06:40.
            if (hour > 99) {
                hour = 99;
            }

            // Each part is zero-padded to two digits.
            String hourStr = (hour >= 10 ? "" : "0") + hour;
            String minuteStr = (min >= 10 ? "" : "0") + min;
            String secondStr = (sec >= 10 ? "" : "0") + sec;

            String time = hourStr + ":" + minuteStr + ":" + secondStr;

            binding.tvCountdown.setText(context.getString(R.string.block_time, time));
        }
    }
}
