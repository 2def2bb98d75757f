/*
 * Sends the app's custom IQ queries over the logged-in XMPP connection and turns the replies into
 * model objects for reactive emitters. Every public method wraps its work in emit or complete.
 * These run a Request, route any thrown exception to onError and otherwise finish with onComplete.
 * Requests are AppIQ objects holding name/value pairs plus repeated item maps. send addresses each
 * one to a service jid looked up by a configuration key and prefix, and replies are read back the
 * same way. The class keeps no state between requests; the helpers are static, and the single
 * shared instance is only the object callers invoke.
 */
package co.weldania.xmpp;

import android.content.Context;
import android.content.SharedPreferences;

import anchor.AnchorInfo;
import anchor.AnchorStatus;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.iq.AppIQ;
import co.weldania.xmpp.iq.AppIQNames;
import co.weldania.xmpp.iq.CallbackIQ;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import models.AnchorOnlineFragment;
import models.AnchorStatusResult;
import models.AnchorType;
import models.HideType;
import models.UserStatus;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jxmpp.jid.impl.JidCreate;

import reactive.Emitter;
import reactive.ResultEmitter;

import stats.FollowCount;

import static co.weldania.xmpp.iq.AppIQNames.*;

/**
 * The app's own IQ requests (follow, push, anchor lists and status, user status, anchor videos,
 * gifts, reports, callback replies). Each call sends one &lt;query/&gt; IQ (see AppIQNames) to the
 * service jid configured for it, waits for the answer on the calling thread and hands the parsed
 * result to the emitter.
 */
public class XMPPIQManager {

    /**
     * Created eagerly when the class loads, so share never returns null and needs no locking.
     */
    private static final XMPPIQManager instance = new XMPPIQManager();

    public static XMPPIQManager share() {
        return instance;
    }

    /**
     * Like Callable, but named for this class. It lets each public method pass its network work as
     * a lambda that may throw.
     */
    private interface Request<T> {
        T run() throws Exception;
    }

    /**
     * A null result is not an error: the emitter gets onComplete with no onNext, as when follow's
     * reply names no node. An exception gives onError only, with no onComplete after it.
     */
    private static <T> void emit(ResultEmitter<T> e, Request<T> request) {
        T value;
        try {
            value = request.run();
        } catch (Exception err) {
            e.onError(err);
            return;
        }
        if (value != null) {
            e.onNext(value);
        }
        e.onComplete();
    }

    /**
     * Discards the reply, so only success or failure reaches the emitter.
     */
    private static void complete(Emitter e, Request<?> request) {
        try {
            request.run();
        } catch (Exception err) {
            e.onError(err);
            return;
        }
        e.onComplete();
    }

    private static String service(String key, String prefix) {
        return XMPPManager.shared().getServiceName(key, prefix);
    }

    /** Sends iq to the service and returns the server's result; an error reply is thrown. */
    private static AppIQ send(String service, IQ.Type type, AppIQ iq) throws Exception {
        // Checked before building the IQ, so a missing or unauthenticated connection fails at once
        // with NotLoggedInException, which emit and complete pass to onError.
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            throw new SmackException.NotLoggedInException();
        }
        iq.setTo(JidCreate.from(service));
        iq.setType(type);
        // Smack's nextResultOrThrow blocks until the matching reply arrives. It throws on an error
        // reply or when no reply comes within the connection's reply timeout. A reply that is not
        // an AppIQ fails the cast, and that exception also reaches onError.
        return (AppIQ) connection.createStanzaCollectorAndSend(iq).nextResultOrThrow();
    }

    private static AppIQ follow(IQ.Type type, AppIQ iq) throws Exception {
        return send(service("xmpp_follow_service", "follow"), type, iq);
    }

    private static AppIQ anchors(IQ.Type type, AppIQ iq) throws Exception {
        return send(service("xmpp_anchorlist_service", "anchorlist"), type, iq);
    }

    private static AppIQ users(AppIQ iq) throws Exception {
        return send(service("xmpp_user_list_service", "userlist"), IQ.Type.get, iq);
    }

    private static AppIQ report(IQ.Type type, AppIQ iq) throws Exception {
        return send(service("xmpp_report_service", "report"), type, iq);
    }

    private static List<AnchorInfo> anchorInfos(AppIQ result) {
        List<AnchorInfo> list = new ArrayList<>();
        for (Map<String, String> item : result.items) {
            AnchorInfo info = new AnchorInfo();
            info.id = item.get(ID);
            info.jid = item.get(JID);
            String status = item.get(STATUS);
            // A missing status means offline. A status string that names no AnchorStatus constant
            // makes valueOf throw, which fails the whole list rather than skipping the item.
            info.status = status == null ? AnchorStatus.offline : AnchorStatus.valueOf(status);
            list.add(info);
        }
        return list;
    }

    private static List<UserStatus> userStatuses(AppIQ result) {
        List<UserStatus> list = new ArrayList<>();
        for (Map<String, String> item : result.items) {
            UserStatus status = new UserStatus();
            status.jid = item.get(JID);
            status.status = item.get(STATUS);
            // parseBoolean ignores case and treats null or anything but "true" as false, so a
            // missing PAID attribute means not paid.
            status.paid = Boolean.parseBoolean(item.get(PAID));
            list.add(status);
        }
        return list;
    }

    /**
     * Each jid becomes its own item map in the query, in list order. An empty list sends a query
     * with no items.
     */
    private static void addJids(AppIQ iq, List<String> jids) {
        for (String jid : jids) {
            iq.addItem().put(JID, jid);
        }
    }

    public void enablePush(String token, String language, String packageName, int version, Emitter e) {
        complete(e, () -> send(service("xmpp_push_service", "push"), IQ.Type.set, new AppIQ(NS_PUSH, ENABLE)
                .put(TOKEN, token).put(LANGUAGE, language).put(PACKAGE, packageName).put(VERSION, version)));
    }

    public void disEnablePush(Emitter e) {
        complete(e, () -> send(service("xmpp_push_service", "push"), IQ.Type.set, new AppIQ(NS_PUSH, DISABLE)));
    }

    /** Emits the pubsub node to subscribe to, when the service names one. */
    public void follow(String jid, ResultEmitter<String> e) {
        // The reply's NODE value is what gets emitted. When it is absent, emit sends only
        // onComplete.
        emit(e, () -> follow(IQ.Type.set, new AppIQ(NS_FOLLOW, FOLLOW).put(JID, jid)).get(NODE));
    }

    /** Emits the pubsub node to leave, when the service names one. */
    public void unFollow(String jid, ResultEmitter<String> e) {
        emit(e, () -> follow(IQ.Type.set, new AppIQ(NS_FOLLOW, UNFOLLOW).put(JID, jid)).get(NODE));
    }

    public void getFollowStatus(String jid, ResultEmitter<Boolean> e) {
        emit(e, () -> Boolean.parseBoolean(follow(IQ.Type.get, new AppIQ(NS_FOLLOW, STATUS).put(JID, jid))
                .get(FOLLOWING_COUNT)));
    }

    public void getFollowCount(ResultEmitter<FollowCount> e) {
        emit(e, () -> {
            // Both counts are parsed with parseInt, so a reply missing either value throws
            // NumberFormatException and the emitter gets onError.
            AppIQ result = follow(IQ.Type.get, new AppIQ(NS_FOLLOW, COUNT));
            FollowCount count = new FollowCount();
            count.following = Integer.parseInt(result.get(FOLLOWING_COUNT));
            count.followers = Integer.parseInt(result.get(FOLLOWER_COUNT));
            return count;
        });
    }

    public void getFollowerList(int index, int count, ResultEmitter<AnchorOnlineFragment> e) {
        emit(e, () -> followList(FOLLOWERS, index, count));
    }

    public void getFollowingList(int index, int count, ResultEmitter<AnchorOnlineFragment> e) {
        emit(e, () -> followList(FOLLOWING, index, count));
    }

    /**
     * index and count go out as INDEX and SIZE. The page's offset and total come from the reply
     * and are required, so a missing one fails the call. Each item yields a jid and a vip flag
     * that defaults to false.
     */
    private static AnchorOnlineFragment followList(String action, int index, int count) throws Exception {
        AppIQ result = follow(IQ.Type.get, new AppIQ(NS_FOLLOW, action).put(INDEX, index).put(SIZE, count));
        AnchorOnlineFragment page = new AnchorOnlineFragment();
        page.offset = Integer.parseInt(result.get(OFFSET));
        page.total = Integer.parseInt(result.get(TOTAL));
        for (Map<String, String> item : result.items) {
            AnchorOnlineFragment.Item entry = new AnchorOnlineFragment.Item();
            entry.jid = item.get(JID);
            entry.vip = Boolean.parseBoolean(item.get(VIP));
            page.items.add(entry);
        }
        return page;
    }

    public void getAnchorList(AnchorType type, String ip, String language, String packageName, int version,
                              ResultEmitter<List<AnchorInfo>> e) {
        // The anchor type travels as its enum constant name, so the server must know each
        // AnchorType name.
        emit(e, () -> anchorInfos(anchors(IQ.Type.get, new AppIQ(NS_ANCHOR, LIST).put(TYPE, type.name())
                .put(IP, ip).put(LANGUAGE, language).put(PACKAGE, packageName).put(VERSION, version))));
    }

    public void getExtraAnchors(String ip, String packageName, int version, ResultEmitter<List<AnchorInfo>> e) {
        emit(e, () -> anchorInfos(anchors(IQ.Type.get, new AppIQ(NS_ANCHOR, EXTRA)
                .put(IP, ip).put(PACKAGE, packageName).put(VERSION, version))));
    }

    /**
     * Asks for the status of each jid as one item. The reply is parsed by anchorInfos like the
     * list queries, so unknown statuses fail the call.
     */
    public void getAnchorStatus(List<String> jids, ResultEmitter<List<AnchorInfo>> e) {
        emit(e, () -> {
            AppIQ iq = new AppIQ(NS_ANCHOR, STATUS);
            addJids(iq, jids);
            return anchorInfos(anchors(IQ.Type.get, iq));
        });
    }

    public void getAnchorHideType(String ip, ResultEmitter<List<HideType>> e) {
        emit(e, () -> {
            List<HideType> list = new ArrayList<>();
            for (Map<String, String> item : anchors(IQ.Type.get, new AppIQ(NS_ANCHOR, GET_HIDE).put(IP, ip)).items) {
                // The TYPE value must name a HideType constant, otherwise valueOf throws and no
                // list is emitted.
                list.add(HideType.valueOf(item.get(TYPE)));
            }
            return list;
        });
    }

    public void setAnchorHideType(String ip, List<HideType> hideTypes, Emitter e) {
        complete(e, () -> {
            AppIQ iq = new AppIQ(NS_ANCHOR, SET_HIDE).put(IP, ip);
            for (HideType type : hideTypes) {
                // Each hide type is sent as a separate item under its constant name, the same form
                // getAnchorHideType reads back.
                iq.addItem().put(TYPE, type.name());
            }
            return anchors(IQ.Type.set, iq);
        });
    }

    private static AppIQ setStatus(AnchorStatus status, String ip, String mode, String language,
                                   String packageName, int version) throws Exception {
        // Shared by the three status setters. Only the emitter handling differs between them.
        return anchors(IQ.Type.set, new AppIQ(NS_ANCHOR, SET_STATUS).put(STATUS, status.name()).put(IP, ip)
                .put(MODE, mode).put(LANGUAGE, language).put(PACKAGE, packageName).put(VERSION, version));
    }

    public void setAnchorStatus(AnchorStatus status, String ip, String mode, String packageName, int version,
                                Emitter e) {
        // This form sends no language, passing null where the other overloads pass the caller's
        // language.
        complete(e, () -> setStatus(status, ip, mode, null, packageName, version));
    }

    public void setAnchorStatus(AnchorStatus status, String ip, String mode, String language, String packageName,
                                int version, Emitter e) {
        complete(e, () -> setStatus(status, ip, mode, language, packageName, version));
    }

    public void setAnchorStatusWithSync(AnchorStatus status, String ip, String mode, String language,
                                        String packageName, int version, ResultEmitter<AnchorStatusResult> e) {
        emit(e, () -> {
            AppIQ result = setStatus(status, ip, mode, language, packageName, version);
            AnchorStatusResult statusResult = new AnchorStatusResult();
            statusResult.status = AnchorStatus.valueOf(result.get(STATUS));
            // Success means the server reports the status that was requested. For example, asking
            // for a status other than offline and getting offline back emits success false, not an
            // error.
            statusResult.success = statusResult.status == status;
            return statusResult;
        });
    }

    public void getUserStatus(List<String> jids, String ip, ResultEmitter<List<UserStatus>> e) {
        emit(e, () -> {
            // IP is a single value on the query, while each jid is added as a separate item.
            AppIQ iq = new AppIQ(NS_USERS, STATUS).put(IP, ip);
            addJids(iq, jids);
            return userStatuses(users(iq));
        });
    }

    public void getPaidUsers(String ip, ResultEmitter<List<UserStatus>> e) {
        // Sends only the IP with no jid items, and emits whatever users the service lists.
        emit(e, () -> userStatuses(users(new AppIQ(NS_USERS, PAID).put(IP, ip))));
    }

    private static String videoService() {
        return service("xmpp_anchorvideo_service", "anchorvideo");
    }

    public void getAnchorVideo(String anchorJid, ResultEmitter<List<AnchorVideoInfo>> e) {
        emit(e, () -> {
            List<AnchorVideoInfo> list = new ArrayList<>();
            for (Map<String, String> item : send(videoService(), IQ.Type.get,
                    new AppIQ(NS_VIDEO, GET).put(JID, anchorJid)).items) {
                AnchorVideoInfo info = new AnchorVideoInfo();
                // Stores each value under both the letter field and the named field, so readers of
                // either form see the same data.
                info.a = info.coverUrl = item.get(COVER);
                info.b = info.videoUrl = item.get(URL);
                info.c = item.get(CHECKSUM);
                String price = item.get(PRICE);
                // A missing price becomes 0, but a non-numeric one throws and fails the whole
                // list.
                info.price = price == null ? 0 : Integer.parseInt(price);
                info.isPublic = Boolean.parseBoolean(item.get(PUBLIC));
                list.add(info);
            }
            return list;
        });
    }

    public void updateAnchorVideo(List<AnchorVideoInfo> videos, Emitter e) {
        complete(e, () -> {
            AppIQ iq = new AppIQ(NS_VIDEO, UPDATE);
            for (AnchorVideoInfo info : videos) {
                Map<String, String> item = iq.addItem();
                // The named fields win over the letter fields when both are set. A field that is
                // null in both forms is left out of the item rather than sent empty.
                putIfSet(item, COVER, info.coverUrl != null ? info.coverUrl : info.a);
                putIfSet(item, URL, info.videoUrl != null ? info.videoUrl : info.b);
                putIfSet(item, CHECKSUM, info.c);
                // Price and public are sent for every video even when unset, as "0" and "false".
                item.put(PRICE, String.valueOf(info.price));
                item.put(PUBLIC, String.valueOf(info.isPublic));
            }
            return send(videoService(), IQ.Type.set, iq);
        });
    }

    private static void putIfSet(Map<String, String> item, String key, String value) {
        if (value != null) {
            item.put(key, value);
        }
    }

    /** Buys an anchor's video; emits the video url. */
    public void purchaseVideo(String jid, String checkSum, ResultEmitter<String> e) {
        // Emits the URL from the reply. If the reply has none, the emitter only completes.
        emit(e, () -> send(videoService(), IQ.Type.set, new AppIQ(NS_VIDEO, PURCHASE).put(JID, jid)
                .put(CHECKSUM, checkSum)).get(URL));
    }

    public void sendAnchorGift(String anchorJid, String giftId, String giftPrice, String source, String sid,
                               Emitter e) {
        // The gift price goes out as the caller's string, unparsed.
        complete(e, () -> send(service("xmpp_gift_service", "gift"), IQ.Type.set, new AppIQ(NS_GIFT, SEND)
                .put(JID, anchorJid).put(GIFT, giftId).put(PRICE, giftPrice).put(SOURCE, source).put(SID, sid)));
    }

    public void reportYou(String jid, String id, String text, String content, Emitter e) {
        // Both report calls use set and go to the report service. The reply is ignored.
        complete(e, () -> report(IQ.Type.set, new AppIQ(NS_REPORT, REPORT).put(JID, jid).put(ID, id)
                .put(TEXT, text).put(CONTENT, content)));
    }

    public void reportMonitor(String peer, String ip, String text, Emitter e) {
        complete(e, () -> report(IQ.Type.set, new AppIQ(NS_REPORT, MONITOR).put(PEER, peer).put(IP, ip)
                .put(TEXT, text)));
    }

    /**
     * Asks whether video monitoring reports are wanted and stores the answer in the
     * "chat_sdk_prefs" preferences (report_monitor_status on/off, _interval, _quality).
     */
    public void queryReportMonitor(Emitter e) {
        complete(e, () -> {
            AppIQ result = report(IQ.Type.get, new AppIQ(NS_REPORT, QUERY_MONITOR));
            Context context = XMPPManager.shared().context;
            // Without a context the reply is still fetched and the call completes, but nothing is
            // stored.
            if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences("chat_sdk_prefs",
                        Context.MODE_PRIVATE).edit();
                // A missing or non-true ENABLED value stores "off". Interval and quality are
                // written only when present, so earlier values stay otherwise.
                editor.putString("report_monitor_status", Boolean.parseBoolean(result.get(ENABLED)) ? "on" : "off");
                if (result.get(INTERVAL) != null) {
                    editor.putString("report_monitor_interval", result.get(INTERVAL));
                }
                if (result.get("quality") != null) {
                    editor.putString("report_monitor_quality", result.get("quality"));
                }
                // apply commits the edits to memory at once and writes them to disk in the
                // background. complete can therefore report success before the file is written.
                editor.apply();
            }
            return result;
        });
    }

    public void getWorkReport(String country, String language, ResultEmitter<List<WorkReport>> e) {
        emit(e, () -> {
            List<WorkReport> list = new ArrayList<>();
            // Each item becomes one WorkReport. Absent fields stay null instead of failing the
            // call.
            for (Map<String, String> item : report(IQ.Type.get, new AppIQ(NS_REPORT, WORK).put(COUNTRY, country)
                    .put(LANGUAGE, language)).items) {
                WorkReport report = new WorkReport();
                report.id = item.get(ID);
                report.title = item.get(TITLE);
                report.content = item.get(CONTENT);
                list.add(report);
            }
            return list;
        });
    }

    /** Answers a callback request from jid/resource: accepted or refused with a reason. */
    public void sendCallbackReply(String jid, String resource, boolean reply, String reason, Emitter e) {
        complete(e, () -> {
            CallbackIQ iq = new CallbackIQ();
            // Uses CallbackIQ rather than AppIQ, with the action given through ATTR_ACTION. The
            // boolean answer goes out as AGREE alongside the reason.
            iq.put(ATTR_ACTION, REPLY).put(JID, jid).put(RESOURCE, resource).put(AGREE, reply).put(REASON, reason);
            // This reply goes to the service looked up by the video service key, not to the report
            // or follow services.
            return send(service("xmpp_video_service", "hub"), IQ.Type.set, iq);
        });
    }
}
