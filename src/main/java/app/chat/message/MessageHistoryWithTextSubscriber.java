/*
 * Loads a thread's messages when subscribed, passing the given message, the constant 30 and the
 * thread, and emits them as one ChatMessage list. ChatItemMapper maps the rows and flags Sending
 * items whose sender id equals threadId as failed. The list is then sorted oldest first before
 * onNext and onComplete. The load blocks the subscribing thread.
 */
package app.chat.message;

import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageHistoryWithTextSubscriber implements ObservableOnSubscribe<List<ChatMessage>> {
    public final ChatItemMapper mapper;
    public final co.weldania.core.dao.Message message;
    public final co.weldania.core.dao.Thread thread;
    /**
     * Compared with each item's sender entity id in markSendingFailed; a null value skips the
     * flagging.
     */
    public final String threadId;

    public MessageHistoryWithTextSubscriber(ChatItemMapper mapper, co.weldania.core.dao.Message message, co.weldania.core.dao.Thread thread, String threadId) {
        this.mapper = mapper;
        this.message = message;
        this.thread = thread;
        this.threadId = threadId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ChatMessage>> emitter) {
        ChatItemMapper mapper = this.mapper;
        try {
            List<co.weldania.core.dao.Message> messages = DataSourceHolder.threads().loadMoreMessagesForThread(message, 30, thread).blockingGet();
            ArrayList<ChatMessage> chatItems = mapper.toChatItems(mapper, messages);
            // 标记发送失败的消息
            mapper.markSendingFailed(mapper, chatItems, messages, threadId);
            // 排个序
            Collections.sort(chatItems, new MessageDateComparator());

            emitter.onNext(chatItems);
            emitter.onComplete();
        } catch (Exception e) {
            // An Exception from the load, the mapping or the marking yields an empty list and
            // completion rather than onError.
            e.printStackTrace();
            ArrayList<ChatMessage> chatItems = new ArrayList<>();
            emitter.onNext(chatItems);
            emitter.onComplete();
        }
    }
}
