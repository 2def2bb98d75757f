/*
 * Pads the chat root below the status bar and pushes the top frame down by the keyboard height
 * plus the input padding. It then calls the gift view's toggleRechargeFragment with false and null
 * arguments.
 */
package app.chat;

import app.databinding.ChatFragmentBinding;

public final class PaddingRunnable implements  Runnable {

    public final ChatMessageFragment owner;

    public PaddingRunnable(ChatMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChatMessageFragment chatFragment = owner;
        int unused = ChatMessageFragment.unusedIndex;
        ((ChatFragmentBinding) chatFragment.binding).rootLayout.setPadding(0, chatFragment.statusBarHeight, 0, 0);
        ((ChatFragmentBinding) chatFragment.binding).frameTop.setPadding(0, chatFragment.getKeyboardHeight() + chatFragment.inputPadding, 0, 0);
        ((ChatFragmentBinding) chatFragment.binding).giftsView.toggleRechargeFragment(null, false, null);
    }
}
