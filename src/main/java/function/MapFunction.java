package function;

import io.reactivex.functions.Function;

/** Base of the mapping steps handed to map: each subclass says what a value becomes. */
public abstract class MapFunction implements Function<Object, Object> {
}
