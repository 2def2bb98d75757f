package threads;

import app.chat.thread.ChatThread;

/**
 * Told when a chat thread has been loaded or changed.
 */
public interface ThreadListener {

    void onThreadUpdated(ChatThread thread);

    default void onThreadLoaded(ChatThread thread) {
        onThreadUpdated(thread);
    }
}
