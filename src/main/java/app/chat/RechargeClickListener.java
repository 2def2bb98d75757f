/*
 * One click listener for two buttons, chosen by type. Type 0 records the free-message dialog click
 * and opens the VIP subscription screen with the fragment's media folder, story id and story name.
 * Any other type hides the fragment's overlay frame.
 */
package app.chat;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.databinding.ChatFragmentBinding;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;

public final class RechargeClickListener implements View.OnClickListener {
    public final  ChatMessageFragment owner;
    public final  int type;

    public   RechargeClickListener(ChatMessageFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChatMessageFragment chatFragment = owner;
                int unused = ChatMessageFragment.unusedIndex;
                // Any exception from tracking or from starting the screen is caught, so the click
                // then does nothing.
                try {
                    AnalyticsEvents.trackEvent("event_chatroom_free_message_dialog_click");
                    NewVipSubActivity.startFromFreeMessage(view.getContext(), chatFragment.mediaFolder, String.valueOf(chatFragment.storyId), chatFragment.storyName);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                ChatMessageFragment chatFragment2 = owner;
                int unused2 = ChatMessageFragment.unusedIndex;
                ((ChatFragmentBinding) chatFragment2.binding).frameOverlay.setVisibility(8);
                return;
        }
    }
}
