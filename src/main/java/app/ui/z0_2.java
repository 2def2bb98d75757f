package app.ui;

import android.view.View;

import com.lorvavan.chat.module.live.fragment.AnchorWaitModeFragment;

import app.analytics.AnalyticsEvents;

/**
 * The app's own click handlers (a lambda group), picked by number.
 */
public final class z0_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public z0_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 11: {
                // One listener for the wait-mode overlay: cancel ends the call attempt, the right
                // button and the animation start the call.
                AnchorWaitModeFragment fragment = (AnchorWaitModeFragment) b;
                if (v == fragment.helper.binding.cancelButton) {
                    AnalyticsEvents.trackAnchorJidEvent("event_matching_success_hangup_click", fragment.anchorInfo.jid);
                    fragment.cancelCall();
                } else {
                    AnalyticsEvents.trackAnchorJidEvent("event_matching_success_answer_click", fragment.anchorInfo.jid);
                    fragment.startCall();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown click handler " + a);
        }
    }
}
