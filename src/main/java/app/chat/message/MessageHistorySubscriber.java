/*
 * Loads a thread's stored messages when subscribed and emits them as one ChatMessage list sorted
 * oldest first. The load blocks the subscribing thread; ChatItemMapper maps the rows and
 * MessageDateComparator orders them before onNext and onComplete. An Exception is printed and
 * swallowed, and an empty list plus completion is emitted in place of onError.
 */
package app.chat.message;

import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageHistorySubscriber implements ObservableOnSubscribe<List<ChatMessage>> {
    public final ChatItemMapper mapper;
    public final co.weldania.core.dao.Message message;
    public final co.weldania.core.dao.Thread thread;

    public MessageHistorySubscriber(ChatItemMapper mapper, co.weldania.core.dao.Thread thread) {
        this.mapper = mapper;
        // Always null for this class, so the load below receives null as its message argument.
        this.message = null;
        this.thread = thread;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ChatMessage>> emitter) {
        ChatItemMapper mapper = this.mapper;
        try {
            List<co.weldania.core.dao.Message> messages = DataSourceHolder.threads().loadMoreMessagesForThread(message, 30, thread).blockingGet();
            ArrayList<ChatMessage> chatItems = mapper.toChatItems(mapper, messages);
            // 排个序
            Collections.sort(chatItems, new MessageDateComparator());

            emitter.onNext(chatItems);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            ArrayList<ChatMessage> chatItems = new ArrayList<>();
            emitter.onNext(chatItems);
            emitter.onComplete();
        }
    }
}
