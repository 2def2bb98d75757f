package app.rx;

import io.reactivex.functions.Consumer;

/**
 * Takes the result of a store update (whether it changed anything).
 */
public abstract class BooleanResultListener implements Consumer<Object> {
}
