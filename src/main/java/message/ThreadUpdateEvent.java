package message;

import co.weldania.core.dao.Thread;

import app.net.DataSourceHolder;
import events.MessageEvent;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * When subscribed, tells the app's event stream that a chat thread changed (a message shown, the
 * thread loaded), so the conversation list refreshes it; then completes.
 */
public final class ThreadUpdateEvent implements ObservableOnSubscribe<Object> {
    public final Thread thread;

    public ThreadUpdateEvent(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        if (thread != null) {
            DataSourceHolder.events().source().onNext(MessageEvent.threadUpdated(thread));
        }
        emitter.onComplete();
    }
}
