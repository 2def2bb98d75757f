package request;

import io.reactivex.functions.Consumer;

/**
 * The item consumer of a request whose items are not used, only its completion (e.g. a query
 * answered by a Completable): items are dropped.
 */
public final class ResultMapper<T> implements Consumer<T> {
    @Override
    public void accept(T item) {
        // the request's completion is what counts; see the onComplete action it is paired with
    }
}
