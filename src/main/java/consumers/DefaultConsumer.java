package consumers;

import io.reactivex.functions.Consumer;

/** The error consumer used where a caller has nothing to do on failure: prints the error. */
public class DefaultConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
