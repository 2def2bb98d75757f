package resource;

import androidx.lifecycle.q_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Live data of loader results: each load(requestId) posts one Resource, and a result whose id is no
 * longer the counter's current value is stale. c is 1 while an observer is active.
 */
public abstract class ResourceLoader<T> extends q_2<Resource<T>> {

    public final AtomicInteger requestCounter = new AtomicInteger();

    /** The same counter, under the name the screens read. */
    public final AtomicInteger requestId = requestCounter;

    public int c;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract void load(int requestId);

    /** Starts a new request with a fresh id. */
    public void refresh(boolean force) {
        load(requestCounter.incrementAndGet());
    }

    public void postResult(Resource<T> resource) {
        postValue(resource);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** The first observer of a loader without a value (new or reset with null) starts a load. */
    @Override
    protected void onActive() {
        c = 1;
        if (getValue() == null) {
            load(requestCounter.incrementAndGet());
        }
    }

    @Override
    protected void onInactive() {
        c = 0;
    }
}
