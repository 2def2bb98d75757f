package messaging;

import message.ThreadRepository;

/**
 * Entry point of the chat layer: hands out its thread handler.
 */
public final class MessagingCore {

    private static final MessagingCore instance = new MessagingCore();
    private final ThreadRepository threadHandler = new ThreadRepository();

    public static MessagingCore getInstance() {
        return instance;
    }

    public ThreadRepository getThreadHandler() {
        return threadHandler;
    }
}
