/*
 * Declares the app's XMPP IQ requests as Rx types: Completable for requests whose only result is
 * success or failure (push, follow, reports, gifts, callback replies, video updates), and
 * Observable for those returning data such as anchor lists, follower or following lists, videos,
 * work reports, a follow check or a purchase result.
 */
package iq;

import java.util.List;

import anchor.AnchorInfo;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import io.reactivex.Completable;
import io.reactivex.Observable;
import models.AnchorOnlineFragment;

/**
 * The app's own XMPP IQ requests (push, follow, anchors, videos, gifts, reports, callback
 * replies) as lazy Rx streams; XMPPWebIQHandler sends them through XMPPIQManager.
 */
public interface IQHandler {

    Completable disEnablePush();

    Completable enablePush(String token, String language, String packageName, int version);

    Completable followSomeone(String jid);

    Observable<List<AnchorInfo>> getAnchorStatus(List<String> jids);

    Observable<List<AnchorVideoInfo>> getAnchorVideo(String anchorJid);

    Observable<List<AnchorInfo>> getExtraAnchors(String ip, String packageName, int version);

    /**
     * index and count pick the slice of followers to fetch, emitted as an AnchorOnlineFragment.
     */
    Observable<AnchorOnlineFragment> getFollowerList(int index, int count);

    Observable<AnchorOnlineFragment> getFollowingList(int index, int count);

    Completable getQueryReportMonitorIQ();

    Observable<List<WorkReport>> getWorkReport(String country, String language);

    /**
     * Emits whether the current user follows jid.
     */
    Observable<Boolean> isFollowing(String jid);

    Observable<String> purchaseVideo(String jid, String checkSum);

    Completable reportMonitor(String peer, String ip, String text);

    Completable reportYou(String jid, String id, String text, String content);

    Completable sendAnchorGift(String anchorJid, String giftId, String giftPrice, String source, String sid);

    Completable sendCallbackReply(String jid, String resource, boolean reply, String reason);

    Completable unFollowSomeone(String jid);

    Completable updateAnchorVideo(List<AnchorVideoInfo> videoInfos);
}
