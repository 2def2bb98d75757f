package rxutil;

import io.reactivex.functions.Consumer;

/** Base of the plain result consumers handed to subscribe: each subclass says what a value does. */
public abstract class SimpleConsumer implements Consumer<Object> {
}
