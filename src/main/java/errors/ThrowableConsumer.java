package errors;

import io.reactivex.functions.Consumer;

/** Base of the error consumers handed to subscribe: each subclass says what a failure does. */
public abstract class ThrowableConsumer<T extends Throwable> implements Consumer<T> {

    @Override
    public abstract void accept(T throwable) throws Exception;
}
