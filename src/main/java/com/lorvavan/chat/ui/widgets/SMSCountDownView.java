package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Progress badge of the reward-message task in the anchor's chat footer: shows the level reached
 * out of four, with a check once the level is done (status 3). Only the status of the chat's own
 * user is shown.
 */
public class SMSCountDownView extends TextView {
    private static final int LEVELS = 4;
    private static final int STATUS_DONE = 3;

    /** Handed in with each status; the view calls nothing on it. */
    public interface SmsCallback {
    }

    private String targetJid;

    public SMSCountDownView(Context context) {
        this(context, null);
    }

    public SMSCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setRewardSmsStatus(VCProto.RewardSMSStatus status, SmsCallback callback) {
        if (status == null || (targetJid != null && status.userJid != null && !targetJid.equals(status.userJid))) {
            return;
        }
        setText(status.level + "/" + LEVELS + (status.status == STATUS_DONE ? " \u2713" : ""));
    }
}
