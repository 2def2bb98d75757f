/*
 * Loads the current matching count from the server and posts it as a SUCCESS Resource. A failed
 * request still posts SUCCESS, with a random count in place of the server value. load does not
 * check its request id, so every response it starts is posted.
 */
package app.match;

import aj.f_2;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;

import resource.Resource;
import resource.ResourceLoader;

public final class MatchCountLoader extends ResourceLoader<Integer> {

    public static MatchCountLoader instance;

    /**
     * Double-checked creation so concurrent first calls share one loader.
     */
    public static MatchCountLoader getInstance() {
        if (instance == null) {
            synchronized (MatchCountLoader.class) {
                if (instance == null) {
                    instance = new MatchCountLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(int requestId) {
        addDisposable(ApiProvider.requestMatchInfo()
                .m(uj.a_2.c)
                .j(xi.a_2.a())
                .k(new f_2<VCProto.MatchInfoResponse>() {
                    @Override
                    public void accept(VCProto.MatchInfoResponse response) throws Exception {
                        // Passed through as the server sent it, with no range check.
                        Integer matchingNumber = response.matchingNumber;
                        Resource<Integer> resource = new Resource<Integer>(Resource.ResourceStatus.SUCCESS, matchingNumber, null);
                        postResult(resource);
                    }
                }, new f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // fall back to a random count between 1000 and 3500
                        Integer matchingNumber = (int) (Math.random() * 2500 + 1000);
                        Resource<Integer> resource = new Resource<Integer>(Resource.ResourceStatus.SUCCESS, matchingNumber, null);
                        postResult(resource);
                    }
                }, cj.a_2.c));
    }

    @Override
    public void refresh(boolean force) {
        // A forced refresh returns without loading; only a non-forced one takes a new request id
        // and loads.
        if (force) {
            return;
        }

        int requestId = requestCounter.incrementAndGet();
        load(requestId);
    }
}
