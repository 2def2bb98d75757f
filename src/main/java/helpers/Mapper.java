package helpers;

import io.reactivex.functions.Function;

/** Base of the mapping steps handed to map: each subclass says what a value becomes. */
public abstract class Mapper implements Function<Object, Object> {
}
