/*
 * Fetches a list of match anchors using the filter fields as request parameters, removes anchors
 * whose jid ApiHelper reports as blocked, and posts the outcome as a Resource through the
 * ResourceLoader base. load receives a request id, and the success callback compares it with
 * requestCounter so an older request's response posts nothing. The filter fields are public and
 * read on each load, so callers set them on the shared instance from getInstance before loading.
 */
package app.match;

import aj.f_2;
import aj.g_2;

import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.protocol.nano.VCProto;

import resource.Resource;
import resource.ResourceLoader;

import java.util.ArrayList;
import java.util.List;

import vi.p_2;

public final class MatchAnchorLoader extends ResourceLoader<List<VCProto.MatchAnchorItem>> {

    /**
     * Sent as the language parameter; the default holds a single value, "all".
     */
    public String[] languages = new String[]{"all"};
    /**
     * Together with endAge this gives the age range sent with each request, 18 to 30 by default.
     */
    public int startAge = 18;
    public int endAge = 30;
    public String videoType = "all";
    /**
     * Number of anchors asked for per request.
     */
    public final int size = 20;

    public MatchAnchorLoader() {
    }

    public static MatchAnchorLoader instance;

    /**
     * Double-checked creation so concurrent first calls share one loader.
     */
    public static MatchAnchorLoader getInstance() {
        if (instance == null) {
            synchronized (MatchAnchorLoader.class) {
                if (instance == null) {
                    instance = new MatchAnchorLoader();
                }
            }
        }

        return instance;
    }

    @Override
    public void load(final int requestId) {
        final RequestParams params = new RequestParams();
        params.put("language", languages);
        params.put("startAge", startAge);
        params.put("endAge", endAge);
        params.put("videoType", videoType);
        params.put("size", size);
        addDisposable(ApiProvider.requestMatchAnchorList(params)
                .e(new g_2<VCProto.MatchAnchorListResponse, p_2<AnchorListResult>>() {
                    @Override
                    public p_2<AnchorListResult> apply(VCProto.MatchAnchorListResponse response) throws Exception {
                        AnchorListResult result = new AnchorListResult();
                        List<VCProto.MatchAnchorItem> anchors = new ArrayList<>();
                        // Anchors are kept only for status 1; any other status leaves the list
                        // empty.
                        if (response.status == 1) {
                            if (response.anchorInfo.length > 0) {
                                VCProto.MatchAnchorItem item = null;
                                for (VCProto.MatchAnchorItem anchor : response.anchorInfo) {
                                    // Each blocked anchor is skipped, so a status-1 response can
                                    // still end with an empty list.
                                    if (!ApiHelper.isBlocked(anchor.jid)) {
                                        item = anchor;
                                        anchors.add(item);
                                    }
                                }

                            }
                        }
                        // The raw status is carried along so the callback can tell a server error
                        // from an empty result.
                        result.status = response.status;
                        result.anchors = anchors;
                        return p_2.i(result);
                    }
                })
                .m(uj.a_2.c)
                .j(xi.a_2.a())
                .k(new f_2<AnchorListResult>() {
                    @Override
                    public void accept(AnchorListResult result) throws Exception {
                        //check request is expired
                        if (requestCounter.get() != requestId) {
                            return;
                        }
                        // Status -1 is reported with its own message; any other status, including
                        // 1 with every anchor blocked, falls through to the empty-list check
                        // below.
                        if (requestCounter.get() == requestId && result.status == -1) {
                            postResult(Resource.<List<VCProto.MatchAnchorItem>>error(null, "server status is " + result.status));
                            return;
                        }

                        // For example, status 0 yields no anchors and posts "data is null, server
                        // status is 0".
                        if (result.anchors == null || result.anchors.size() <= 0) {
                            postResult(Resource.<List<VCProto.MatchAnchorItem>>error(null, "data is null, server status is " + result.status));
                            return;
                        }

                        // Only a non-empty, filtered list is posted as SUCCESS.
                        postResult(new Resource<List<VCProto.MatchAnchorItem>>(Resource.ResourceStatus.SUCCESS, result.anchors, null));
                    }
                }, new f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An expired request's error is dropped, as its result is.
                        if (requestCounter.get() == requestId) {
                            postResult(Resource.<List<VCProto.MatchAnchorItem>>error(null , throwable.toString()));
                        }
                    }
                }, cj.a_2.c));
    }

    /**
     * Carries the server status and the filtered anchors from the mapping step to the success
     * callback.
     */
    public final class AnchorListResult {
        public int status;
        public List<VCProto.MatchAnchorItem> anchors;
    }
}
