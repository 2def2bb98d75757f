package consumers;

import io.reactivex.functions.Consumer;

/** Base of the result consumers handed to subscribe: each subclass says what a result does. */
public abstract class SuccessConsumer implements Consumer<Object> {
}
