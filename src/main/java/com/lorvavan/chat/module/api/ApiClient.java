/*
 * Resolves a server endpoint URL from a logical API name and then runs the caller's request
 * against it. Each lookup takes the control-center cache key and gets a GetApisResponse, either
 * from a disk copy younger than CACHE_PERIOD or from the network (getApisResponse). It then checks
 * the status and RSA signature and keeps the first ApiGroup (parseApisResponse), and finally
 * matches the name inside that group (parseApiGroup). A per-call AtomicBoolean is shared along the
 * chain: the cache step clears it on a hit, so only freshly fetched responses are written back to
 * disk. apisForceUpdate skips the disk read.
 */
package com.lorvavan.chat.module.api;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.ClientInfoCache;
import com.lorvavan.chat.model.DeviceInfoCache;
import com.lorvavan.chat.module.api.protocol.GetApiException;
import com.lorvavan.chat.protocol.nano.ControlCenter;
import com.lorvavan.chat.utility.DiskCache;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mj.AnimatorEndListener;

import app.holder.LazyHolders;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import vi.p_2;
import io.reactivex.Scheduler;

import aj.ConsumerAction;
import aj.ConsumerCallback;

import app.config2.RemoteConfigManager;

import result.RemoteConfigResult;

public class ApiClient {

    /**
     * Each value must equal, case-sensitively, the name of an entry in the server's api group,
     * since parseApiGroup compares with TextUtils.equals; a name absent from the group makes the
     * lookup fail with code -5.
     */
    public static final String API_NAME_LOGIN = "login";
    public static final String API_NAME_SIGNOUT = "signout";
    public static final String API_NAME_CHECK_REGISTER = "checkRegister";
    public static final String API_NAME_UPDATE = "update_version";
    public static final String API_NAME_RANK = "rank";
    public static final String API_NAME_MAIN_INFO = "main_info";
    public static final String API_NAME_FIRST_RECALL = "first_call_info";
    public static final String API_NAME_GET_LOGIN_METHOD = "login_type";
    public static final String API_NAME_VCARD = "get_vcard";
    public static final String API_NAME_UPDATE_VCARD = "update_vcard";
    public static final String API_NAME_QUESTION_ANSWER = "story_question_text";
    public static final String API_NAME_FREE_CALL = "free_call_info_v2";
    public static final String API_NAME_ATTRIBUTION = "attribution_info";
    public static final String API_NAME_PAYMENT_CHANNELS_V2 = "payment_channels_v2";
    public static final String API_PAYMENT_REPORT = "payment_report";
    public static final String API_NAME_UNIT_PRICE = "unit_price";
    public static final String API_NAME_REWARD = "reward";
    public static final String API_PRIZE_REQUEST = "get_draw_prize";
    public static final String API_DRAW_ACTIVITY = "draw_activity";
    public static final String API_RECHARGE_PRIZE = "get_recharge_prizes";
    public static final String API_RECOMMEND_FRIEND_LIST = "recommend_friend_list";
    public static final String API_BIND_PHONE_NUMBER = "verify_phone_binding";
    public static final String API_GET_VERIFICATION_CODE = "verification_code";
    public static final String API_NAME_GIFT_DEPENDENCY = "user_device_country";
    public static final String API_NAME_ACTIVITY = "ranking_activity";
    public static final String API_NAME_PAYMENT_ORDER = "create_order";
    public static final String API_NAME_PAYMENT_VERIFY = "confirm";
    public static final String API_NAME_PAYMENT_HISTORY_TOKEN = "payment_history_token";
    public static final String API_NAME_IAB_VERIFY = "iab_verify";
    public static final String API_NAME_MIGRATE_REQUEST = "version_migrate";
    public static final String API_NAME_MIGRATE_CODE = "get_migrate_code";
    /**
     * Same string as API_NAME_BI, so both constants resolve to the same URL.
     */
    public static final String API_NAME_AMPLITUDE_EVENTS = "events";
    public static final String API_NAME_WORK_INFO = "check_work_info";
    public static final String API_NAME_CONFIRM_WORK = "confirm_work";
    public static final String API_NAME_UNLOCK_MESSAGE = "unlock_private";
    public static final String API_NAME_MULTI_ONLINE_STATUS = "multi_online_status";
    public static final String API_NAME_VPB_DEAL = "vpb_deal";
    public static final String API_NAME_CLOUD_ALBUM = "cloud_album_list";
    public static final String API_NAME_CLOUD_ALBUM_ADD = "cloud_album_add";
    public static final String API_NAME_CLOUD_ALBUM_DELETE = "cloud_album_delete";
    public static final String API_NAME_DELETE_ICE_BREAK = "copywriting_delete";
    public static final String API_NAME_ADD_ICE_BREAK = "copywriting_review";
    public static final String API_NAME_QUERY_ICE_BREAK = "copywriting_query";
    public static final String API_WEB_JUMP_INFO = "web_jump_info";
    public static final String API_LANGUAGE_LIST = "user_language";
    public static final String API_UPDATE_LANGUAGE = "update_user_language";
    public static final String API_NAME_SMS_SYNC = "sync_sms";
    public static final String API_NAME_PHONE_BINDING = "phone_binding";
    public static final String API_NAME_REWARD_SMS_STATUS = "reward_sms_status";
    public static final String API_NAME_REWARD_SMS_USER = "reward_sms_user";
    public static final String API_NAME_REWARD_SMS_ANCHOR = "reward_sms_anchor";
    public static final String API_NAME_LOG_FILE_UPLOAD = "log_file_upload";
    public static final String API_NAME_RATING = "app_rating";
    public static final String API_NAME_BI_EVENTS = "get_event_control";
    public static final String API_NAME_ACCOUNT_SERVICE = "account_info";
    public static final String API_NAME_USER_PWD_LOGIN = "usr_pwd_login";
    public static final String API_NAME_MSG_AUTO_GREET_LIST = "msg_auto_greet_list";
    public static final String API_NAME_MSG_AUTO_GREET_REPLY = "user_msg_auto_greet";
    public static final String API_NAME_RECORD_PROFILE_UPDATE = "record_profile_update";
    public static final String API_NAME_LIKE_QUERY_MATCH_REMAINING = "like_query_match_remaining";
    public static final String API_NAME_LIKE_LIST = "like_like_list";
    public static final String API_NAME_LIKE_CHANGE_RELATION = "like_change_relation";
    public static final String API_NAME_LIKE_USER_ANCHOR_RELATION = "like_user_anchor_relation";
    public static final String API_NAME_APPLY_DELETE_ACCOUNT = "apply_delete_account";
    public static final String API_NAME_DEDUCTION_INVITE = "deduction_invite";
    public static final String API_NAME_PARAU_MATCH_INFO = "parau_match_info";
    public static final String API_NAME_PARAU_MATCH_QC_VIDEOS = "parau_match_qc_videos";
    public static final String API_NAME_BI = "events";
    public static final String API_NAME_COLLECT_WEBRTC_LOG = "collect_webrtc_log";
    public static final String API_NAME_PARAU_IN_WAIT_MOD = "parau_in_wait_mod_v2";
    public static final String API_NAME_PARAU_IN_WAIT_MOD_REMAIN = "parau_show_remaining";
    public static final String API_MAINTENANCE_STATUS = "maintenance_status";
    public static final String API_NAME_TRANSLATE = "translate";
    public static final String API_NAME_SEARCH_ANCHORS = "lorvavan_search_anchors";
    public static final String API_NAME_NEARBY = "parau_nearby_anchor";
    public static final String API_GET_USER_INFO_V2 = "get_manual_personal_info_v2";
    public static final String API_UPDATE_USER_INFO_V2 = "update_manual_personal_info_v2";
    public static final String API_GET_ATTRIBUTION_RESULT = "get_attribution";

    /**
     * 12 hours, i.e. 43,200,000 ms; an api list written 11 hours ago is reused, while one written
     * 13 hours ago triggers a network fetch.
     */
    public static final long CACHE_PERIOD = TimeUnit.HOURS.toMillis(12);

    /**
     * Every lookup chain built in this class subscribes on this scheduler, which is created around
     * a single-thread executor, so the disk-cache check in getApisResponse is not started on the
     * caller's thread.
     */
    private static Scheduler sGetApiScheduler = new AnimatorEndListener(Executors.newSingleThreadExecutor());

    private static boolean getTestUrls = false;

    /**
     * Resolves the URL for apiName, then passes it to consumer, whose returned source becomes the
     * result; if the lookup errors, consumer is never called and that error reaches the subscriber
     * instead.
     */
    public static <T> p_2<T> requestApi(String apiName,
                                      final Function<String /* api url */,
                                              ? extends ObservableSource<T> /* request */> consumer) {
        return new jj.f_2<>(ApiClient.getApiUrlByName(apiName)
                .compose(LazyHolders.providerThree())
                .flatMap(consumer));
    }

    /**
     * Uses the URL lookup only as a gate: the resolved URL is discarded and the given observable
     * is subscribed once the name resolves, so a failed status check, signature check or name
     * match keeps it from running.
     */
    public static <T> Observable<T> requestApis(String apiName, final Observable<T> observable) {
        return ApiClient.getApiUrlByName(apiName)
                .compose(LazyHolders.providerThree())
                .flatMap(new ConsumerCallback<String, Observable<T>>() {
                    @Override
                    public Observable<T> apply(String s) {
                        return observable;
                    }
                });
    }

    /**
     * Same as requestApi but resolves through apisForceUpdate, so the api list is fetched from the
     * server and, once verified, rewritten to disk before consumer receives the URL.
     */
    public static <T> Observable<T> requestApiForceUpdate(String apiName,
                                      final ConsumerCallback<String /* api url */,
                                              Observable<T> /* request */> consumer) {
        return ApiClient.apisForceUpdate(apiName)
                .compose(LazyHolders.providerThree())
                .flatMap(consumer);
    }

    public static p_2<String> getApiUrlByName(final String apiName) {
        // Created fresh for each call; true means the response came from the network and must be
        // cached, and getApisResponse sets it to false on a disk hit.
        final AtomicBoolean updateCache = new AtomicBoolean(true);
        // Observable.just evaluates the cache key when this method is called, not when the
        // returned stream is subscribed.
        Observable<String> url = Observable
                .just(CCRepository.getCCApiCacheKey())
                .flatMap(new ConsumerCallback<String, Observable<ControlCenter.GetApisResponse>>() {
                    @Override
                    public Observable<ControlCenter.GetApisResponse> apply(String cacheKey) throws Exception {
                        return getApisResponse(cacheKey, updateCache);
                    }
                })
                .map(new ConsumerCallback<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
                    @Override
                    public ControlCenter.ApiGroup apply(
                            ControlCenter.GetApisResponse response) throws Exception {
                        return parseApisResponse(response, updateCache);

                    }
                })
                .map(new ConsumerCallback<ControlCenter.ApiGroup, String>() {
                    @Override
                    public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
                        return parseApiGroup(apiGroup, apiName);
                    }
                }).subscribeOn(sGetApiScheduler);
        // doOnError only observes the failure; the same throwable still reaches the subscriber
        // unchanged.
        return new jj.f_2<>(url.doOnError(new ConsumerAction<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
            }
        }));
    }

    public static Observable<String> apisForceUpdate(final String apiName) {
        // Left true for the whole chain, so every response that passes verification is written
        // over the disk copy.
        final AtomicBoolean updateCache = new AtomicBoolean(true);
        Observable<String> url = Observable
                .just(CCRepository.getCCApiCacheKey())
                .flatMap(new ConsumerCallback<String, Observable<ControlCenter.GetApisResponse>>() {
                    // The cache key emitted upstream is ignored here; the response always comes
                    // from the network.
                    @Override
                    public Observable<ControlCenter.GetApisResponse> apply(String cacheKey) throws Exception {
                        return apisForceUpdateResponse();
                    }
                })
                .map(new ConsumerCallback<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
                    @Override
                    public ControlCenter.ApiGroup apply(
                            ControlCenter.GetApisResponse response) throws Exception {
                        return parseApisResponse(response, updateCache);

                    }
                })
                .map(new ConsumerCallback<ControlCenter.ApiGroup, String>() {
                    @Override
                    public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
                        return parseApiGroup(apiGroup, apiName);
                    }
                }).subscribeOn(sGetApiScheduler);

        return url;

    }

    private static Observable<ControlCenter.GetApisResponse> getApisResponse(
            String cacheKey, AtomicBoolean updateCache) {
        // A null result covers three cases, no cached file, an expired one, or one that failed to
        // read or parse, and all of them fall through to a network fetch.
        ControlCenter.GetApisResponse response = checkControlCenterCache(cacheKey);
        if (response == null) {
            RemoteConfigResult remoteConfigResult = RemoteConfigManager.getInstance().getConfig();
            // Stays null when the remote config manager has no result, and is passed to getAPIs as
            // is in that case.
            String remoteHost = null;
            if (remoteConfigResult != null) {
                remoteHost = remoteConfigResult.host;
            }
            return CCRepository.getCCApi()
                    .getAPIs(remoteHost, ApiClient.buildGetApisRequest());
        }
        // use cache, no need to update
        updateCache.set(false);
        return Observable.just(response);

    }

    private static Observable<ControlCenter.GetApisResponse> apisForceUpdateResponse() {
           // Same host selection as getApisResponse but without any cache check, so each
           // subscription sends a new GetApisRequest built from current client and device info.
           RemoteConfigResult remoteConfigResult = RemoteConfigManager.getInstance().getConfig();
            String remoteHost = null;
            if (remoteConfigResult != null) {
                remoteHost = remoteConfigResult.host;
            }
            return CCRepository.getCCApi().getAPIs(remoteHost, ApiClient.buildGetApisRequest());
    }


    // Verifies the signed api group list and stores the raw response on disk when requested.
    private static ControlCenter.ApiGroup parseApisResponse(ControlCenter.GetApisResponse response,
                                                            AtomicBoolean updateCache) {
        // Status 1 is the only accepted value; any other code fails with -1 before the signature
        // is checked, e.g. status 0 gives the message "server status code:0".
        if (response.status == 1) {
            ControlCenter.ApiGroupList list = getApisGroupFromResponse(response);
            if (list != null && list.groups != null && list.groups.length > 0) {
                // The write comes only after getApisGroupFromResponse has verified the signature
                // and at least one group was parsed, so a rejected response never replaces the
                // disk copy; the whole response, signature included, is stored so a later cache
                // read is verified again.
                if (updateCache.get()) {
                    DiskCache.getInstance().write(CCRepository.getCCApiCacheKey(),
                            MessageNano.toByteArray(response));
                }
                // Only the first group is used; any further groups in the list are ignored.
                return list.groups[0];
            } else {
                throw new GetApiException("api group not found", -4);
            }
        } else {
            throw new GetApiException("server status code:" + response.status, -1);
        }
    }

    private static String parseApiGroup(ControlCenter.ApiGroup apiGroup,
                                        String apiName) {
        // A null group, an empty api array and a missing name all end in the -5 exception below.
        if (apiGroup != null && apiGroup.apis != null && apiGroup.apis.length > 0) {
            // The first match wins when names repeat; for apis named rank then login and apiName
            // "login", the loop returns the second entry's url. TextUtils.equals also counts two
            // nulls as equal.
            for (ControlCenter.Api item : apiGroup.apis) {
                if (TextUtils.equals(apiName, item.name)) {
                    return item.url;
                }
            }
        }
        throw new GetApiException("apiName:" + apiName + " not found in ApiGroup", -5);
    }

    // Returns the cached response only while it is younger than CACHE_PERIOD.
    private static ControlCenter.GetApisResponse
    checkControlCenterCache(String cacheKey) {
        ControlCenter.GetApisResponse response = null;
        // A value of 0 or less is taken to mean there is no cached file under this key.
        long lastModificationTime = DiskCache.getInstance().getLastModificationTime(cacheKey);
        if (lastModificationTime > 0) {
            boolean cacheValid = System.currentTimeMillis() - lastModificationTime < CACHE_PERIOD;
            if (cacheValid) {
                byte[] readFromProtocol = null;
                InputStream is = null;
                try {
                    try {
                        is = DiskCache.getInstance().openStream(cacheKey);
                        // available() only sizes the buffer's first allocation; the loop reads 4
                        // KB chunks until read returns -1, so the whole file is copied even when
                        // that estimate is short.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(is.available());
                        byte[] buf = new byte[4 * 1024];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            baos.write(buf, 0, len);
                        }
                        readFromProtocol = baos.toByteArray();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } finally {
                        DiskCache.closeQuietly(is);
                    }

                    // 首先，优先采用网络下发的ControlCenter缓存
                    response = ControlCenter.GetApisResponse.parseFrom(readFromProtocol);
                } catch (Exception e) {
                    // Any read or parse failure is only logged and leaves response null, so the
                    // caller fetches the list from the network instead.
                    e.printStackTrace();
                }
            }

        }

        return response;
    }

    public static ControlCenter.ApiGroupList getApisGroupFromResponse(ControlCenter.GetApisResponse response)
            throws GetApiException {
        try {
            // The certificate is reloaded from the bundled cert.x509.pem asset on every call, and
            // its public key must validate sign over apiGroupListBytes before those bytes are
            // parsed.
            Certificate certificate = readPublicKey(App.instance.getAssets().open("cert.x509.pem"));
            byte[] sign = response.sign;
            PublicKey secKey = certificate.getPublicKey();
            byte[] bytes = response.apiGroupListBytes;
            if (!verify(bytes, secKey, sign)) {
                throw new GetApiException("verify server data failed:", -3);
            }
            return ControlCenter.ApiGroupList.parseFrom(bytes);
        } catch (Exception e) {
            // Every exception raised in the try, including the signature mismatch thrown above, is
            // caught here and rethrown with code 0, the original message appended after "unknown
            // exception:".
            e.printStackTrace();
            throw new GetApiException("unknown exception:" + e.getMessage(), 0);
        }
    }

    /**
     * Copies the app's build identity from ClientInfoCache into a new message on each call, so
     * every network fetch reports the current values.
     */
    public static ControlCenter.ClientInfo buildClientInfo() {
        ClientInfoCache cache = ClientInfoCache.get();
        ControlCenter.ClientInfo info = new ControlCenter.ClientInfo();
        info.channel = cache.getChannel();
        info.fileMD5 = cache.getFileMD5();
        info.pkgName = cache.getPkgName();
        info.signatureMD5 = cache.getSignatureMD5();
        info.versionCode = cache.getVersionCode();
        info.versionName = cache.getVersionName();
        return info;
    }

    /**
     * Fills the device fields from DeviceInfoCache on each call, giving the values current at
     * request time.
     */
    public static ControlCenter.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache cache = DeviceInfoCache.get();
        ControlCenter.DeviceInfo info = new ControlCenter.DeviceInfo();
        info.androidId = cache.getAndroidId(true);
        info.configLanguage = cache.getConfigLanguage();
        info.deviceCountry = cache.getDeviceCountry();
        info.fingerprint = cache.getFingerprint();
        info.imei = cache.getImei();
        info.localLanguage = cache.getLocalLanguage();
        info.mac = cache.getMac();
        info.model = cache.getModel();
        info.netCarrier = cache.getNetCarrier();
        info.networkCountry = cache.getNetworkCountry();
        info.networkType = cache.getNetworkType();
        info.product = cache.getProduct();
        info.sdkInt = cache.getSdkInt();
        info.vendor = cache.getVendor();
        return info;
    }

    /**
     * Built only when a network fetch is made: by getApisResponse on a cache miss and by
     * apisForceUpdateResponse on every subscription.
     */
    public static ControlCenter.GetApisRequest buildGetApisRequest() {
        ControlCenter.GetApisRequest request = new ControlCenter.GetApisRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        return request;
    }

    /**
     * Re-encodes the given key and rebuilds it through an RSA KeyFactory, so a key that is not RSA
     * fails with an exception rather than returning false; the check itself is SHA1withRSA over
     * data and returns false on a mismatch.
     */
    public static boolean verify(byte[] data, PublicKey key, byte[] signature) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key.getEncoded());
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initVerify(publicKey);
        sig.update(data);
        return sig.verify(signature);
    }


    /**
     * Parses one X.509 certificate from the stream and closes the stream in the finally block,
     * even when parsing throws.
     */
    public static X509Certificate readPublicKey(InputStream is) throws IOException, GeneralSecurityException {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) certificateFactory.generateCertificate(is);
        } finally {
            is.close();
        }
    }


}
