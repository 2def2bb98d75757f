package app.chat.message;

import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import com.trello.rxlifecycle2.LifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Marks a chat message read in the store, off the main thread.
 */
public final class VoidResultListener {
    private VoidResultListener() {
    }

    /**
     * Sets the stored message read; onNext gets true when the row changed, false when the message
     * has no stored row or was read already.
     */
    public static void markRead(final ChatMessage chatMessage, LifecycleTransformer lifecycle,
                                Consumer<Object> onNext, Consumer<Throwable> onError) {
        Observable<Object> update = Observable.fromCallable(() -> {
            Message message = chatMessage.getMessage();
            if (message == null || Boolean.TRUE.equals(message.getIsRead())) {
                return false;
            }
            message.setIsRead(true);
            DaoCore.updateEntity(message);
            return true;
        });
        DataSourceHolder.subscribe(update.subscribeOn(uj.a_2.c), lifecycle, onNext, onError);
    }
}
