package errors;

import io.reactivex.functions.Consumer;

/** Error consumer for streams whose failure needs no handling beyond a trace: prints the error. */
public final class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
