/*
 * Lays out the video chat input for a given keyboard height when run, optionally animated.
 * ChatInputHelper.adjustForKeyboard runs first and its returned offset is then used to place the
 * actions layout. The footer is recomputed with false and the input state is updated last.
 */
package com.lorvavan.chat.utility;

import app.databinding.VideoChatBinding;

public final class ViewUpdateTask implements Runnable {

    public final VideoChatBinding target;
    public final int position;
    public final boolean animate;

    public ViewUpdateTask(int keyboardHeight, VideoChatBinding video_chat_input, boolean isAnimated) {
        target = video_chat_input;
        position = keyboardHeight;
        animate = isAnimated;
    }

    @Override
    public final void run() {
        int offset = ChatInputHelper.adjustForKeyboard(target, position);
        ChatInputHelper.updateFooter(false, target.footerLayout, ChatInputHelper.computeFooterHeight(target, false));
        ChatInputHelper.updateActions(offset, target.actionsLayout);
        ChatInputHelper.updateInputState(target, animate);
    }

}
