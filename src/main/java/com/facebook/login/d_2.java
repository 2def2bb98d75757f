package com.facebook.login;

import android.view.View;

import com.google.android.exoplayer2.ui.r_2;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.live.fragment.AnchorOnlineFragment;

import app.analytics.AnalyticsEvents;
import app.chat.ChatMessageFragment;

/**
 * The app's own click handlers (a lambda group under a library package name), picked by number.
 */
public final class d_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public d_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 6: {
                // The free message bar's first part leads to the VIP page, as the free message
                // dialog does.
                ChatMessageFragment fragment = (ChatMessageFragment) b;
                AnalyticsEvents.trackEvent("event_chatroom_free_message_bar_click");
                NewVipSubActivity.startFromFreeMessage(v.getContext(), fragment.mediaFolder,
                        String.valueOf(fragment.storyId), fragment.storyName);
                return;
            }
            case 7: {
                // The first screenshot slot: its slot is hidden and its image removed.
                ReportDialogFragment dialog = (ReportDialogFragment) b;
                dialog.binding.flTop.setVisibility(View.GONE);
                dialog.removeImage((ReportDialogFragment.ReportImage) v.getTag());
                return;
            }
            case 11:
                // The call animation answers like the action button.
                r_2.answerOnlineAnchor((AnchorOnlineFragment) b);
                return;
            default:
                throw new IllegalArgumentException("unknown click handler " + a);
        }
    }
}
