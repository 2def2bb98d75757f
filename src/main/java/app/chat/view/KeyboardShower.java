/*
 * Runnable that focuses the chat footer's input and then asks the system keyboard to open for the
 * footer's focus view.
 */
package app.chat.view;

import com.lorvavan.chat.utility.UIHelper;

/**
 * 请求输入框焦点并显示键盘
 */
public final class KeyboardShower implements Runnable {
    public final MessageAnchorFragment fragment;

    public KeyboardShower(MessageAnchorFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.binding.footer.requestViewFocus();
        UIHelper.showSystemKeyBoard(fragment.getContext(), KeyboardShower.this.fragment.binding.footer.getFocusView());
    }
}
