/*
 * Works as an Rx map step: the thread comes in, and the message is built, attached to that thread,
 * published on the app's event stream and then passed downstream. The card's extra fields are
 * stored under string keys on the message itself.
 */
package com.lorvavan.chat.module.messages;

import app.chat.protocol.MessageType;
import app.net.DataSourceHolder;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import events.MessageEvent;
import io.reactivex.functions.Function;

import java.util.UUID;

/**
 * Stores a web-jump card (type 803: title, text, page url and image url) as a new unread message
 * in the thread it is given, and announces it as added.
 */
public final class WebJumpMessageMapper implements Function<Thread, Message> {

    public final String jid;
    public final String text;
    public final String webUrl;
    public final String imageUrl;
    public final String title;

    public WebJumpMessageMapper(String jid, String text, String webUrl, String imageUrl, String title) {
        this.jid = jid;
        this.text = text;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    @Override
    public Message apply(Thread thread) {
        Message message = new Message();
        // A fresh random id makes every card a separate message, even when its content repeats an
        // earlier one.
        message.setEntityID(UUID.randomUUID().toString());
        message.setDate(new cm.b_2(System.currentTimeMillis()));
        message.setIsRead(Boolean.FALSE);
        message.setStatus(2);
        message.setDelivered(0);
        message.setType(MessageType.RECEIVER_WEB_JUMP_MESSAGE);
        message.setTextString(text);
        // Title, page url and image url go under the keys "title", "url" and "image_url", beside
        // the text body.
        message.setValueForKey(title, "title");
        message.setValueForKey(webUrl, "url");
        message.setValueForKey(imageUrl, "image_url");
        thread.addMessage(message);
        // Published after addMessage, so listeners that react to the event already find the
        // message in the thread.
        DataSourceHolder.events().source().onNext(MessageEvent.messageAdded(thread, message));
        return message;
    }
}
