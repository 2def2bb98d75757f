/*
 * Keeps the listener list for incoming chat messages. When constructed, it subscribes
 * MessageReceivedHandler to MessageAdded events on the sourceOnMain stream that pass the uiVisible
 * | 8 flag filter, and sends errors to DefaultErrorHandler.
 */
package app.chat.message;

import java.util.ArrayList;

import app.net.DataSourceHolder;
import common.MessageFlags;
import events.MessageEvent;
import events.MessageFilter;
import event.MessageRequest;
import events.MessageType;

public final class MessageListenerHub {
    public final ArrayList<MessageListener> listeners = new ArrayList<MessageListener>();

    public MessageListenerHub() {
        DataSourceHolder.events()
                .sourceOnMain()
                .filter(new MessageRequest(MessageType.MessageAdded))
                .filter(new MessageFilter(MessageFlags.uiVisible | 8))
                .cast(MessageEvent.class)
                .subscribe(new MessageReceivedHandler(this), new DefaultErrorHandler());
    }
}
