/*
 * Writes each message in the list back through DaoCore.updateEntity, in list order, then signals
 * completion. ChatItemMapper wraps it in a Completable after flagging failed sends.
 */
package app.chat.message;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.Iterator;
import java.util.List;

public final class MessageUpdateSubscriber implements CompletableOnSubscribe {
    /**
     * Raw list: each element is cast to Message, so any other type throws ClassCastException, and
     * a throw skips onComplete.
     */
    public final List messages;

    public MessageUpdateSubscriber(List messages) {
        this.messages = messages;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        Iterator iterator = messages.iterator();

        while (iterator.hasNext()) {
            Message message = (Message) iterator.next();
            DaoCore.updateEntity(message);
        }
        emitter.onComplete();
    }
}
