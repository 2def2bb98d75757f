/*
 * Runnable that marks the fragment's input panel closed and resets the top padding of the root
 * (status bar height) and content (keyboard height).
 */
package app.chat.view;

/**
 * 重置输入面板状态并更新内边距
 */
public final class PaddingUpdater implements Runnable {
    public final MessageAnchorFragment chatFragment;

    public PaddingUpdater(MessageAnchorFragment fragment) {
        chatFragment = fragment;
    }

    @Override
    public void run() {
        chatFragment.inputPanelOpen = false;
        chatFragment.binding.root.setPadding(0, chatFragment.statusBarHeight, 0, 0);
        chatFragment.binding.content.setPadding(0, chatFragment.getKeyboardHeight(), 0, 0);
        // The footer's SMS entry is only re-shown here, never hidden.
        if (chatFragment.smsVisible) {
            chatFragment.binding.footer.setSmsVisible(true);
        }
    }
}
