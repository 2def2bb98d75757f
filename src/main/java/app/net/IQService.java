/*
 * Adapts each request of the injected IQHandler into the reactive types callers use. Requests that
 * only succeed or fail go through completion, and requests that yield a value go through stream.
 * The two follow list requests also cast each emitted page to FollowListResult. Each public method
 * calls the handler when it is invoked, before anyone subscribes, and adds nothing but this
 * wrapping.
 */
package app.net;

import java.util.List;

import anchor.AnchorInfo;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import core.FollowListResult;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import iq.IQHandler;
import vi.b_2;
import vi.p_2;

/**
 * The IQ requests as the app's callers take them (vi.p_2 / vi.b_2 streams): each call hands on to
 * the IQHandler (XMPPWebIQHandler), and a follow list page is passed on as a FollowListResult.
 */
public class IQService {

    /**
     * Shared by every method. The constructor does not check it, so a null handler shows up as a
     * NullPointerException on the first request.
     */
    private final IQHandler handler;

    public IQService(IQHandler handler) {
        this.handler = handler;
    }

    /**
     * Used by every method that returns a value; the handler's source goes in unchanged.
     */
    static <T> p_2<T> stream(ObservableSource<T> source) {
        return new jj.f_2<>(source);
    }

    /**
     * Every subscriber is passed straight to the same source, so two subscriptions subscribe to
     * that source twice rather than sharing one result.
     */
    static b_2 completion(final CompletableSource source) {
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public b_2 disEnablePush() {
        return completion(handler.disEnablePush());
    }

    public b_2 enablePush(String token, String language, String packageName, int version) {
        return completion(handler.enablePush(token, language, packageName, version));
    }

    public b_2 getQueryReportMonitorIQ() {
        return completion(handler.getQueryReportMonitorIQ());
    }

    public b_2 followSomeone(String jid) {
        return completion(handler.followSomeone(jid));
    }

    public p_2<Boolean> isFollowing(String jid) {
        return stream(handler.isFollowing(jid));
    }

    public b_2 unFollowSomeone(String jid) {
        return completion(handler.unFollowSomeone(jid));
    }

    public p_2<List<AnchorInfo>> getAnchorStatus(List<String> jids) {
        return stream(handler.getAnchorStatus(jids));
    }

    public p_2<List<AnchorVideoInfo>> getAnchorVideo(String anchorJid) {
        return stream(handler.getAnchorVideo(anchorJid));
    }

    public p_2<List<AnchorInfo>> getExtraAnchors(String ip, String packageName, int version) {
        return stream(handler.getExtraAnchors(ip, packageName, version));
    }

    public p_2<FollowListResult> getFollowerList(int index, int count) {
        // Observable.wrap only adds operators such as map. If the handler emits a page that is not
        // a FollowListResult, the cast throws inside map, and RxJava delivers that as onError to
        // the subscriber.
        return stream(Observable.wrap(handler.getFollowerList(index, count)).map(page -> (FollowListResult) page));
    }

    public p_2<FollowListResult> getFollowingList(int index, int count) {
        // Same wrapping and cast as getFollowerList; index and count reach the handler unchanged.
        return stream(Observable.wrap(handler.getFollowingList(index, count)).map(page -> (FollowListResult) page));
    }

    public p_2<List<WorkReport>> getWorkReport(String country, String language) {
        return stream(handler.getWorkReport(country, language));
    }


    public p_2<String> purchaseVideo(String jid, String checkSum) {
        return stream(handler.purchaseVideo(jid, checkSum));
    }

    public b_2 reportMonitor(String peer, String ip, String text) {
        return completion(handler.reportMonitor(peer, ip, text));
    }

    public b_2 reportYou(String jid, String id, String text, String content) {
        return completion(handler.reportYou(jid, id, text, content));
    }


    public b_2 sendCallbackReply(String jid, String resource, boolean reply, String reason) {
        return completion(handler.sendCallbackReply(jid, resource, reply, reason));
    }

    public b_2 updateAnchorVideo(List<AnchorVideoInfo> videoInfos) {
        return completion(handler.updateAnchorVideo(videoInfos));
    }
}
