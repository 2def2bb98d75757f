/*
 * Asks the server how many match swipes remain and posts the count as a Resource. Status 1 gives
 * SUCCESS with the remaining count; any other status or a failed request gives an error carrying
 * 0. A single instance is shared through getInstance, and a non-forced refresh starts a new load.
 */
package app.match;

import aj.f_2;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;

import resource.Resource;
import resource.ResourceLoader;

public final class MatchRemainingLoader extends ResourceLoader<Integer> {

    @Override
    public void load(int requestId) {
        addDisposable(ApiProvider.requestMatchSwipeCount()
                .m(uj.a_2.c)
                .j(xi.a_2.a())
                .k(new f_2<VCProto.QueryMatchRemainingResponse>() {
                    @Override
                    public void accept(VCProto.QueryMatchRemainingResponse response) throws Exception {
                        // Only status 1 is trusted for the count.
                        if (response.status == 1) {
                            postResult(new Resource<Integer>(Resource.ResourceStatus.SUCCESS, response.remaining, null));
                        } else {
                            // The error carries 0 as its data and an empty message, so observers
                            // still receive a number.
                            postResult(Resource.<Integer>error(0, ""));
                        }
                    }
                }, new f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure's text becomes the error message, again with 0 as data.
                        postResult(Resource.<Integer>error(0, throwable.toString()));
                    }
                }, cj.a_2.c));
    }

    public MatchRemainingLoader() {
    }

    public static MatchRemainingLoader instance;

    /**
     * Double-checked creation so concurrent first calls share one loader.
     */
    public static MatchRemainingLoader getInstance() {
        if (instance == null) {
            synchronized (MatchRemainingLoader.class) {
                if (instance == null) {
                    instance = new MatchRemainingLoader();
                }
            }
        }

        return instance;
    }

    @Override
    public void refresh(boolean force) {
        // A forced refresh returns without loading; only a non-forced one takes a new request id
        // from requestCounter and loads.
        if (force) {
            return;
        }

        int requestId = requestCounter.incrementAndGet();
        load(requestId);
    }
}
