package consumers;

import io.reactivex.functions.Consumer;

/** Base of the error consumers handed to subscribe: each subclass says what a failure does. */
public abstract class FailureConsumer implements Consumer<Throwable> {
}
