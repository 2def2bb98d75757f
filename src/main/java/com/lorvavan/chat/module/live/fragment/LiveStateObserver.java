/*
 * Dispatches value changes by kind. Kind 0 drives the wait-mode overlay of an
 * AnchorWaitModeFragment, and any other kind casts the target to kk.l_2 and passes the value to
 * its b method. For kind 0, state 0 fills the head view and title with the anchor's nickname and
 * state 1 switches to the connecting view. A null state or any other code does nothing.
 */
package com.lorvavan.chat.module.live.fragment;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.module.profile.FillAgeFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import java.util.concurrent.TimeUnit;

import waitmode.WaitModeHelper;

public final class LiveStateObserver implements Observer {
    /**
     * Selects the branch in onChanged. The target must be of the matching type, or the cast fails.
     */
    public final int kind;
    public final Object target;

    public LiveStateObserver(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void onChanged(Object o) {
        int key = kind;
        Object target = this.target;
        switch (key) {
            default:
                {
                    kk.l_2 function = (kk.l_2) target;
                    int defaultBirthYear = FillAgeFragment.DEFAULT_BIRTH_YEAR;
                    function.b(o);
                    return;
                }
            case 0: {
                AnchorWaitModeFragment fragment = (AnchorWaitModeFragment) target;
                Integer state = (Integer) o;
                if (state != null) {
                    WaitModeHelper helper = fragment.helper;
                    int stateValue = state;
                    Context context = helper.context;
                    VCProto.AnchorInfo anchorInfo = helper.anchorInfo;
                    if (stateValue != 0) {
                        // State 1 replaces any pending message 1 with the "connecting" text and
                        // hides the right button and animation (8 is View.GONE). It then queues
                        // message 2 for six seconds later (6000 ms) and tracks the connect-show
                        // event.
                        if (stateValue == 1) {
                            helper.handler.removeMessages(1);
                            helper.statusMessage = context.getResources().getString(R.string.connecting);
                            helper.handler.sendEmptyMessage(1);
                            helper.binding.rightButton.setVisibility(8);
                            helper.binding.animationView.setVisibility(8);
                            helper.handler.sendEmptyMessageDelayed(2, TimeUnit.SECONDS.toMillis(6L));
                            AnalyticsEvents.trackAnchorJidEvent("event_matching_success_connect_show", anchorInfo.jid);
                            return;
                        }
                        // Other codes, such as the 4 sent on connection, leave the overlay
                        // unchanged.
                        return;
                    }
                    // State 0 shows the anchor and sets both the stored status message and the
                    // title to the "is calling" text.
                    helper.binding.headView.setAnchorInfo(anchorInfo);
                    String string = context.getResources().getString(R.string.match_is_calling, anchorInfo.vcard.nickName);
                    helper.statusMessage = string;
                    helper.binding.titleView.setText(string);
                    return;
                }
                int zeroInt = AnchorWaitModeFragment.ZERO_INT;
                fragment.getClass();
                return;
            }
        }
    }
}
