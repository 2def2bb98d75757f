/*
 * Adapts a chat action to the callback: running it ignores the thread and message and calls
 * onComplete if a listener is present.
 */
package com.lorvavan.chat.module.chat.content;

import action.BaseAction;
import app.chat.protocol.ChatMessage;
import app.chat.thread.ChatThread;

public final class FragmentActionTwo extends BaseAction {
    public final MessageFragmentCallback listener;

    public FragmentActionTwo(String caller, MessageFragmentCallback listener) {
        super(caller);
        this.listener = listener;
    }

    @Override
    public final void onAction(ChatThread thread, ChatMessage chatMessage) {
        MessageFragmentCallback callback = listener;

        // A null listener makes the action a no-op.
        if (callback != null) {
            callback.onComplete();
        }
    }
}
