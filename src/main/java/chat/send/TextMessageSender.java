/*
 * Creates, stores and emits one outgoing text message for a thread when subscribed. The message is
 * saved, attached to the thread, and emitted inside a MessageWrapper while its status is 1. It is
 * then moved to status 2 and saved again. A thread event is published after each of the two
 * stages, so listeners refresh twice for one send.
 */
package chat.send;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import java.util.UUID;

import app.net.DataSourceHolder;

import observablecreate.ObservableCreator;

import events.MessageEvent;

import time.MessageTime;

import wrapper.MessageWrapper;

import observable.Emitter;
import observable.OnSubscribe;

public final class TextMessageSender implements OnSubscribe<MessageWrapper> {
    public final String text;
    public final co.weldania.core.dao.Thread thread;

    public TextMessageSender(co.weldania.core.dao.Thread thread, String str) {
        this.text = str;
        this.thread = thread;
    }

    @Override
    public final void subscribe(Emitter<MessageWrapper> emitter) throws Exception {
        Message message = new Message();

        DaoCore.createEntity(message);
        message.setSender(DataSourceHolder.currentUser());
        message.setEntityID(UUID.randomUUID().toString());
        message.setDate(new MessageTime(System.currentTimeMillis()));
        message.setIsRead(Boolean.TRUE);
        message.setStatus(Integer.valueOf(1));
        message.setDelivered(Integer.valueOf(1));
        message.setTextString(this.text);
        message.setType(Integer.valueOf(0));
        message.setCategoryID(Integer.valueOf(100));
        co.weldania.core.dao.Thread thread = this.thread;
        thread.addMessage(message);
        // Both wrapper strings are left empty; only the message field is filled.
        MessageWrapper wrapper = new MessageWrapper("", "");

        wrapper.message = message;
        DataSourceHolder.events().source().onNext(MessageEvent.forThread(thread));
        // The cast requires the emitter passed in to be ObservableCreator's own Emitter type.
        ObservableCreator.Emitter<MessageWrapper> emitter2 = (ObservableCreator.Emitter) emitter;
        emitter2.onNext(wrapper);
        // The status becomes 2 only after onNext returns, so a subscriber that reads the message
        // synchronously still sees status 1.
        message.setStatus(Integer.valueOf(2));
        DaoCore.updateEntity(message);
        // Uses message.getThread() rather than the field, so the event names the thread that the
        // stored message points to.
        DataSourceHolder.events().source().onNext(MessageEvent.forThread(message.getThread()));
        emitter2.onComplete();
    }
}
