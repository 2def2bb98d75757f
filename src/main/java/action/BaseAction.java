package action;

import app.chat.protocol.ChatMessage;
import app.chat.thread.ChatThread;

/**
 * An action run on a chat message of a thread; caller names who started it.
 */
public abstract class BaseAction {
    public final String caller;

    public BaseAction(String caller) {
        this.caller = caller;
    }

    public abstract void onAction(ChatThread thread, ChatMessage chatMessage);
}
