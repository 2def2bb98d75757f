package resource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * ResourceLoader under the member names some loaders use: loadResource for load, deliver for
 * postResult, latestRequest for the request counter.
 */
public abstract class BaseResourceLoader<T> extends ResourceLoader<T> {

    public final AtomicInteger latestRequest = requestCounter;

    public abstract void loadResource(int requestId);

    @Override
    public final void load(int requestId) {
        loadResource(requestId);
    }

    public void deliver(Resource<T> resource) {
        postResult(resource);
    }
}
