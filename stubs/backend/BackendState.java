/*
 * Stands in for the state of the app's backend servers (accounts, anchors, relations, coins,
 * orders, files): kept in memory by BackendServer, readable and changeable by tests. It is also
 * the local XMPP server's account store: new LocalXmppServer(domain, server.state) accepts the jid
 * (id@domain) and token (the XMPP password) that the login answers hand out.
 */
package backend;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.protocol.nano.ApiEnvelope;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendState implements xmpp.XmppAccounts {

    /** Role values of VCProto.UserInfo: 1 anchor, 2 signed-in user, 3 visitor. */
    public static final int ROLE_ANCHOR = 1, ROLE_USER = 2, ROLE_VISITOR = 3;
    /** Daily like/match swipes of a new account. */
    public static final int SWIPES = 20;
    /** Shows a new account may start on the show wall before it needs VIP. */
    public static final int SHOWS = 3;
    /** Coins an in-app product gives, by sku; a sku starting with "vip" makes the account VIP. */
    public static final Map<String, Integer> SKU_COINS = new LinkedHashMap<>();
    /** Store price of each sku in micros of USD. */
    public static final Map<String, Long> SKU_PRICES = new LinkedHashMap<>();

    static {
        SKU_COINS.put("coins_100", 100);
        SKU_COINS.put("coins_500", 500);
        SKU_COINS.put("vip_month", 0);
        SKU_COINS.put("first_recharge_200", 200);
        SKU_PRICES.put("coins_100", 990000L);
        SKU_PRICES.put("coins_500", 4990000L);
        SKU_PRICES.put("vip_month", 9990000L);
        SKU_PRICES.put("first_recharge_200", 990000L);
    }

    public static final class Account {
        public final String id;
        public final String jid;
        public String vcToken;
        public String password;
        public int role;
        public String openId = "";
        public int channel;
        public VCProto.VCard vcard = new VCProto.VCard();
        public long coins;
        public boolean vip;
        public boolean paid;
        public boolean online;
        public int deleteStatus;
        public String language = "en";
        public int swipes = SWIPES;
        public String migrateCode = "";
        /** The bound phone, and the code last sent to pendingPhone by SMS. */
        public String phone = "";
        public String pendingPhone = "";
        public String phoneCode = "";
        public int videoChatPrice;
        /** What a message to the anchor costs. */
        public int msgChatPrice;
        /** An anchor's free video-chat invites left. */
        public int freeInvites;
        /** An anchor's live stream while in wait mode (the show wall plays it); empty when none. */
        public String pullUrl = "";
        /** An anchor in wait mode: a user's like that matches it opens the wait-mode call. */
        public boolean waitMode;
        /** Shows a user who isn't VIP may still start on the show wall. */
        public int showsLeft = SHOWS;
        public final Map<String, Integer> relations = new LinkedHashMap<>();
        public final Set<String> unlocked = new HashSet<>();
        public final Set<String> blocked = new HashSet<>();
        /**
         * An anchor's reward-SMS task with each user, by the user's jid: {level 1-4, status}; status 0
         * not begun, 2 the user answered (the level's coins are due), 3 the level is paid.
         */
        public final Map<String, int[]> rewardSms = new LinkedHashMap<>();
        /** The user's quick replies (copywriting_*), newest first. */
        public final List<VCProto.PeldaRioInfo> replies = new ArrayList<>();

        Account(String id, String jid, String vcToken, int role) {
            this.id = id;
            this.jid = jid;
            this.vcToken = vcToken;
            this.password = vcToken;
            this.role = role;
        }
    }

    public static final class Order {
        public final String id;
        public final String jid;
        public final String sku;
        public boolean paid;
        /** The coins of a paid order went to the account. */
        public boolean credited;

        Order(String id, String jid, String sku) {
            this.id = id;
            this.jid = jid;
            this.sku = sku;
        }
    }

    public final String domain;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Set<String> usedPurchaseTokens = new HashSet<>();
    public final List<String> calls = new ArrayList<>();
    /** 0 none, 1 announced (prepare), 2 under way: sign-in is refused; the notice's title and text. */
    public int maintenance;
    /** The match-language preference is offered (main_info's commonConfig). */
    public boolean enableUserLanguage;
    public String maintenanceTitle = "";
    public String maintenanceDescription = "";
    /** A channel other than Google Play that payment_channels_v2 lists first, so purchases go through it; null for none. */
    public VCProto.PaymentChannel payChannel;
    /** Where create_order's pay pages live; the order id is appended (set by BackendServer). */
    public String payUrlBase = "";
    /** The payment history page main_info names (set by BackendServer); its order lists are under it. */
    public String historyUrl = "";
    /** Order list pages handed out by payment_history_token: token -> jid. */
    public final Map<String, String> historyTokens = new LinkedHashMap<>();
    public int apiListsServed;
    /** Seconds of video call an unpaid user gets free (main_info's userFreeCallTime). */
    public int freeCallSeconds = 60;
    /** The gift panel's props by category (main_info's propCategories); gifts are billed at these prices. */
    public final List<VCProto.PropCategory> propCategories = new ArrayList<>();
    /** Whether anchors may ask users to call them back (main_info's enableCallback). */
    public boolean callbackEnabled = true;
    /** The first-run web guide that the login answers name; empty for none. */
    public String guideUrl = "";
    /** The new-user guide video that main_info names; empty for none. */
    public String guideVideoUrl = "";
    /** Home's optional tabs, as the login and main_info answers give them. */
    public boolean enableNearby = true, enableShowTab = true;
    /** How often the app may ask for friend recommendations: times in all, seconds apart (main_info rule). */
    public int recommendCount = 3, recommendInterval = 60;
    /** The running event (ranking_activity); null for none. */
    public VCProto.ActivityResponse event;
    /** The newer version or migrate notice update_version names; null for none (no newer version). */
    public VCProto.UpdateResponse update;
    /** The coins an anchor earns at each reward-SMS level, 1 to 4 (main_info's rewardSMSInfo). */
    public final int[] rewardSmsIncomes = {10, 20, 30, 40};
    /** Quick replies a user may keep, and add in a day (main_info's peldaRioConfig). */
    public int replyLimit = 5, replyDailyLimit = 3;
    private final AtomicInteger ids = new AtomicInteger(10000);

    BackendState(String domain) {
        this.domain = domain;
        String[][] anchors = {
                {"Anna", "US", "en", "1998-03-02"}, {"Bella", "BR", "pt", "1997-07-11"},
                {"Carla", "ES", "es", "1999-01-20"}, {"Dana", "IN", "hi", "1996-10-05"},
                {"Eva", "RU", "ru", "2000-05-14"}, {"Fatima", "EG", "ar", "1998-12-30"},
        };
        for (int i = 0; i < anchors.length; i++) {
            Account a = newAccount(ROLE_ANCHOR);
            a.vcard.nickName = anchors[i][0];
            a.vcard.countryCode = anchors[i][1];
            a.language = anchors[i][2];
            a.vcard.dateOfBirth = anchors[i][3];
            a.vcard.gender = 2;
            a.vcard.avatarUrl = "";
            a.videoChatPrice = 60 + 20 * i;
            a.online = i % 2 == 0;
        }
    }

    public synchronized Account newAccount(int role) {
        String id = String.valueOf(ids.incrementAndGet());
        // The app tells an anchor by its jid ("anchor..."; SessionManager.isAnchorJid).
        Account account = new Account(id, (role == ROLE_ANCHOR ? "anchor" : "") + id + "@" + domain,
                UUID.randomUUID().toString().replace("-", ""), role);
        account.vcard.nickName = (role == ROLE_ANCHOR ? "anchor" : "user") + id;
        accounts.put(account.jid, account);
        return account;
    }

    /** The XMPP password of username@domain: the vcToken its login handed out. */
    @Override
    public synchronized String passwordFor(String username) {
        Account account = accounts.get(username + "@" + domain);
        return account == null ? null : account.vcToken;
    }

    public synchronized Account account(String jid) {
        return accounts.get(jid);
    }

    public synchronized List<Account> anchors() {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.role == ROLE_ANCHOR) list.add(a);
        }
        return list;
    }

    public synchronized String putFile(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            files.put(sb.toString(), data);
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized byte[] getFile(String key) {
        return files.get(key);
    }

    // ---- request params

    private static String str(ApiEnvelope.Request r, String key) {
        ApiEnvelope.Param p = r.get(key);
        if (p == null) return "";
        if (p.strings.length > 0) return p.strings[0];
        if (p.numbers.length > 0) return String.valueOf(p.numbers[0]);
        return "";
    }

    private static long num(ApiEnvelope.Request r, String key, long def) {
        ApiEnvelope.Param p = r.get(key);
        if (p == null) return def;
        if (p.numbers.length > 0) return p.numbers[0];
        try {
            return p.strings.length > 0 ? Long.parseLong(p.strings[0]) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String[] strs(ApiEnvelope.Request r, String key) {
        ApiEnvelope.Param p = r.get(key);
        return p == null ? new String[0] : p.strings;
    }

    // ---- answers

    private static VCProto.UserInfo userInfo(Account a) {
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.id = a.id;
        info.jid = a.jid;
        info.role = a.role;
        info.status = a.deleteStatus;
        info.vcToken = a.vcToken;
        return info;
    }

    private static VCProto.AccountInfo accountInfo(Account a) {
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.id = a.id;
        info.jid = a.jid;
        info.passwd = a.vcToken;
        info.status = a.deleteStatus;
        info.phone = a.phone;
        if (a.role == ROLE_ANCHOR) {
            info.anchorAccount = new VCProto.AnchorAccount();
            info.anchorAccount.videoChatPrice = a.videoChatPrice;
            info.anchorAccount.msgChatPrice = a.msgChatPrice;
            info.anchorAccount.freeInviteCount = a.freeInvites;
        } else {
            info.userAccount = new VCProto.UserAccount();
            info.userAccount.gemsBalance = a.coins;
            info.userAccount.isVip = a.vip;
            info.userAccount.paid = a.paid;
        }
        return info;
    }

    private static VCProto.AnchorInfo anchorInfo(Account a) {
        VCProto.AnchorInfo info = new VCProto.AnchorInfo();
        info.jid = a.jid;
        info.vcard = a.vcard;
        info.videoChatPrice = a.videoChatPrice;
        return info;
    }

    private static VCProto.MatchAnchorItem matchItem(Account a) {
        VCProto.MatchAnchorItem item = new VCProto.MatchAnchorItem();
        item.jid = a.jid;
        item.vcard = a.vcard;
        item.videoChatPrice = a.videoChatPrice;
        return item;
    }

    /** Anchors the account hasn't blocked, online ones first. */
    private List<Account> visibleAnchors(Account me) {
        List<Account> list = new ArrayList<>();
        for (Account a : anchors()) {
            if (me == null || !me.blocked.contains(a.jid)) list.add(a);
        }
        list.sort((x, y) -> Boolean.compare(y.online, x.online));
        return list;
    }

    /** Age in whole years from a yyyy-MM-dd birth date; -1 when unknown. */
    private static int age(String dateOfBirth) {
        try {
            return java.time.Period.between(java.time.LocalDate.parse(dateOfBirth), java.time.LocalDate.now()).getYears();
        } catch (Exception e) {
            return -1;
        }
    }

    private static MessageNano newResponse(String action) throws Exception {
        String type = BackendServer.responseTypes().get(action);
        if (type == null || type.isEmpty()) return null;
        return (MessageNano) Class.forName("com.lorvavan.chat.protocol.nano.VCProto$" + type)
                .getDeclaredConstructor().newInstance();
    }

    private static void setStatus(MessageNano m, int status) throws Exception {
        m.getClass().getField("status").setInt(m, status);
    }

    /** The answer to one API request. */
    public synchronized MessageNano handle(ApiEnvelope.Request r, String clientIp) throws Exception {
        calls.add(r.action);
        MessageNano response = newResponse(r.action);
        if (response == null) return null;
        Account me = accounts.get(r.jid);
        if (me != null && !me.vcToken.equals(r.vcToken)) me = null;
        int status = answer(r, me, response, clientIp);
        setStatus(response, status);
        return response;
    }

    /** Fills the response; returns its status (1 success, -1 not signed in or refused). */
    private int answer(ApiEnvelope.Request r, Account me, MessageNano response, String clientIp) throws Exception {
        switch (r.action) {
            case "login": {
                if (maintenance == 2) return -1;
                Account a = accounts.get(str(r, "jid"));
                if (a == null || !a.vcToken.equals(str(r, "vcToken"))) {
                    a = null;
                    String openId = str(r, "openId");
                    int channel = (int) num(r, "loginChannel", 0);
                    if (!openId.isEmpty()) {
                        for (Account x : accounts.values()) {
                            if (openId.equals(x.openId) && x.channel == channel) a = x;
                        }
                    }
                    if (a == null) {
                        a = newAccount(openId.isEmpty() ? ROLE_VISITOR : ROLE_USER);
                        a.openId = openId;
                        a.channel = channel;
                    }
                }
                a.online = true;
                VCProto.LoginResponse res = (VCProto.LoginResponse) response;
                res.userInfo = userInfo(a);
                res.userStatus = a.deleteStatus;
                res.enableNearby = enableNearby;
                res.enableShowTab = enableShowTab;
                res.guideUrl = guideUrl;
                return 1;
            }
            case "usr_pwd_login": {
                if (maintenance == 2) return -1;
                Account a = null;
                for (Account x : accounts.values()) {
                    if (x.id.equals(str(r, "userId")) && x.password.equals(str(r, "password"))) a = x;
                }
                if (a == null) return -1;
                a.online = true;
                ((VCProto.UserPwdLoginResponse) response).userInfo = userInfo(a);
                return 1;
            }
            case "get_migrate_code":
                if (me == null) return -1;
                me.migrateCode = UUID.randomUUID().toString().substring(0, 8);
                return 1;
            case "version_migrate": {
                String code = str(r, "migrate_code");
                for (Account x : accounts.values()) {
                    if (!code.isEmpty() && code.equals(x.migrateCode)) {
                        x.openId = str(r, "openId");
                        x.channel = (int) num(r, "loginChannel", 0);
                        x.role = ROLE_USER;
                        x.migrateCode = "";
                        ((VCProto.MigrateResponse) response).userInfo = userInfo(x);
                        return 1;
                    }
                }
                return -1;
            }
            case "signout":
                if (me == null) return -1;
                me.online = false;
                return 1;
            case "login_type": {
                VCProto.LoginTypeResponse res = (VCProto.LoginTypeResponse) response;
                res.enableFacebook = true;
                res.enableGoogle = true;
                return 1;
            }
            case "maintenance_status": {
                VCProto.MaintananceStatusResponse res = (VCProto.MaintananceStatusResponse) response;
                res.maintananceStatus = maintenance;
                if (maintenance != 0) {
                    res.title = maintenanceTitle;
                    res.description = maintenanceDescription;
                }
                return 1;
            }
            case "main_info": {
                if (me == null) return -1;
                VCProto.MainInfoResponse res = (VCProto.MainInfoResponse) response;
                res.accountInfo = accountInfo(me);
                res.clientIp = clientIp;
                res.serverTime = System.currentTimeMillis();
                res.blockInfo = new VCProto.BlockInfo();
                res.blockInfo.isBlocked = me.deleteStatus == 2;
                res.componentInfo = new VCProto.ComponentInfo();
                VCProto.ComponentInfo c = res.componentInfo;
                c.anchorlistDomain = "anchorlist." + domain;
                c.anchorvideoDomain = "anchorvideo." + domain;
                c.centerPubsubDomain = "pubsub." + domain;
                c.followDomain = "follow." + domain;
                c.giftDomain = "gift." + domain;
                c.helpDomain = "help." + domain;
                c.payHelpDomain = "payhelp." + domain;
                c.pushDomain = "push." + domain;
                c.reportDomain = "report." + domain;
                c.uploadDomain = "upload." + domain;
                c.userListDomain = "userlist." + domain;
                res.isShowVipRecommend = !me.vip;
                if (enableUserLanguage) {
                    res.commonConfig = new VCProto.CommonConfig();
                    res.commonConfig.enableUpdateUserLanguage = true;
                    res.commonConfig.enableShowTab = enableShowTab;
                }
                res.enableNearby = enableNearby;
                res.guideVideoUrl = guideVideoUrl;
                // a profile opened from a match card offers video chat and messages
                res.isDetailVideoButtonShow = true;
                res.isDetailMessageButtonShow = true;
                res.phoneBindingInfo = new VCProto.PhoneBindingData();
                res.phoneBindingInfo.isEnable = true;
                String[][] regions = {{"1", "US", "United States"}, {"55", "BR", "Brasil"}, {"34", "ES", "España"},
                        {"91", "IN", "India"}, {"7", "RU", "Россия"}, {"20", "EG", "مصر"}};
                res.phoneBindingInfo.countryRegions = new VCProto.CountryRegion[regions.length];
                for (int i = 0; i < regions.length; i++) {
                    VCProto.CountryRegion region = new VCProto.CountryRegion();
                    region.countryCode = regions[i][0];
                    region.countryLang = regions[i][1];
                    region.countryName = regions[i][2];
                    res.phoneBindingInfo.countryRegions[i] = region;
                }
                // an unpaid user's video call is free for this long (free_call_info_v2)
                res.userFreeCallTime = me.paid ? 0 : freeCallSeconds;
                res.propCategories = propCategories.toArray(new VCProto.PropCategory[0]);
                res.enableCallback = callbackEnabled;
                res.iabSkus = iabSkus(me);
                res.paymentHistoryUrl = historyUrl;
                res.rule = new VCProto.FriendRecommendRule();
                res.rule.count = recommendCount;
                res.rule.intervalTime = recommendInterval;
                res.rewardSMSInfo = new VCProto.RewardSMSInfo[rewardSmsIncomes.length];
                for (int i = 0; i < rewardSmsIncomes.length; i++) {
                    res.rewardSMSInfo[i] = new VCProto.RewardSMSInfo();
                    res.rewardSMSInfo[i].level = i + 1;
                    res.rewardSMSInfo[i].income = rewardSmsIncomes[i];
                }
                res.peldaRioConfig = new VCProto.PeldaRioConfig();
                res.peldaRioConfig.enable = true;
                res.peldaRioConfig.messageLimit = replyLimit;
                res.peldaRioConfig.dailyRequestLimit = replyDailyLimit;
                return 1;
            }
            case "account_info": {
                if (me == null) return -1;
                String[] jids = strs(r, "targetJid");
                List<VCProto.AccountInfo> list = new ArrayList<>();
                if (jids.length == 0) list.add(accountInfo(me));
                for (String jid : jids) {
                    Account a = accounts.get(jid);
                    if (a != null) list.add(accountInfo(a));
                }
                ((VCProto.AccountServiceResponse) response).accountInfo = list.toArray(new VCProto.AccountInfo[0]);
                return 1;
            }
            case "get_vcard":
                return me == null ? -1 : 1;
            case "update_vcard": {
                if (me == null) return -1;
                ApiEnvelope.Param p = r.get("vcard");
                if (p == null || p.messages.length == 0) return -1;
                me.vcard = MessageNano.mergeFrom(new VCProto.VCard(), p.messages[0]);
                return 1;
            }
            case "get_manual_personal_info_v2": {
                if (me == null) return -1;
                VCProto.GetManualPersonalInfoV2Response res = (VCProto.GetManualPersonalInfoV2Response) response;
                res.nickName = me.vcard.nickName;
                res.avatarUrl = me.vcard.avatarUrl;
                res.birthday = me.vcard.dateOfBirth;
                res.avatarUrlStatus = me.vcard.avatarUrl.isEmpty() ? 0 : 2;
                res.nickNameStatus = 2;
                return 1;
            }
            case "update_manual_personal_info_v2":
                if (me == null) return -1;
                me.vcard.nickName = str(r, "nick_name");
                me.vcard.avatarUrl = str(r, "avatar_url");
                me.vcard.gender = (int) num(r, "gender", me.vcard.gender);
                me.vcard.dateOfBirth = str(r, "birthday");
                me.vcard.about = str(r, "about_me");
                return 1;
            case "recommend_friend_list": {
                List<VCProto.AnchorInfo> list = new ArrayList<>();
                for (Account a : visibleAnchors(me)) if (a.online) list.add(anchorInfo(a));
                ((VCProto.RecommendFriendListResponse) response).anchorInfo = list.toArray(new VCProto.AnchorInfo[0]);
                return 1;
            }
            case "parau_in_wait_mod_v2": {
                // the show wall: online anchors streaming live in wait mode
                if (me == null) return -1;
                int size = (int) num(r, "size", 2);
                List<VCProto.MatchAnchorItem> list = new ArrayList<>();
                for (Account a : visibleAnchors(me)) {
                    if (list.size() >= size) break;
                    if (!a.online || a.pullUrl.isEmpty()) continue;
                    VCProto.MatchAnchorItem item = matchItem(a);
                    item.pullUrl = a.pullUrl;
                    item.liveId = a.id;
                    list.add(item);
                }
                ((VCProto.VideoShowResponse) response).anchorInfo = list.toArray(new VCProto.MatchAnchorItem[0]);
                return 1;
            }
            case "parau_show_remaining":
                // action 1 spends one show; VIPs have no limit
                if (me == null) return -1;
                if (me.vip) return 1;
                if (me.showsLeft <= 0) return -1;
                if (num(r, "action", 0) == 1) me.showsLeft--;
                return 1;
            case "parau_match_qc_videos": {
                if (me == null) return -1;
                int size = (int) num(r, "size", 10);
                // the match filter: languages ("all" for any) and an age range (50 means 50+)
                List<String> languages = java.util.Arrays.asList(strs(r, "language"));
                long startAge = num(r, "startAge", 0), endAge = num(r, "endAge", 50);
                List<VCProto.MatchAnchorItem> list = new ArrayList<>();
                for (Account a : visibleAnchors(me)) {
                    if (list.size() >= size) break;
                    if (!languages.isEmpty() && !languages.contains("all") && !languages.contains(a.language)) continue;
                    int age = age(a.vcard.dateOfBirth);
                    if (age >= 0 && (age < startAge || (endAge < 50 && age > endAge))) continue;
                    if (me.relations.containsKey(a.jid)) continue;
                    list.add(matchItem(a));
                }
                VCProto.MatchAnchorItem[] items = list.toArray(new VCProto.MatchAnchorItem[0]);
                if (response instanceof VCProto.MatchAnchorListResponse) {
                    ((VCProto.MatchAnchorListResponse) response).anchorInfo = items;
                } else {
                    ((VCProto.VideoShowResponse) response).anchorInfo = items;
                }
                return 1;
            }
            case "parau_match_info": {
                int online = 0;
                for (Account a : anchors()) if (a.online) online++;
                ((VCProto.MatchInfoResponse) response).matchingNumber = online;
                return 1;
            }
            case "parau_nearby_anchor": {
                int size = (int) num(r, "pageSize", 20);
                List<VCProto.NearbyInfo> list = new ArrayList<>();
                for (Account a : visibleAnchors(me)) {
                    if (list.size() >= size) break;
                    VCProto.NearbyInfo info = new VCProto.NearbyInfo();
                    info.jid = a.jid;
                    info.vcard = a.vcard;
                    // distance grows with how far apart the ids are
                    info.distance = me == null ? 0 : Math.abs(Integer.parseInt(a.id) - Integer.parseInt(me.id));
                    list.add(info);
                }
                ((VCProto.NearbyResponse) response).nearbyInfo = list.toArray(new VCProto.NearbyInfo[0]);
                return 1;
            }
            case "lorvavan_search_anchors": {
                String key = str(r, "keyword");
                for (Account a : visibleAnchors(me)) {
                    if (a.id.equals(key) || a.vcard.nickName.equalsIgnoreCase(key)) return 1;
                }
                return -1;
            }
            case "multi_online_status": {
                List<VCProto.OnlineStatusInfo> list = new ArrayList<>();
                for (String key : new String[]{"anchorJids", "userJids"}) {
                    for (String jid : strs(r, key)) {
                        Account a = accounts.get(jid);
                        if (a == null) continue;
                        VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
                        info.jid = jid;
                        info.onlineStatus = a.online ? 1 : 0;
                        list.add(info);
                    }
                }
                ((VCProto.GetMultiOnlineStatusResponse) response).onlineStatusInfo = list.toArray(new VCProto.OnlineStatusInfo[0]);
                return 1;
            }
            case "like_change_relation": {
                if (me == null) return -1;
                Account a = accounts.get(str(r, "anchorJid"));
                if (a == null || me.swipes <= 0) return -1;
                int relation = (int) num(r, "relationShip", num(r, "action", 1));
                me.relations.put(a.jid, relation);
                me.swipes--;
                VCProto.ChangeAnchorRelationShipResponse res = (VCProto.ChangeAnchorRelationShipResponse) response;
                res.remaining = me.swipes;
                res.canSwipe = me.swipes > 0;
                res.anchorInfo = anchorInfo(a);
                res.anchorFeedback = a.online && relation == 1 ? 1 : 0;
                res.waitStatus = a.waitMode ? 1 : 0;
                return 1;
            }
            case "like_user_anchor_relation": {
                if (me == null) return -1;
                Integer relation = me.relations.get(str(r, "anchorJid"));
                ((VCProto.QueryAnchorRelationShipResponse) response).relation = relation == null ? 0 : relation;
                return 1;
            }
            case "like_like_list": {
                // relationShip 1: the anchors I like; 3: the anchors who like me. A page starts
                // after startJid and holds at most anchorNumber.
                if (me == null) return -1;
                List<Account> all = new ArrayList<>();
                if (num(r, "relationShip", 1) == 3) {
                    for (Account a : anchors()) {
                        Integer relation = a.relations.get(me.jid);
                        if (relation != null && relation == 1) all.add(a);
                    }
                } else {
                    for (Map.Entry<String, Integer> e : me.relations.entrySet()) {
                        if (e.getValue() == 1 && accounts.containsKey(e.getKey())) all.add(accounts.get(e.getKey()));
                    }
                }
                int from = 0;
                for (int i = 0; i < all.size(); i++) if (all.get(i).jid.equals(str(r, "startJid"))) from = i + 1;
                int to = Math.min(all.size(), from + (int) num(r, "anchorNumber", 20));
                List<VCProto.AnchorInfo> list = new ArrayList<>();
                for (Account a : all.subList(from, to)) list.add(anchorInfo(a));
                VCProto.RelatedAnchorsResponse res = (VCProto.RelatedAnchorsResponse) response;
                res.anchorInfo = list.toArray(new VCProto.AnchorInfo[0]);
                res.restAnchorNumber = all.size() - to;
                return 1;
            }
            case "ranking_activity":
                if (me == null) return -1;
                if (event == null) return 2;
                // the answer's status is the event's own (0 online entry, 1 result page, 2 none)
                MessageNano.mergeFrom(response, MessageNano.toByteArray(event));
                return event.status;
            case "like_query_match_remaining":
                if (me == null) return -1;
                ((VCProto.QueryMatchRemainingResponse) response).remaining = me.swipes;
                return 1;
            case "unlock_private": {
                if (me == null) return -1;
                String id = str(r, "message_id");
                if (me.unlocked.contains(id)) return 1;
                long price = num(r, "price", 0);
                if (me.coins < price) return -2;
                me.coins -= price;
                me.unlocked.add(id);
                Account target = accounts.get(str(r, "targetJid"));
                if (target != null) target.coins += price;
                return 1;
            }
            case "vpb_deal": {
                if (me == null) return -1;
                long price = num(r, "price", 0);
                if (me.coins < price) return -2;
                me.coins -= price;
                Account target = accounts.get(str(r, "target_jid"));
                if (target != null) target.coins += price;
                ((VCProto.VPBDealResponse) response).accountInfo = accountInfo(me);
                return 1;
            }
            case "create_order": {
                if (me == null || !SKU_COINS.containsKey(str(r, "sku"))) return -1;
                Order order = newOrder(me.jid, str(r, "sku"));
                VCProto.PaymentOrderResponse res = (VCProto.PaymentOrderResponse) response;
                res.orderId = order.id;
                res.payUrl = payUrlBase + order.id;
                return 1;
            }
            case "confirm": {
                // A channel order is paid at its pay page (POST /pay/<id>); the app confirms it by id.
                if (me == null) return -1;
                Order order = orders.get(str(r, "purchaseToken"));
                if (order == null || !order.jid.equals(me.jid)) return -1;
                if (order.paid && !order.credited) {
                    order.credited = true;
                    credit(me, order.sku);
                }
                VCProto.PaymentVerifyResponse res = (VCProto.PaymentVerifyResponse) response;
                res.payStatus = order.paid ? "TXN_SUCCESS" : "PENDING";
                res.orderDetail = order.sku;
                res.accountInfo = accountInfo(me);
                return 1;
            }
            case "iab_verify": {
                if (me == null) return -1;
                String sku = str(r, "sku");
                String token = str(r, "purchaseToken");
                boolean paid = SKU_COINS.containsKey(sku) && !token.isEmpty() && usedPurchaseTokens.add(token);
                if (paid) {
                    credit(me, sku);
                    Order paidOrder = null;
                    for (Order o : orders.values()) if (o.jid.equals(me.jid) && o.sku.equals(sku) && !o.paid) {
                        paidOrder = o;
                        break;
                    }
                    // a Play purchase without a channel order is recorded as an order of its own
                    if (paidOrder == null) paidOrder = newOrder(me.jid, sku);
                    paidOrder.paid = true;
                    paidOrder.credited = true;
                }
                VCProto.IABVerifyResponse res = (VCProto.IABVerifyResponse) response;
                // owner type 1: the purchase belongs to the signed-in user
                res.ownerType = paid ? 1 : 0;
                res.accountInfo = accountInfo(me);
                return paid ? 1 : -1;
            }
            case "payment_history_token": {
                if (me == null) return -1;
                String token = UUID.randomUUID().toString().replace("-", "");
                historyTokens.put(token, me.jid);
                // the history page loads the account's order list from this address
                ((VCProto.PaymentHistoryTokenResponse) response).token = historyUrl + "/" + token;
                return 1;
            }
            case "payment_channels_v2": {
                VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
                channel.channelName = "Google Play";
                channel.channelType = "google_play";
                ((VCProto.PaymentChannelsV2Response) response).channels = payChannel == null
                        ? new VCProto.PaymentChannel[]{channel} : new VCProto.PaymentChannel[]{payChannel, channel};
                return 1;
            }
            case "free_call_info_v2":
                if (me == null) return -1;
                ((VCProto.FreeUserInfoV2Response) response).isFreeNonMatchCall = !me.paid;
                return 1;
            case "app_rating":
            case "payment_report": {
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("action", r.action);
                report.put("jid", r.jid);
                for (ApiEnvelope.Param p : r.params) report.put(p.key, p.strings.length > 0 ? p.strings[0] : p.numbers.length > 0 ? p.numbers[0] : null);
                reports.add(report);
                return 1;
            }
            case "apply_delete_account":
                if (me == null) return -1;
                me.deleteStatus = num(r, "cancel", 0) == 1 ? 0 : 1;
                return 1;
            case "user_language": {
                String[] languages = {"en", "es", "pt", "hi", "ru", "ar"};
                VCProto.UserLanguageResponse res = (VCProto.UserLanguageResponse) response;
                res.maxChoices = 1;
                res.userLanguageInfos = new VCProto.UserLanguageInfo[languages.length];
                for (int i = 0; i < languages.length; i++) {
                    VCProto.UserLanguageInfo info = new VCProto.UserLanguageInfo();
                    info.key = languages[i];
                    info.content = languages[i];
                    info.selected = me != null && languages[i].equals(me.language);
                    res.userLanguageInfos[i] = info;
                }
                return 1;
            }
            case "verification_code":
                if (me == null) return -1;
                me.pendingPhone = str(r, "phone");
                me.phoneCode = String.valueOf(100000 + new java.util.Random().nextInt(900000));
                return 1;
            case "verify_phone_binding":
                if (me == null) return -1;
                if (me.phoneCode.isEmpty() || !me.phoneCode.equals(str(r, "code"))) return 419;
                me.phone = me.pendingPhone;
                me.phoneCode = "";
                return 1;
            case "update_user_language": {
                if (me == null) return -1;
                ApiEnvelope.Param p = r.get("user_language");
                if (p != null && p.messages.length > 0) {
                    me.language = MessageNano.mergeFrom(new VCProto.UserLanguageInfo(), p.messages[0]).key;
                } else {
                    me.language = str(r, "user_language");
                }
                return 1;
            }
            case "translate":
                // no translator here: the text comes back as it was sent
                ((VCProto.TranslateResponse) response).translatedText = str(r, "sourceText");
                return 1;
            case "get_event_control":
                ((VCProto.EventsControlResponse) response).enable = false;
                return 1;
            case "update_version":
                if (update != null) MessageNano.mergeFrom(response, MessageNano.toByteArray(update));
                return 1;
            case "copywriting_query":
                if (me == null) return -1;
                ((VCProto.QueryPeldaRioInfoResponse) response).peldaRioInfo = me.replies.toArray(new VCProto.PeldaRioInfo[0]);
                return 1;
            case "copywriting_review": {
                // there is no reviewer here: a reply passes review at once (status 2); -2 is the limit
                if (me == null || str(r, "content").trim().isEmpty()) return -1;
                if (me.replies.size() >= replyLimit) return -2;
                VCProto.PeldaRioInfo reply = new VCProto.PeldaRioInfo();
                reply.id = String.valueOf(ids.incrementAndGet());
                reply.text = str(r, "content");
                reply.status = 2;
                me.replies.add(0, reply);
                ((VCProto.AddPeldaRioInfoResponse) response).peldaRioInfo = reply;
                return 1;
            }
            case "copywriting_delete":
                if (me == null) return -1;
                return me.replies.removeIf(reply -> reply.id.equals(str(r, "id"))) ? 1 : -1;
            case "reward_sms_status": {
                // the anchor's tasks with the users asked about; a user with none is left out
                if (me == null) return -1;
                List<VCProto.RewardSMSStatus> list = new ArrayList<>();
                for (String jid : strs(r, "userJids")) {
                    int[] task = me.rewardSms.get(jid);
                    if (task == null) continue;
                    VCProto.RewardSMSStatus status = new VCProto.RewardSMSStatus();
                    status.userJid = jid;
                    status.level = task[0];
                    status.status = task[1];
                    list.add(status);
                }
                ((VCProto.RewardSMSStatusResponse) response).rewardSMSStatus = list.toArray(new VCProto.RewardSMSStatus[0]);
                return 1;
            }
            case "reward_sms_user": {
                // the user's chat with the anchor loaded: the anchor's message is answered, so the
                // level under way (or the next one after a paid level) is due
                if (me == null) return -1;
                Account anchor = accounts.get(str(r, "anchorJid"));
                if (anchor == null || anchor.role != ROLE_ANCHOR) return -1;
                int[] task = anchor.rewardSms.computeIfAbsent(me.jid, k -> new int[]{1, 0});
                if (task[1] == 3) {
                    if (task[0] == rewardSmsIncomes.length) return 1;
                    task[0]++;
                }
                task[1] = 2;
                return 1;
            }
            case "reward_sms_anchor": {
                // the anchor collects a due level's coins; the level is then paid
                if (me == null) return -1;
                int[] task = me.rewardSms.get(str(r, "userJid"));
                if (task != null && task[1] == 2) {
                    int income = rewardSmsIncomes[task[0] - 1];
                    me.coins += income;
                    task[1] = 3;
                    ((VCProto.RewardSMSAnchorResponse) response).income = income;
                }
                return 1;
            }
            default:
                return me == null ? -1 : 1;
        }
    }

    public synchronized Order newOrder(String jid, String sku) {
        Order order = new Order(UUID.randomUUID().toString(), jid, sku);
        orders.put(order.id, order);
        return order;
    }

    /** The orders of the account a payment_history_token handed this token to; null for an unknown token. */
    public synchronized List<Order> historyOrders(String token) {
        String jid = historyTokens.get(token);
        if (jid == null) return null;
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.jid.equals(jid)) list.add(o);
        return list;
    }

    /** An account's profile as its vCard on the XMPP server (the fields the app reads), or null. */
    public synchronized Map<String, String> vcardFields(String jid) {
        Account a = accounts.get(jid);
        if (a == null) return null;
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("NICKNAME", a.vcard.nickName);
        fields.put("AVATAR_URL", a.vcard.avatarUrl);
        fields.put("COUNTRY", a.vcard.countryCode);
        fields.put("BDAY", a.vcard.dateOfBirth);
        fields.put("GENDER", String.valueOf(a.vcard.gender));
        fields.put("ABOUT", a.vcard.about);
        fields.put("ALBUMS", String.join(" ", a.vcard.albums));
        return fields;
    }

    /** A vCard the account saved on the XMPP server: its set fields become the profile's. */
    public synchronized void saveVcardFields(String jid, Map<String, String> fields) {
        Account a = accounts.get(jid);
        if (a == null) return;
        if (fields.get("NICKNAME") != null) a.vcard.nickName = fields.get("NICKNAME");
        if (fields.get("AVATAR_URL") != null) a.vcard.avatarUrl = fields.get("AVATAR_URL");
        if (fields.get("COUNTRY") != null) a.vcard.countryCode = fields.get("COUNTRY");
        if (fields.get("BDAY") != null) a.vcard.dateOfBirth = fields.get("BDAY");
        if (fields.get("GENDER") != null) a.vcard.gender = Integer.parseInt(fields.get("GENDER"));
        if (fields.get("ABOUT") != null) a.vcard.about = fields.get("ABOUT");
    }

    /** A gift sent to an anchor: the prop's price goes from the sender's coins to the anchor; false for an unknown prop or too few coins. */
    public synchronized boolean chargeGift(String sender, String anchor, String propId) {
        for (VCProto.PropCategory category : propCategories) {
            for (VCProto.VPBProp prop : category.vpbProps) {
                if (prop.id.equals(propId)) {
                    return buyVideo(sender, anchor, prop.gemsPrice);
                }
            }
        }
        return false;
    }

    /** A chat message from a user who isn't VIP to an anchor: the anchor's message price goes from the user to the anchor. */
    public synchronized void chargeMessage(String sender, String receiver) {
        Account a = accounts.get(sender);
        Account b = accounts.get(receiver);
        if (a != null && b != null && a.role != ROLE_ANCHOR && !a.vip && b.role == ROLE_ANCHOR) {
            buyVideo(sender, receiver, b.msgChatPrice);
        }
    }

    /** The video hub's sale of a private video: the buyer's coins go to the anchor; false when they don't cover the price. */
    public synchronized boolean buyVideo(String buyer, String anchor, long price) {
        Account a = accounts.get(buyer);
        if (a == null || a.coins < price) return false;
        a.coins -= price;
        Account b = accounts.get(anchor);
        if (b != null) b.coins += price;
        return true;
    }

    /**
     * The video hub's bill for a connected call: the user pays the anchor's video price for each
     * minute begun, up to the coins held; an unpaid user's call is the free one.
     */
    public synchronized void chargeCall(String caller, String callee, long connectedMillis) {
        Account a = accounts.get(caller);
        Account b = accounts.get(callee);
        if (a == null || b == null) return;
        Account anchor = a.role == ROLE_ANCHOR ? a : b;
        Account user = anchor == a ? b : a;
        if (anchor.role != ROLE_ANCHOR || user.role == ROLE_ANCHOR || !user.paid) return;
        long minutes = Math.max(1, (connectedMillis + 59999) / 60000);
        long amount = Math.min(user.coins, minutes * anchor.videoChatPrice);
        user.coins -= amount;
        anchor.coins += amount;
    }

    private static void credit(Account account, String sku) {
        account.coins += SKU_COINS.get(sku);
        account.paid = true;
        if (sku.startsWith("vip")) account.vip = true;
    }

    /**
     * The catalogue as main_info lists it: coin packs in the coin store (1), "vip" skus as
     * subscriptions (2), "first" skus as the first-recharge offer (3), only to an account that never paid.
     */
    private static VCProto.IabSku[] iabSkus(Account me) {
        List<VCProto.IabSku> skus = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> e : SKU_COINS.entrySet()) {
            boolean offer = e.getKey().startsWith("first");
            if (offer && me.paid) continue;
            VCProto.IabSku sku = new VCProto.IabSku();
            sku.sku = e.getKey();
            sku.title = e.getKey();
            sku.active = true;
            sku.priority = i;
            sku.placement = e.getKey().startsWith("vip") ? 2 : offer ? 3 : 1;
            sku.counts = e.getValue();
            sku.months = e.getKey().startsWith("vip") ? 1 : 0;
            sku.priceMicros = SKU_PRICES.get(e.getKey());
            sku.price = String.format(java.util.Locale.US, "$%.2f", sku.priceMicros / 1e6);
            sku.currency = "USD";
            skus.add(sku);
            i++;
        }
        return skus.toArray(new VCProto.IabSku[0]);
    }
}
