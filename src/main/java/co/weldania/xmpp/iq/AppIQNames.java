/*
 * Holds the wire strings that the app and the server both use for app IQs, chat metadata and call
 * signalling. AppIQ and AppIQProvider use ELEMENT, ITEM and ATTR_ACTION to build and parse query
 * elements. XMPPManager uses META, NS_MESSAGE and TYPE for the chat message extension, and
 * NS_CALLBACK with REQUEST to pick out callback requests. ALL_NAMESPACES decides which namespaces
 * AppIQProvider parses, so a namespace left out of it is not turned into an AppIQ.
 */
package co.weldania.xmpp.iq;

/**
 * The wire names of the app's own IQs and call signalling, shared by the app (XMPPIQManager,
 * XMPPCallManager) and the local XMPP server in stubs/xmpp. Every app IQ carries one child
 * &lt;query xmlns=NS_x action=ACTION_y .../&gt;; parameters and single results are attributes, lists
 * are &lt;item .../&gt; children.
 */
public final class AppIQNames {

    /**
     * Every namespace uses this same element name; Smack finds a provider by the pair of element
     * name and namespace.
     */
    public static final String ELEMENT = "query";
    public static final String ITEM = "item";
    public static final String ATTR_ACTION = "action";

    // Namespaces, one per service (the service jid comes from main_info's ComponentInfo)
    public static final String NS_PUSH = "urn:weldania:push";
    public static final String NS_FOLLOW = "urn:weldania:follow";
    public static final String NS_ANCHOR = "urn:weldania:anchor";
    public static final String NS_USERS = "urn:weldania:users";
    public static final String NS_VIDEO = "urn:weldania:anchorvideo";
    public static final String NS_GIFT = "urn:weldania:gift";
    public static final String NS_REPORT = "urn:weldania:report";
    public static final String NS_CALLBACK = "urn:weldania:callback";
    /** Call set-up IQ to the video hub, and the &lt;rtc/&gt; message extension between the peers. */
    public static final String NS_CALL = "urn:weldania:call";
    /**
     * Element name of the call signalling extension carried in messages between the two peers.
     */
    public static final String RTC = "rtc";
    /** &lt;meta xmlns=NS_MESSAGE type=N key=value.../&gt; on chat messages: the app's message type and metadata. */
    public static final String NS_MESSAGE = "urn:weldania:message";
    public static final String META = "meta";

    /**
     * NS_MESSAGE is not listed because meta is a message extension rather than an IQ; with no
     * provider, Smack returns it as the StandardExtensionElement that XMPPManager casts to.
     */
    public static final String[] ALL_NAMESPACES = {NS_PUSH, NS_FOLLOW, NS_ANCHOR, NS_USERS, NS_VIDEO,
            NS_GIFT, NS_REPORT, NS_CALLBACK, NS_CALL};

    // Actions
    public static final String ENABLE = "enable";
    public static final String DISABLE = "disable";
    public static final String FOLLOW = "follow";
    public static final String UNFOLLOW = "unfollow";
    public static final String STATUS = "status";
    public static final String COUNT = "count";
    public static final String FOLLOWERS = "followers";
    public static final String FOLLOWING = "following";
    public static final String LIST = "list";
    public static final String EXTRA = "extra";
    public static final String GET_HIDE = "get-hide";
    public static final String SET_HIDE = "set-hide";
    public static final String SET_STATUS = "set-status";
    public static final String PAID = "paid";
    public static final String GET = "get";
    public static final String UPDATE = "update";
    public static final String PURCHASE = "purchase";
    public static final String SEND = "send";
    public static final String REPORT = "report";
    public static final String MONITOR = "monitor";
    public static final String QUERY_MONITOR = "query-monitor";
    public static final String WORK = "work";
    /**
     * XMPPManager answers callback IQs for every action but passes on only those whose action
     * equals REQUEST.
     */
    public static final String REQUEST = "request";
    public static final String REPLY = "reply";
    public static final String INVITE = "invite";

    // rtc message actions (peer to peer)
    public static final String RTC_INVITE = "invite";
    public static final String RTC_REJECT = "reject";
    public static final String RTC_CANCEL = "cancel";
    public static final String RTC_CONNECT = "connect";
    public static final String RTC_TERMINATE = "terminate";
    public static final String RTC_BLUR = "blur";
    public static final String RTC_VIP_ASK = "vip-ask";
    public static final String RTC_VIP_ANSWER = "vip-answer";

    // Attributes
    public static final String JID = "jid";
    public static final String RESOURCE = "resource";
    public static final String NODE = "node";
    public static final String TOKEN = "token";
    public static final String LANGUAGE = "language";
    public static final String PACKAGE = "package";
    public static final String VERSION = "version";
    public static final String INDEX = "index";
    /**
     * Its wire name "count" equals the COUNT action value, but one is an attribute name and the
     * other an action value, so they do not clash.
     */
    public static final String SIZE = "count";
    public static final String OFFSET = "offset";
    public static final String TOTAL = "total";
    public static final String VIP = "vip";
    /**
     * FOLLOWING_COUNT and FOLLOWER_COUNT share their strings with the FOLLOWING and FOLLOWERS
     * actions, kept apart the same way as SIZE and COUNT.
     */
    public static final String FOLLOWING_COUNT = "following";
    public static final String FOLLOWER_COUNT = "followers";
    public static final String IP = "ip";
    /**
     * In a chat message's meta extension this attribute holds the message type, which
     * processMessage parses as an integer.
     */
    public static final String TYPE = "type";
    public static final String MODE = "mode";
    public static final String ID = "id";
    public static final String COVER = "cover";
    public static final String URL = "url";
    public static final String CHECKSUM = "checksum";
    public static final String PRICE = "price";
    public static final String PUBLIC = "public";
    public static final String GIFT = "gift";
    public static final String SOURCE = "source";
    public static final String SID = "sid";
    public static final String TEXT = "text";
    public static final String CONTENT = "content";
    public static final String PEER = "peer";
    public static final String COUNTRY = "country";
    public static final String TITLE = "title";
    public static final String ENABLED = "enabled";
    public static final String INTERVAL = "interval";
    public static final String AGREE = "agree";
    public static final String REASON = "reason";
    public static final String CALLER = "caller";
    public static final String CALLEE = "callee";
    public static final String STREAMS = "streams";
    public static final String USER = "user";
    public static final String PASSWORD = "password";
    public static final String DURATION = "duration";

    /**
     * A private constructor, so the class only holds constants and is never instantiated.
     */
    private AppIQNames() {
    }
}
