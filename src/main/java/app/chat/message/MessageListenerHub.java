package app.chat.message;

import java.util.ArrayList;

import app.net.DataSourceHolder;
import chatevent.ChatEventType;
import chatevent.EventFilter;
import chatevent.EventTypeFilter;
import flags.EventFlags;

/**
 * Subscribes once, at construction, to MessageAdded events. MessageReceivedHandler and
 * TranslationSettings iterate listeners, a plain ArrayList.
 */
public final class MessageListenerHub {
    public final ArrayList<MessageListener> listeners = new ArrayList<MessageListener>();

    public MessageListenerHub() {
        DataSourceHolder.events()
                .sourceOnMain()
                .filter(new EventTypeFilter(ChatEventType.MessageAdded))
                .filter(new EventFilter(EventFlags.mask | 8))
                .subscribe(new MessageReceivedHandler(this), new DefaultErrorHandler());
    }
}
