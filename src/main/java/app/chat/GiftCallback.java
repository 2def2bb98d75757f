/*
 * Handles a prop id picked through the app bridge in mode 1. It looks up the matching prop,
 * records an activity click for the chat room and its target jid, and passes the prop to the
 * fragment's gift view.
 */
package app.chat;

import app.base.AppBridge;
import app.databinding.ChatFragmentBinding;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.analytics.AnalyticsEvents;

public final class GiftCallback implements AppBridge {

    public final ChatMessageFragment owner;

    public GiftCallback(ChatMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getMode() {
        return 1;
    }

    @Override
    public final void onDone() {

    }

    @Override
    public final void onResult(String str) {
        VCProto.VPBProp findPropById = LiveUtils.findPropById(str);
        ChatMessageFragment chatFragment = owner;
        int unused = ChatMessageFragment.unusedIndex;
        // The click is tracked before the null checks, so an unknown id is recorded with a null
        // prop.
        AnalyticsEvents.trackActivitySuspendClick(findPropById, "chatroom", chatFragment.targetJid);
        // An unknown prop or a binding or gift view that is gone ends the call quietly.
        if (findPropById == null || chatFragment.binding == null || ((ChatFragmentBinding) chatFragment.binding).giftsView == null) {
            return;
        }
        ((ChatFragmentBinding) chatFragment.binding).giftsView.onActivityGiftItemClick(findPropById);
    }
}
