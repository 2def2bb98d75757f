/*
 * Turns XMPP request/response calls into RxJava Completable and Observable values for the
 * IQHandler interface. Each public method puts one XMPPIQManager call inside an anonymous
 * EmitterAction or ResultSource, so the call runs in that callback's subscribe method and the
 * manager reports its result through the emitter it is given. Following and unfollowing take two
 * steps: the follow or unfollow request may emit a pubsub node name, and the handler then
 * subscribes or unsubscribes the connected user on that node through Smack's PubSubManager. The
 * connection, the pubsub service name and the current user are read from the XMPPManager singleton
 * at the time of each call. Shorter overloads fill in defaults, and the anchor-status calls add a
 * fixed mode string.
 */
package co.weldania.xmpp.handlers;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;

import completable.Emitters;

import java.util.List;

import observable.ObservableCreator;

import org.jxmpp.jid.impl.JidCreate;

import stats.FollowCount;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.AbstractError;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smackx.pubsub.Node;
import org.jivesoftware.smackx.pubsub.PubSubManager;

import iq.IQHandler;

import anchor.AnchorInfo;
import models.AnchorOnlineFragment;
import anchor.AnchorStatus;
import models.AnchorStatusResult;
import models.AnchorType;
import models.HideType;
import models.UserStatus;

import io.reactivex.Completable;
import reactive.Emitter;
import reactive.EmitterAction;
import io.reactivex.Observable;
import io.reactivex.Observer;
import reactive.ResultEmitter;
import reactive.ResultSource;

import io.reactivex.disposables.Disposable;

/**
 * Holds no fields of its own, so every call depends only on its arguments and on the XMPPIQManager
 * and XMPPManager singletons as they stand when the callback runs.
 */
public class XMPPWebIQHandler implements IQHandler {

    /**
     * Private helper whose emitted String is taken by followSomeone as the name of the pubsub node
     * to join after the follow request finishes; it passes the emitter straight to the manager,
     * which decides what is emitted and when it completes.
     */
    private Observable<String> follow (final String jid) {

        ResultSource<String> callback = new ResultSource<String>() {
            @Override
            public void subscribe(final ResultEmitter<String> e) {
                XMPPIQManager.share().follow(jid, e);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Builds a PubSubManager for the current connection and the pubsub service's bare JID on every
     * call, looks up the node by name, and subscribes the logged-in user's bare JID to it. Because
     * the resource is dropped, the subscription belongs to the account rather than to one device
     * session. The emitter is cast to Emitters.CreateEmitter, so the emitter passed in must be of
     * that type or the cast throws.
     */
    private void pubSubscribe (String name, Emitter e) {

        try {
            PubSubManager manager = PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName()));
            Node node = manager.getNode(name);
            node.subscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            ((Emitters.CreateEmitter) e).onComplete();
        } catch (Exception err) {
            // Any exception in the lookup or the subscribe request ends here. The error is only
            // passed on while the downstream subscriber is still attached, so a disposed caller
            // receives nothing.
            err.printStackTrace();
            if (!((Emitters.CreateEmitter) e).isDisposed()) {
                ((Emitters.CreateEmitter) e).onError(err);
            }
        }
    }
    /**
     * Works like pubSubscribe, with the same per-call PubSubManager lookup and the same bare-JID
     * identity, but removes the subscription and accepts one kind of server error as success.
     */
    private void pubUnSubscribe (String name, Emitter e) {

        try {
            PubSubManager manager = PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName()));
            Node node = manager.getNode(name);
            node.unsubscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            ((Emitters.CreateEmitter) e).onComplete();
        } catch (Exception err) {
            err.printStackTrace();
            // Only an XMPPErrorException carries a stanza error to inspect. Other failures, such
            // as a lost connection, skip this check and fall through to onError.
            if (err instanceof XMPPException.XMPPErrorException) {
                AbstractError xxx = ((XMPPException.XMPPErrorException) err).getStanzaError();
                if (xxx != null) {
                    // Not being subscribed already counts as a successful unsubscribe
                    ExtensionElement ex = xxx.getExtension("not-subscribed", "http://jabber.org/protocol/pubsub#errors");
                    if (ex != null) {
                        ((Emitters.CreateEmitter) e).onComplete();
                        // Returning here stops the onError call below from running, so the emitter
                        // is finished exactly once on this path.
                        return;
                    }
                }
            }
            if (!((Emitters.CreateEmitter) e).isDisposed()) {
                ((Emitters.CreateEmitter) e).onError(err);
            }
        }
    }
    /**
     * Private counterpart of follow, used only by unFollowSomeone; its emitted String names the
     * pubsub node to leave once the unfollow request completes.
     */
    private Observable<String> unFollow (final String jid) {

        ResultSource<String> callback = new ResultSource<String>() {
            @Override
            public void subscribe(final ResultEmitter<String> e) {
                XMPPIQManager.share().unFollow(jid, e);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * The manager call receives the raw emitter and is responsible for completing or failing it;
     * nothing is added here.
     */
    @Override
    public Completable disEnablePush () {
        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().disEnablePush(e);
            }
        };
        return Completable.create(action);
    }

    /**
     * The token, language, package name and version go to the manager unchanged and in the same
     * order, with the emitter last.
     */
    @Override
    public Completable enablePush (final String token,
                                   final String language,
                                   final String packageName,
                                   final int version) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().enablePush(token,
                                                 language,
                                                 packageName,
                                                 version,
                                                 e);
            }
        };
        return Completable.create(action);
    }

    /**
     * Completes only after both steps: first the follow request, then, if it produced a node name,
     * the pubsub subscription to that node. An error from the follow request goes straight to the
     * Completable, and the pubsub step is skipped.
     */
    @Override
    public Completable followSomeone (final String jid) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(final Emitter e) throws Exception {

                // Bridges the inner Observable to the outer emitter. onSubscribe ignores the
                // Disposable, so disposing the outer Completable does not cancel the follow
                // request already in flight.
                Observer<String> observer = new Observer<String>() {

                    String node;
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(String s) {

                        // If the follow request emits more than one value, only the last one is
                        // kept and used as the node name.
                        node = s;
                    }

                    @Override
                    public void onError(Throwable err) {

                        if (!((Emitters.CreateEmitter) e).isDisposed()) {
                            ((Emitters.CreateEmitter) e).onError(err);
                        }
                    }

                    @Override
                    public void onComplete() {

                        // A null node means the follow request completed without emitting
                        // anything, so there is no node to join. For example, if follow emits "n1"
                        // and then completes, pubSubscribe("n1", e) runs; if it completes with no
                        // value, the Completable completes at once.
                        if (node != null) {
                            pubSubscribe(node, e);
                        } else {
                            ((Emitters.CreateEmitter) e).onComplete();
                        }
                    }
                };
                // Subscribing starts the follow request. The pubsub calls in pubSubscribe then run
                // directly inside onComplete, on whichever thread delivers that callback.
                follow(jid).subscribe(observer);
            }
        };
        return Completable.create(action);
    }

    /**
     * Passes the ip string straight through; the list of hide types comes from whatever the
     * manager emits.
     */
    public Observable<List<HideType>> getAnchorHideType(final String ip) {

        ResultSource<List<HideType>> callback = new ResultSource<List<HideType>>() {
            @Override
            public void subscribe(ResultEmitter<List<HideType>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorHideType(ip, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Full form of the anchor list query. The two-argument overload at the end of the class calls
     * this with an empty language, an empty package name and a version of -1.
     */
    public Observable<List<AnchorInfo>> getAnchorList(final AnchorType type,
                                                      final String ip,
                                                      final String language,
                                                      final String packageName,
                                                      final int version) {

        ResultSource<List<AnchorInfo>> callback = new ResultSource<List<AnchorInfo>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorInfo>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorList(type, ip, language, packageName, version, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Sends the whole list of JIDs to the manager as a single request; each subscription to the
     * result triggers the manager call again.
     */
    @Override
    public Observable<List<AnchorInfo>> getAnchorStatus(final List<String> jids) {

        ResultSource<List<AnchorInfo>> callback = new ResultSource<List<AnchorInfo>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorInfo>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorStatus(jids, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    @Override
    public Observable<List<AnchorVideoInfo>> getAnchorVideo (final String anchorJid) {

        ResultSource<List<AnchorVideoInfo>> callback = new ResultSource<List<AnchorVideoInfo>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorVideoInfo>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorVideo(anchorJid, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Unlike getAnchorList, this takes no anchor type or language, only the ip, package name and
     * version.
     */
    @Override
    public Observable<List<AnchorInfo>> getExtraAnchors(final String ip,
                                                        final String packageName,
                                                        final int version) {

        ResultSource<List<AnchorInfo>> callback = new ResultSource<List<AnchorInfo>>() {
            @Override
            public void subscribe(ResultEmitter<List<AnchorInfo>> emitter) throws Exception {
                XMPPIQManager.share().getExtraAnchors(ip, packageName, version, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Takes no arguments; the manager decides which account's counts to fetch.
     */
    public Observable<FollowCount> getFollowCount() {

        ResultSource<FollowCount> callback = new ResultSource<FollowCount>() {
            @Override
            public void subscribe(ResultEmitter<FollowCount> emitter) throws Exception {
                XMPPIQManager.share().getFollowCount(emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * index and count are handed over as given, with no range check here, so paging limits are
     * whatever the manager or server enforces. The result is an AnchorOnlineFragment rather than a
     * plain list.
     */
    @Override
    public Observable<AnchorOnlineFragment> getFollowerList (final int index,
                                                             final int count) {

        ResultSource<AnchorOnlineFragment> callback = new ResultSource<AnchorOnlineFragment>() {
            @Override
            public void subscribe(ResultEmitter<AnchorOnlineFragment> emitter) throws Exception {
                XMPPIQManager.share().getFollowerList(index, count, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Same paging arguments as getFollowerList, sent to the manager's following-list call instead.
     */
    @Override
    public Observable<AnchorOnlineFragment> getFollowingList (final int index,
                                                              final int count) {

        ResultSource<AnchorOnlineFragment> callback = new ResultSource<AnchorOnlineFragment>() {
            @Override
            public void subscribe(ResultEmitter<AnchorOnlineFragment> emitter) throws Exception {
                XMPPIQManager.share().getFollowingList(index, count, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Same ip-only shape as getAnchorHideType, but emits a list of UserStatus records.
     */
    public Observable<List<UserStatus>> getPaidUsers(final String ip) {

        ResultSource<List<UserStatus>> callback = new ResultSource<List<UserStatus>>() {
            @Override
            public void subscribe(ResultEmitter<List<UserStatus>> emitter) throws Exception {
                XMPPIQManager.share().getPaidUsers(ip, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Maps to the manager's queryReportMonitor; the result is only completion or error, with no
     * value.
     */
    @Override
    public Completable getQueryReportMonitorIQ() {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().queryReportMonitor(e);
            }
        };
        return Completable.create(action);
    }

    /**
     * Unlike getAnchorStatus, this also passes the ip along with the JID list.
     */
    public Observable<List<UserStatus>> getUserStatus(final List<String> jids,
                                                      final String ip) {

        ResultSource<List<UserStatus>> callback = new ResultSource<List<UserStatus>>() {
            @Override
            public void subscribe(ResultEmitter<List<UserStatus>> emitter) throws Exception {
                XMPPIQManager.share().getUserStatus(jids, ip, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    @Override
    public Observable<List<WorkReport>> getWorkReport (final String country,
                                                       final String language) {

        ResultSource<List<WorkReport>> callback = new ResultSource<List<WorkReport>>() {
            @Override
            public void subscribe(ResultEmitter<List<WorkReport>> emitter) throws Exception {
                XMPPIQManager.share().getWorkReport(country, language, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Backed by the manager's getFollowStatus, which emits the Boolean result for the given JID.
     */
    @Override
    public Observable<Boolean> isFollowing(final String jid) {

        ResultSource<Boolean> callback = new ResultSource<Boolean>() {
            @Override
            public void subscribe(ResultEmitter<Boolean> emitter) throws Exception {
                XMPPIQManager.share().getFollowStatus(jid, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Sends the JID and checksum unchanged; the String it emits is whatever the manager returns
     * for the purchase.
     */
    @Override
    public Observable<String> purchaseVideo(final String jid,
                                            final String checkSum) {

        ResultSource<String> callback = new ResultSource<String>() {
            @Override
            public void subscribe(ResultEmitter<String> emitter) throws Exception {
                XMPPIQManager.share().purchaseVideo(jid, checkSum, emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * The three strings are handed over unchanged; success is signalled only by completion.
     */
    @Override
    public Completable reportMonitor (final String peer,
                                      final String ip,
                                      final String text) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().reportMonitor(peer, ip, text, e);
            }
        };
        return Completable.create(action);
    }

    @Override
    public Completable reportYou(final String jid,
                                 final String id,
                                 final String text,
                                 final String content) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().reportYou(jid, id, text, content, e);
            }
        };
        return Completable.create(action);
    }

    /**
     * The gift price is passed as a String and is not parsed or checked here, so its format is up
     * to the manager and server.
     */
    @Override
    public Completable sendAnchorGift(final String anchorJid,
                                      final String giftId,
                                      final String giftPrice,
                                      final String source,
                                      final String sid) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().sendAnchorGift(anchorJid, giftId, giftPrice, source, sid, e);
            }
        };
        return Completable.create(action);
    }

    /**
     * The reply flag and reason are passed through unchanged, along with the target JID and
     * resource.
     */
    @Override
    public Completable sendCallbackReply(final String jid,
                                         final String resource,
                                         final boolean reply,
                                         final String reason) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().sendCallbackReply(jid, resource, reply, reason, e);
            }
        };
        return Completable.create(action);
    }

    /**
     * The whole list of hide types goes out in one call, paired with the ip.
     */
    public Completable setAnchorHideType(final String ip,
                                         final List<HideType> hideType) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().setAnchorHideType(ip, hideType, e);
            }
        };
        return Completable.create(action);
    }

    /**
     * Variant without a language: it adds the fixed mode "auto" as the third argument and calls
     * the manager's five-value setAnchorStatus.
     */
    public Completable setAnchorStatus(final AnchorStatus status,
                                       final String ip,
                                       final String packageName,
                                       final int version) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status,
                                                      ip,
                                                      "auto",
                                                      packageName,
                                                      version,
                                                      e);
            }
        };
        return Completable.create(action);
    }

    /**
     * Also sends mode "auto", placed before the language argument, and uses the manager's
     * six-value overload.
     */
    public Completable setAnchorStatus(final AnchorStatus status,
                                       final String ip,
                                       final String language,
                                       final String packageName,
                                       final int version) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status,
                                                      ip,
                                                      "auto",
                                                      language,
                                                      packageName,
                                                      version,
                                                      e);
            }
        };
        return Completable.create(action);
    }

    /**
     * Fills in defaults before delegating. For example, setAnchorStatusWithSync(s, ip) becomes
     * setAnchorStatusWithSync(s, ip, "", "", -1), which reaches the manager with mode "manual".
     */
    public Observable<AnchorStatusResult> setAnchorStatusWithSync(final AnchorStatus status,
                                                                  final String ip) {

        return setAnchorStatusWithSync(status, ip, "", "", -1);
    }

    public Observable<AnchorStatusResult> setAnchorStatusWithSync(final AnchorStatus status,
                                                                  final String ip,
                                                                  final String language,
                                                                  final String packageName,
                                                                  final int version) {

        ResultSource<AnchorStatusResult> callback = new ResultSource<AnchorStatusResult>() {
            @Override
            public void subscribe(ResultEmitter<AnchorStatusResult> emitter) throws Exception {
                // Sends mode "manual", while both setAnchorStatus overloads send "auto". This
                // variant also emits an AnchorStatusResult instead of just completing.
                XMPPIQManager.share().setAnchorStatusWithSync(status,
                                                              ip,
                                                              "manual",
                                                              language,
                                                              packageName,
                                                              version,
                                                              emitter);
            }
        };
        return new ObservableCreator<>(callback);
    }

    /**
     * Mirrors followSomeone: the unfollow request runs first, and the pubsub unsubscription runs
     * only if that request emitted a node name.
     */
    @Override
    public Completable unFollowSomeone (final String jid) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(final Emitter e) throws Exception {

                // As in followSomeone, the last emitted value is kept, and the inner Disposable is
                // ignored.
                Observer<String> observer = new Observer<String>() {

                    String node;
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(String str) {
                        node = str;
                    }

                    @Override
                    public void onError(Throwable err) {

                        if (!((Emitters.CreateEmitter) e).isDisposed()) {
                            ((Emitters.CreateEmitter) e).onError(err);
                        }
                    }

                    @Override
                    public void onComplete() {

                        // pubUnSubscribe treats the server's not-subscribed error as success. So
                        // unfollowing still completes when the user was never subscribed to that
                        // node.
                        if (node != null) {
                            pubUnSubscribe(node, e);
                        } else {
                            ((Emitters.CreateEmitter) e).onComplete();
                        }
                    }
                };
                unFollow(jid).subscribe(observer);
            }
        };
        return Completable.create(action);
    }

    /**
     * Sends the whole list of video records in one manager call; the result is only completion or
     * error.
     */
    @Override
    public Completable updateAnchorVideo (final List<AnchorVideoInfo> videoInfos) {

        EmitterAction action = new EmitterAction() {
            @Override
            public void subscribe(Emitter e) throws Exception {
                XMPPIQManager.share().updateAnchorVideo(videoInfos, e);
            }
        };
        return Completable.create(action);
    }

    /**
     * Short form that calls the five-argument getAnchorList with an empty language, an empty
     * package name and a version of -1.
     */
    public Observable<List<AnchorInfo>> getAnchorList(final AnchorType type,
                                                      final String ip) {

        return getAnchorList(type, ip, "", "", -1);
    }
}
