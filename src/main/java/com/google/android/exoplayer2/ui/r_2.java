package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.i_2;

import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.fragment.AnchorOnlineFragment;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.analytics.AnalyticsEvents;
import app.chat.ChatMessageFragment;
import app.mainentry.ResultPageHelper;
import nearby.NearbyFragment;

/**
 * The app's own click handlers (a lambda group under a library package name), picked by number.
 */
public final class r_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public r_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 3:
                // The result page's title bar closes the page.
                ((ResultPageHelper) b).close();
                return;
            case 8:
                // Tapping the top tip dismisses it.
                ((ChatMessageFragment) b).binding.topTipView.setVisibility(View.GONE);
                return;
            case 9:
                ((ReportDialogFragment) b).submitReport();
                return;
            case 10: {
                // Cancel hangs up on the online anchor and leaves the match screen.
                AnchorOnlineFragment fragment = (AnchorOnlineFragment) b;
                AnalyticsEvents.trackAnchorJidEvent("event_matching_success_hangup_click", fragment.anchorInfo.jid);
                Activity activity = fragment.getActivity();
                if (LiveUtils.isActivityAlive(activity)) {
                    activity.finish();
                }
                return;
            }
            case 13: {
                // Any tap removes the one-time hollow guide overlay.
                View hollowLayout = (View) b;
                ViewGroup parent = (ViewGroup) hollowLayout.getParent();
                if (parent != null) {
                    parent.removeView(hollowLayout);
                }
                return;
            }
            case 15:
                // The own avatar in the middle of the radar searches nearby anchors again.
                i_2.requestNearby((NearbyFragment) b);
                return;
            default:
                throw new IllegalArgumentException("unknown click handler " + a);
        }
    }

    /**
     * The online anchor's call is answered: a video call to the anchor starts at the anchor's
     * price and the match screen closes.
     */
    public static void answerOnlineAnchor(AnchorOnlineFragment fragment) {
        VCProto.AnchorInfo anchorInfo = fragment.anchorInfo;
        AnalyticsEvents.trackAnchorJidEvent("event_matching_success_answer_click", anchorInfo.jid);
        Activity activity = fragment.getActivity();
        if (!LiveUtils.isActivityAlive(activity)) {
            return;
        }
        LiveActivity.startLive(activity, anchorInfo.jid, "match", fragment.getFragmentManager(),
                "match_success_online", false, anchorInfo.videoChatPrice);
        activity.finish();
    }
}
