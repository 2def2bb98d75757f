/*
 * On a click, hides the chat fragment's hollow overlay; if a story question is shown for the
 * thread's last message, it stops there, and otherwise opens the soft keyboard and refreshes the
 * free-message bar.
 */
package app.chat;

import android.view.View;

import app.databinding.ChatFragmentBinding;
import app.chat.thread.ChatThread;

public final class DialogClickListener implements View.OnClickListener {
    public final  ChatMessageFragment owner;

    public  DialogClickListener(ChatMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ChatMessageFragment chatFragment = owner;
        int unused = ChatMessageFragment.unusedIndex;
        ((ChatFragmentBinding) chatFragment.binding).hollowLayout.setVisibility(View.GONE);
        ChatThread thread = chatFragment.threadHolder;
        // With no thread, null is passed as the last message.
        if (chatFragment.showStoryQuestion(thread != null ? thread.lastMessage : null)) {
            return;
        }
        chatFragment.showSoftInput();
        chatFragment.updateFreeMessageBar();
    }
}
