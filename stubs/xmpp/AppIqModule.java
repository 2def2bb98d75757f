// Part of the local replacement XMPP server: answers the app's own IQs (AppIQNames) from in-memory
// state shared by all sessions: follows (and their pubsub nodes), anchor status and hide settings,
// anchor videos and purchases, gifts, reports, push registrations, callback requests and call
// set-up (sid, ICE servers, invite to the callee).
package xmpp;

import co.weldania.xmpp.iq.AppIQ;
import co.weldania.xmpp.iq.CallbackIQ;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static co.weldania.xmpp.iq.AppIQNames.*;

public class AppIqModule {

    final LocalXmppServer server;
    /** user bare jid -> followed jids */
    public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** user bare jid -> pubsub nodes subscribed */
    public final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();
    public final Map<String, String> anchorStatus = new ConcurrentHashMap<>();
    public final Map<String, List<String>> hideTypes = new ConcurrentHashMap<>();
    public final Map<String, List<Map<String, String>>> videos = new ConcurrentHashMap<>();
    /** user bare jid -> checksums bought */
    public final Map<String, Set<String>> purchases = new ConcurrentHashMap<>();
    /** every gift sent: sender jid + the request's attributes */
    public final List<Map<String, String>> gifts = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> workReports = new CopyOnWriteArrayList<>();
    public final Map<String, Map<String, String>> pushTokens = new ConcurrentHashMap<>();
    /** ICE servers handed out with every call (url, user, password). */
    public final List<Map<String, String>> iceServers = new CopyOnWriteArrayList<>();
    /** The message types the chat sends at the anchor's message price: text, picture, voice, video, sticker. */
    private static final Set<String> PAID_MESSAGE_TYPES = Set.of("0", "2", "3", "4", "6");
    /** Calls the hub set up: sid -> caller, callee; and when each connected. */
    final Map<String, String[]> callPeers = new ConcurrentHashMap<>();
    final Map<String, Long> callConnected = new ConcurrentHashMap<>();
    public volatile boolean monitorEnabled;
    public volatile int monitorInterval = 30;

    AppIqModule(LocalXmppServer server) {
        this.server = server;
    }

    static Set<String> setOf(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** Subscribes or unsubscribes a user to a node; false when unsubscribing a node not subscribed. */
    boolean pubsub(String jid, String node, boolean subscribe) {
        if (subscribe) {
            setOf(subscriptions, jid).add(node);
            return true;
        }
        return setOf(subscriptions, jid).remove(node);
    }

    String statusOf(String jid) {
        String status = anchorStatus.get(jid);
        if (!server.isOnline(jid)) {
            return "offline";
        }
        return status != null ? status : "online";
    }

    private boolean isAnchor(String jid) {
        return jid.startsWith("anchor") || anchorStatus.containsKey(jid);
    }

    private Set<String> knownUsers() {
        Set<String> users = new LinkedHashSet<>(anchorStatus.keySet());
        for (LocalXmppServer.Session s : server.sessions.values()) {
            users.add(s.bareJid);
        }
        return users;
    }

    private static void anchorItem(AppIQ result, String jid, String status) {
        Map<String, String> item = result.addItem();
        item.put(ID, jid.substring(0, jid.indexOf('@')));
        item.put(JID, jid);
        item.put(STATUS, status);
    }

    AppIQ handle(LocalXmppServer.Session session, AppIQ iq) {
        String from = session.bareJid;
        String action = iq.getAction();
        String ns = iq.getChildElementNamespace();
        AppIQ result = NS_CALLBACK.equals(ns) ? new CallbackIQ() : new AppIQ(ns);
        if (NS_PUSH.equals(ns)) {
            if (ENABLE.equals(action)) {
                pushTokens.put(from, new LinkedHashMap<>(iq.attrs));
            } else {
                pushTokens.remove(from);
            }
        } else if (NS_FOLLOW.equals(ns)) {
            String jid = iq.get(JID);
            Set<String> mine = setOf(follows, from);
            if (FOLLOW.equals(action)) {
                mine.add(jid);
                result.put(NODE, jid);
            } else if (UNFOLLOW.equals(action)) {
                mine.remove(jid);
                result.put(NODE, jid);
            } else if (STATUS.equals(action)) {
                result.put(FOLLOWING_COUNT, mine.contains(jid));
            } else if (COUNT.equals(action)) {
                result.put(FOLLOWING_COUNT, mine.size()).put(FOLLOWER_COUNT, followersOf(from).size());
            } else if (FOLLOWERS.equals(action) || FOLLOWING.equals(action)) {
                List<String> all = new ArrayList<>(FOLLOWERS.equals(action) ? followersOf(from) : mine);
                int index = Integer.parseInt(iq.get(INDEX));
                int count = Integer.parseInt(iq.get(SIZE));
                result.put(OFFSET, index).put(TOTAL, all.size());
                for (int i = index; i < all.size() && i < index + count; i++) {
                    Map<String, String> item = result.addItem();
                    item.put(JID, all.get(i));
                    item.put(VIP, String.valueOf(!gifts.isEmpty() && sentGift(all.get(i), from)));
                }
            } else {
                return null;
            }
        } else if (NS_ANCHOR.equals(ns)) {
            if (LIST.equals(action) || EXTRA.equals(action)) {
                for (String jid : knownUsers()) {
                    if (isAnchor(jid) && !jid.equals(from) && !"offline".equals(statusOf(jid))
                            && (LIST.equals(action) || !hideTypes.getOrDefault(jid, new ArrayList<>()).contains(LIST))) {
                        anchorItem(result, jid, statusOf(jid));
                    }
                }
            } else if (STATUS.equals(action)) {
                for (Map<String, String> item : iq.items) {
                    anchorItem(result, item.get(JID), statusOf(item.get(JID)));
                }
            } else if (GET_HIDE.equals(action)) {
                for (String type : hideTypes.getOrDefault(from, new ArrayList<>())) {
                    result.addItem().put(TYPE, type);
                }
            } else if (SET_HIDE.equals(action)) {
                List<String> types = new ArrayList<>();
                for (Map<String, String> item : iq.items) {
                    types.add(item.get(TYPE));
                }
                hideTypes.put(from, types);
            } else if (SET_STATUS.equals(action)) {
                anchorStatus.put(from, iq.get(STATUS));
                result.put(STATUS, iq.get(STATUS));
            } else {
                return null;
            }
        } else if (NS_USERS.equals(ns)) {
            if (STATUS.equals(action)) {
                for (Map<String, String> item : iq.items) {
                    String jid = item.get(JID);
                    Map<String, String> out = result.addItem();
                    out.put(JID, jid);
                    out.put(STATUS, server.isOnline(jid) ? "online" : "offline");
                    out.put(PAID, String.valueOf(sentGift(jid, from)));
                }
            } else if (PAID.equals(action)) {
                Set<String> paid = new LinkedHashSet<>();
                for (Map<String, String> gift : gifts) {
                    if (from.equals(gift.get(JID))) {
                        paid.add(gift.get(USER));
                    }
                }
                for (String jid : paid) {
                    Map<String, String> out = result.addItem();
                    out.put(JID, jid);
                    out.put(STATUS, server.isOnline(jid) ? "online" : "offline");
                    out.put(PAID, "true");
                }
            } else {
                return null;
            }
        } else if (NS_VIDEO.equals(ns)) {
            if (GET.equals(action)) {
                Set<String> bought = setOf(purchases, from);
                for (Map<String, String> video : videos.getOrDefault(iq.get(JID), new ArrayList<>())) {
                    Map<String, String> item = result.addItem();
                    item.putAll(video);
                    if (!Boolean.parseBoolean(video.get(PUBLIC)) && !bought.contains(video.get(CHECKSUM))
                            && !from.equals(iq.get(JID))) {
                        item.remove(URL);
                    }
                }
            } else if (UPDATE.equals(action)) {
                List<Map<String, String>> list = new ArrayList<>();
                for (Map<String, String> item : iq.items) {
                    Map<String, String> video = new LinkedHashMap<>(item);
                    video.putIfAbsent(CHECKSUM, UUID.nameUUIDFromBytes(String.valueOf(item.get(URL)).getBytes()).toString());
                    list.add(video);
                }
                videos.put(from, list);
            } else if (PURCHASE.equals(action)) {
                for (Map<String, String> video : videos.getOrDefault(iq.get(JID), new ArrayList<>())) {
                    if (video.get(CHECKSUM).equals(iq.get(CHECKSUM))) {
                        // a video bought before is not paid again
                        LocalXmppServer.VideoBilling billing = server.videoBilling;
                        String price = video.get(PRICE);
                        if (!setOf(purchases, from).contains(video.get(CHECKSUM)) && billing != null
                                && !billing.buyVideo(from, iq.get(JID), price == null ? 0 : Long.parseLong(price))) {
                            return null;
                        }
                        setOf(purchases, from).add(video.get(CHECKSUM));
                        result.put(URL, video.get(URL));
                    }
                }
                if (result.get(URL) == null) {
                    return null;
                }
            } else {
                return null;
            }
        } else if (NS_GIFT.equals(ns)) {
            Map<String, String> gift = new LinkedHashMap<>(iq.attrs);
            gift.put(USER, from);
            gifts.add(gift);
        } else if (NS_REPORT.equals(ns)) {
            if (REPORT.equals(action) || MONITOR.equals(action)) {
                Map<String, String> report = new LinkedHashMap<>(iq.attrs);
                report.put(USER, from);
                reports.add(report);
            } else if (QUERY_MONITOR.equals(action)) {
                result.put(ENABLED, monitorEnabled).put(INTERVAL, monitorInterval);
            } else if (WORK.equals(action)) {
                for (Map<String, String> report : workReports) {
                    result.addItem().putAll(report);
                }
            } else {
                return null;
            }
        } else if (NS_CALLBACK.equals(ns)) {
            // request: an anchor asks the user at jid to call back; reply: the user's answer
            CallbackIQ push = new CallbackIQ();
            if (REQUEST.equals(action)) {
                push.put(ATTR_ACTION, REQUEST).put(JID, from).put(RESOURCE, resourceOf(session.fullJid));
            } else if (REPLY.equals(action)) {
                push.put(ATTR_ACTION, REPLY).put(JID, from).put(AGREE, iq.get(AGREE)).put(REASON, iq.get(REASON));
            } else {
                return null;
            }
            String to = iq.get(JID) + (iq.get(RESOURCE) != null ? "/" + iq.get(RESOURCE) : "");
            push.setType(org.jivesoftware.smack.packet.IQ.Type.set);
            push.setStanzaId(UUID.randomUUID().toString());
            if (!server.deliver(to, push.toXML().toString(), false)) {
                return null;
            }
        } else if (NS_CALL.equals(ns) && INVITE.equals(action)) {
            String callee = iq.get(CALLEE);
            if (!server.isOnline(callee)) {
                return null;
            }
            String sid = UUID.randomUUID().toString();
            result.put(SID, sid);
            callPeers.put(sid, new String[]{from, LocalXmppServer.bare(callee)});
            StringBuilder invite = new StringBuilder("<message to='").append(callee).append("' from='")
                    .append(session.fullJid).append("'><").append(RTC).append(" xmlns='").append(NS_CALL)
                    .append("' action='").append(RTC_INVITE).append("' sid='").append(sid).append("' caller='")
                    .append(from).append("' streams='").append(iq.get(STREAMS)).append("' source='")
                    .append(iq.get(SOURCE) == null ? "" : iq.get(SOURCE)).append("'>");
            List<Map<String, String>> items = new ArrayList<>(iq.items);
            items.addAll(iceServers);
            for (Map<String, String> item : items) {
                invite.append("<item");
                for (Map.Entry<String, String> e : item.entrySet()) {
                    invite.append(' ').append(e.getKey()).append("='")
                            .append(org.jivesoftware.smack.util.StringUtils.escapeForXmlAttributeApos(e.getValue())).append('\'');
                }
                invite.append("/>");
            }
            for (Map<String, String> ice : iceServers) {
                result.items.add(new LinkedHashMap<>(ice));
            }
            server.deliver(callee, invite.append("</").append(RTC).append("></message>").toString(), false);
        } else {
            return null;
        }
        return result;
    }

    /** Follows the peers' call messages: a connect starts the clock, the end bills the call. */
    void onRtc(org.jivesoftware.smack.packet.Stanza stanza) {
        org.jivesoftware.smack.packet.ExtensionElement element = stanza.getExtensionElement(RTC, NS_CALL);
        if (!(element instanceof org.jivesoftware.smack.packet.StandardExtensionElement)) {
            return;
        }
        org.jivesoftware.smack.packet.StandardExtensionElement rtc = (org.jivesoftware.smack.packet.StandardExtensionElement) element;
        String action = rtc.getAttributeValue(ATTR_ACTION);
        String sid = rtc.getAttributeValue(SID);
        String[] peers = sid == null ? null : callPeers.get(sid);
        if (peers == null) {
            return;
        }
        if (RTC_CONNECT.equals(action)) {
            callConnected.putIfAbsent(sid, System.currentTimeMillis());
        } else if (RTC_TERMINATE.equals(action) || RTC_REJECT.equals(action) || RTC_CANCEL.equals(action)) {
            callPeers.remove(sid);
            Long start = callConnected.remove(sid);
            LocalXmppServer.CallBilling billing = server.billing;
            if (start != null && billing != null) {
                billing.callEnded(peers[0], peers[1], System.currentTimeMillis() - start);
            }
        }
    }

    /**
     * A gift message (type 71) is passed on only once its sender paid for it; other messages always
     * are, and a chat message of a paid type (text, picture, voice, video, sticker) is billed; a
     * call's own texts (category 101) are not, as the call page charges none.
     */
    boolean giftPaid(org.jivesoftware.smack.packet.Stanza stanza) {
        org.jivesoftware.smack.packet.ExtensionElement element = stanza.getExtensionElement(META, NS_MESSAGE);
        if (!(element instanceof org.jivesoftware.smack.packet.StandardExtensionElement)) {
            return true;
        }
        org.jivesoftware.smack.packet.StandardExtensionElement meta = (org.jivesoftware.smack.packet.StandardExtensionElement) element;
        LocalXmppServer.MessageBilling messageBilling = server.messageBilling;
        String category = meta.getAttributeValue("category");
        if (messageBilling != null && PAID_MESSAGE_TYPES.contains(meta.getAttributeValue(TYPE))
                && (category == null || "0".equals(category))) {
            messageBilling.chargeMessage(stanza.getFrom().asBareJid().toString(), stanza.getTo().asBareJid().toString());
        }
        LocalXmppServer.GiftBilling billing = server.giftBilling;
        return !"71".equals(meta.getAttributeValue(TYPE)) || billing == null || billing.chargeGift(
                stanza.getFrom().asBareJid().toString(), stanza.getTo().asBareJid().toString(), meta.getAttributeValue("prop_id"));
    }

    private static String resourceOf(String fullJid) {
        int slash = fullJid.indexOf('/');
        return slash < 0 ? null : fullJid.substring(slash + 1);
    }

    private boolean sentGift(String user, String anchor) {
        for (Map<String, String> gift : gifts) {
            if (user.equals(gift.get(USER)) && anchor.equals(gift.get(JID))) {
                return true;
            }
        }
        return false;
    }

    private List<String> followersOf(String jid) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(jid)) {
                list.add(e.getKey());
            }
        }
        return list;
    }
}
