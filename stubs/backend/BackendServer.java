/*
 * Stands in for the app's backend servers (the navi/control centre, the HTTP protocol API and the
 * file store), which can't be had. A small in-memory replacement on the JDK's HTTP server: it
 * serves the remote config, the API list signed with its own key (stubs/backend/server-key.pk8,
 * whose certificate is src/main/assets/cert.x509.pem), every API name the app calls, uploads
 * (PUT -> {"key":...}) and downloads. Every answer is computed from the request and the state.
 *
 * Start: java -cp <classes and libraries> backend.BackendServer [port] [xmppDomain]
 * The app finds it through the pref api_remote_config: store configJson() under that key in the
 * app's default prefs before App.onCreate.
 */
package backend;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.protocol.nano.ApiEnvelope;
import com.lorvavan.chat.protocol.nano.BackUp;
import com.lorvavan.chat.protocol.nano.ControlCenter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** Every API name the app resolves, with the VCProto response each one answers. */
    static final String[][] ACTIONS = {
            {"get_attribution", "GetAttributionResultResponse"},
            {"get_manual_personal_info_v2", "GetManualPersonalInfoV2Response"},
            {"account_info", "AccountServiceResponse"},
            {"ranking_activity", "ActivityResponse"},
            {"copywriting_review", "AddPeldaRioInfoResponse"},
            {"attribution_info", "AttributionResponse"},
            {"get_event_control", "EventsControlResponse"},
            {"like_change_relation", "ChangeAnchorRelationShipResponse"},
            {"cloud_album_list", "CloudAlbumResponse"},
            {"cloud_album_add", "CloudAlbumAddResponse"},
            {"cloud_album_delete", "CloudAlbumDeleteResponse"},
            {"confirm_work", "ConfirmWorkResponse"},
            {"deduction_invite", "DeductionResponse"},
            {"copywriting_delete", "DeletePeldaRioInfoResponse"},
            {"draw_activity", "DrawActivityResponse"},
            {"first_call_info", "FirstCallResponse"},
            {"free_call_info_v2", "FreeUserInfoV2Response"},
            {"parau_in_wait_mod_v2", "VideoShowResponse"},
            {"parau_show_remaining", "ShowRemainingActionResponse"},
            {"user_device_country", "UserGiftDependencyResponse"},
            {"iab_verify", "IABVerifyResponse"},
            {"user_language", "UserLanguageResponse"},
            {"login", "LoginResponse"},
            {"login_type", "LoginTypeResponse"},
            {"signout", "LogoutResponse"},
            {"main_info", "MainInfoResponse"},
            {"maintenance_status", "MaintananceStatusResponse"},
            {"parau_match_qc_videos", "MatchAnchorListResponse"},
            {"parau_match_info", "MatchInfoResponse"},
            {"like_query_match_remaining", "QueryMatchRemainingResponse"},
            {"version_migrate", "MigrateResponse"},
            {"get_migrate_code", "GetMigrateCodeResponse"},
            {"msg_auto_greet_list", "MsgAutoGreetListResponse"},
            {"user_msg_auto_greet", "MsgAutoGreetReplyResponse"},
            {"multi_online_status", "GetMultiOnlineStatusResponse"},
            {"parau_nearby_anchor", "NearbyResponse"},
            {"payment_channels_v2", "PaymentChannelsV2Response"},
            {"create_order", "PaymentOrderResponse"},
            {"payment_report", "PaymentReportResponse"},
            {"payment_history_token", "PaymentHistoryTokenResponse"},
            {"confirm", "PaymentVerifyResponse"},
            {"phone_binding", "PhoneBindingResponse"},
            {"get_draw_prize", "DrawPrizeResponse"},
            {"like_user_anchor_relation", "QueryAnchorRelationShipResponse"},
            {"copywriting_query", "QueryPeldaRioInfoResponse"},
            {"rank", "RankResponse"},
            {"app_rating", "RatingResponse"},
            {"get_recharge_prizes", "RechargePrizeResponse"},
            {"recommend_friend_list", "RecommendFriendListResponse"},
            {"record_profile_update", "ConfirmWorkResponse"},
            {"like_like_list", "RelatedAnchorsResponse"},
            {"reward", "RewardResponse"},
            {"reward_sms_anchor", "RewardSMSAnchorResponse"},
            {"reward_sms_status", "RewardSMSStatusResponse"},
            {"reward_sms_user", "RewardSMSUserResponse"},
            {"sync_sms", "SMSSyncResponse"},
            {"lorvavan_search_anchors", "SearchAnchorsResponse"},
            {"story_question_text", "StoryQuestionTextResponse"},
            {"translate", "TranslateResponse"},
            {"unit_price", "UnitPriceResponse"},
            {"unlock_private", "UnlockPrivateResponse"},
            {"update_version", "UpdateResponse"},
            {"update_vcard", "UpdateVCardResponse"},
            {"usr_pwd_login", "UserPwdLoginResponse"},
            {"get_vcard", "VCardResponse"},
            {"verification_code", "VerificationCodeResponse"},
            {"verify_phone_binding", "VerifyPhoneBindingResponse"},
            {"vpb_deal", "VPBDealResponse"},
            {"web_jump_info", "WebJumpInfoResponse"},
            {"collect_webrtc_log", "WebrtcLogCollectionResponse"},
            {"check_work_info", "CheckWorkInfoResponse"},
            {"update_user_language", "UpdateUserLanguageResponse"},
            {"update_manual_personal_info_v2", "UpdateManualPersonalInfoV2Response"},
            {"apply_delete_account", "ApplyDeleteAccountResponse"},
            {"checkRegister", ""},
            {"events", ""},
            {"log_file_upload", ""},
    };

    /** The key ConfigParser/ConfigMapper decrypt the packed config with. */
    private static final double CONFIG_KEY = 8.976251685E06;

    private final HttpServer http;
    private final PrivateKey signKey;
    public final BackendState state;
    public final String xmppDomain;

    private BackendServer(HttpServer http, PrivateKey signKey, String xmppDomain) {
        this.http = http;
        this.signKey = signKey;
        this.xmppDomain = xmppDomain;
        this.state = new BackendState(xmppDomain);
    }

    /**
     * Starts on 127.0.0.1:port (0 = any free port). keyFile is the PKCS#8 private key that signs
     * the API list; null uses stubs/backend/server-key.pk8 (relative to the project root).
     */
    public static BackendServer start(int port, String xmppDomain, String keyFile) throws Exception {
        byte[] der = Files.readAllBytes(Paths.get(keyFile != null ? keyFile : "stubs/backend/server-key.pk8"));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, key, xmppDomain);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        server.state.payUrlBase = server.baseUrl() + "/pay/";
        server.state.historyUrl = server.baseUrl() + "/history";
        return server;
    }

    public static BackendServer start(int port) throws Exception {
        return start(port, "localhost", null);
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The control centre url, the value of RemoteConfigResult.host. */
    public String naviUrl() {
        return baseUrl() + "/navi";
    }

    /**
     * The RemoteConfigResult JSON the app keeps in the pref api_remote_config: this server as
     * control centre and report url, and the XMPP domain mapped to xmppHost:xmppPort.
     */
    public String configJson(String xmppHost, int xmppPort) {
        return "{\"host\":\"" + naviUrl() + "\",\"serverUrl\":\"" + baseUrl() + "/report/\","
                + "\"xmppServerMap\":{\"" + xmppDomain + "\":\"" + xmppHost + "\"},"
                + "\"xmppPortMap\":{\"" + xmppDomain + "\":" + xmppPort + "},"
                + "\"isCache\":false,\"source\":\"server\"}";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String domain = args.length > 1 ? args[1] : "localhost";
        BackendServer server = start(port, domain, null);
        System.out.println("backend listening on " + server.baseUrl());
        System.out.println("api_remote_config = " + server.configJson("127.0.0.1", 5222));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/navi")) {
                reply(ex, 200, "application/x-protobuf", MessageNano.toByteArray(apiList()));
            } else if (path.equals("/config.json")) {
                reply(ex, 200, "application/json", configJson("127.0.0.1", 5222).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/config.info")) {
                reply(ex, 200, "application/octet-stream", packedConfig());
            } else if (path.startsWith("/pay/") && method.equals("POST")) {
                // the payer pays the order at its pay page
                BackendState.Order order = state.orders.get(path.substring("/pay/".length()));
                if (order != null) synchronized (state) {
                    order.paid = true;
                }
                reply(ex, order == null ? 404 : 200, "text/plain", (order == null ? "no order" : "paid").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/pay/") && method.equals("GET")) {
                BackendState.Order order = state.orders.get(path.substring("/pay/".length()));
                reply(ex, order == null ? 404 : 200, "text/html", (order == null ? "no order"
                        : "<html><body>order " + order.id + " " + order.sku + (order.paid ? " paid" : " unpaid")
                        + "<form method=\"post\"><button>Pay</button></form></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/history") && method.equals("GET")) {
                // the history page asks the app for its order list address (the token's page)
                reply(ex, 200, "text/html", "<html><body><script>location.href = jsInteractive.getPageUrl();</script></body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/history/") && method.equals("GET")) {
                java.util.List<BackendState.Order> list = state.historyOrders(path.substring("/history/".length()));
                StringBuilder html = new StringBuilder("<html><body><ul>");
                if (list != null) for (BackendState.Order o : list) {
                    html.append("<li>").append(o.id).append(' ').append(o.sku).append(o.paid ? " paid" : " unpaid").append("</li>");
                }
                reply(ex, list == null ? 404 : 200, "text/html", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && method.equals("GET")) {
                download(ex, path.substring("/files/".length()));
            } else if (method.equals("PUT") && (path.startsWith("/upload/") || path.equals("/api/log_file_upload"))) {
                String key = state.putFile(body);
                reply(ex, 200, "application/json", ("{\"key\":\"" + baseUrl() + "/files/" + key + "\"}").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/log_file_upload") && method.equals("POST")) {
                String key = state.putFile(body);
                reply(ex, 200, "application/json", ("{\"key\":\"" + baseUrl() + "/files/" + key + "\"}").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/") && method.equals("POST")) {
                String action = path.substring("/api/".length());
                ApiEnvelope.Request request = ApiEnvelope.Request.parseFrom(body);
                if (!action.equals(request.action)) {
                    reply(ex, 400, "text/plain", ("action " + request.action + " posted to " + action).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                MessageNano response = state.handle(request, ex.getRemoteAddress().getAddress().getHostAddress());
                reply(ex, 200, "application/x-protobuf", response == null ? new byte[0] : MessageNano.toByteArray(response));
            } else {
                reply(ex, 404, "text/plain", ("no " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GetApisResponse: every name at this server's /api/<name>, signed SHA1withRSA. */
    private ControlCenter.GetApisResponse apiList() throws Exception {
        ControlCenter.ApiGroup group = new ControlCenter.ApiGroup();
        group.apis = new ControlCenter.Api[ACTIONS.length];
        for (int i = 0; i < ACTIONS.length; i++) {
            ControlCenter.Api api = new ControlCenter.Api();
            api.name = ACTIONS[i][0];
            api.url = baseUrl() + "/api/" + ACTIONS[i][0];
            group.apis[i] = api;
        }
        ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
        list.groups = new ControlCenter.ApiGroup[]{group};
        byte[] bytes = MessageNano.toByteArray(list);
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(signKey);
        signature.update(bytes);
        ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
        response.status = 1;
        response.apiGroupListBytes = bytes;
        response.sign = signature.sign();
        state.apiListsServed++;
        return response;
    }

    /** BackUp.RemoteConfig packed as the CDN file: IV + AES-128/CBC of its gzip (ProtoUtils). */
    private byte[] packedConfig() throws Exception {
        BackUp.RemoteConfig config = new BackUp.RemoteConfig();
        config.ccUrl = naviUrl();
        config.biUrl = baseUrl() + "/report/";
        BackUp.XmppMap map = new BackUp.XmppMap();
        map.oldDomain = xmppDomain;
        map.newDomain = "127.0.0.1";
        map.port = 5222;
        config.xmppDomain = new BackUp.XmppMap[]{map};
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write(MessageNano.toByteArray(config));
        }
        byte[] bits = ByteBuffer.allocate(8).putLong(Double.doubleToLongBits(CONFIG_KEY)).array();
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(bits), 16);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] enc = cipher.doFinal(zipped.toByteArray());
        byte[] out = Arrays.copyOf(iv, 16 + enc.length);
        System.arraycopy(enc, 0, out, 16, enc.length);
        return out;
    }

    /** The stored file; a "bytes=a-b" Range gives 206 with that part, any other Range is ignored. */
    private void download(HttpExchange ex, String key) throws IOException {
        byte[] data = state.getFile(key);
        if (data == null) {
            reply(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] parts = range.substring(6).split("-", -1);
            int from = Integer.parseInt(parts[0]);
            int to = parts[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(parts[1]), data.length - 1);
            if (from < data.length && from <= to) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                reply(ex, 206, "application/octet-stream", Arrays.copyOfRange(data, from, to + 1));
                return;
            }
        }
        reply(ex, 200, "application/octet-stream", data);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The response class each action answers with, "" when it has none. */
    static Map<String, String> responseTypes() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String[] a : ACTIONS) {
            map.put(a[0], a[1]);
        }
        return map;
    }
}
