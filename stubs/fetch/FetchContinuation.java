// Stand-in for Firebase Remote Config's fetch continuation (ConfigFetchHandler's
// fetchIfCacheExpiredAndNotThrottled): after the cached config is read, fetches through the
// handler with the given minimum interval and headers.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

public final class FetchContinuation implements Continuation<Object, Task<b_2.a_2>> {

    public final b_2 fetchHandler;
    public final long minimumFetchInterval;
    public final Map<String, String> headers;

    public FetchContinuation(b_2 fetchHandler, long minimumFetchInterval, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<b_2.a_2> then(Task<Object> cached) {
        return fetchHandler.fetch(minimumFetchInterval, headers);
    }
}
