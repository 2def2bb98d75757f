package base;

import io.reactivex.functions.Consumer;

/** Base of the error consumers handed to subscribe: each subclass says what a failure does. */
public abstract class ErrorConsumer implements Consumer<Throwable> {
}
