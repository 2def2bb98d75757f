package rxutil;

import io.reactivex.functions.Consumer;

/** Error consumer that logs the failure (its stack trace) and does nothing else. */
public final class LogErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
