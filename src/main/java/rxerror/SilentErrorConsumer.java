package rxerror;

import io.reactivex.functions.Consumer;

/** Error consumer that drops the failure: the stream just ends. */
public final class SilentErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
    }
}
