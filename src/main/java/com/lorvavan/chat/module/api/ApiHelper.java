/*
 * Wraps the app's remote calls as static methods that report back through an ApiCallback: user
 * lookup and push, uploads, anchor relations and searches, follow lists, blocking, auto-greet
 * messages, and XMPP login and logout. Most methods build a source from a DataSourceHolder
 * service, or from ApiProvider with RequestParams. They then hand it to a shared subscriber:
 * handleObservable for values, handleCompletable for completion-only calls, or
 * DataSourceHolder.subscribe directly. Relationship requests update LikeManager before calling
 * back, so liked flags are already set when the caller sees the response. Log files take a
 * separate HTTP PUT path whose target URL is first resolved by name.
 */
package com.lorvavan.chat.module.api;

import com.trello.rxlifecycle2.LifecycleTransformer;
import app.net.DataSourceHolder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import chat.anchor.AnchorItem;
import result.RemoteConfigResult;
import core.AccountDetails;
import anchor.AnchorInfo;
import core.FollowListResult;
import core.UploadResult;
import app.config2.RemoteConfigManager;
import session.SessionManager;
import ssl.KeyStoreHolder;
import upload.UploadInfo;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import com.lorvavan.chat.App;
import com.lorvavan.chat.model.DeviceInfoCache;
import com.lorvavan.chat.model.FollowListInfo;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.model.VipUser;
import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.like.RelatedAnchorsResult;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.IoUtils;
import com.lorvavan.chat.utility.LocaleSetter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import jj.u_2;
import jj.v_2;

import org.json.JSONObject;

import vi.p_2;
import vi.s_2;
import vi.x_2;

/**
 * Holds no state of its own; every member is static, and the state it reads or writes lives in
 * DataSourceHolder, LikeManager, KeyStoreHolder and RemoteConfigManager.
 */
public class ApiHelper {

    /**
     * Passes an empty jid so that requestUser's mapper takes the DataSourceHolder.getCurrentUser()
     * branch instead of a lookup by jid.
     */
    public static void requestCurrentUser(LifecycleTransformer lifecycleTransformer, ApiCallback<User> callback) {
        requestUser(lifecycleTransformer, "", callback);
    }

    /**
     * Passes the session's own jid, so requestUser uses loadUserFromJid rather than the cached
     * current user; a null or empty jid from SessionManager falls back to the same path as
     * requestCurrentUser.
     */
    public static void requestCurrentUserFromServer(LifecycleTransformer lifecycleTransformer, ApiCallback<User> callback) {
        requestUser(lifecycleTransformer, SessionManager.getCurrentJid(), callback);
    }

    /**
     * Resolves one user and reports it: an empty or null userJid selects the current user, and any
     * other value is loaded through the user service. A null user is turned into onFail("user =
     * null"), and an error into onFail with its message, so each outcome reaches exactly one
     * callback method.
     */
    public static void requestUser(LifecycleTransformer lifecycleTransformer, String userJid, ApiCallback<User> callback) {
        u_2<String> userJidObservable = p_2.i(userJid);

        aj.g_2<String, User> mapper = new aj.g_2<String, User>() {
            @Override
            public User apply(String userJid) throws Exception {
                User user;
                // TextUtils.isEmpty treats both null and "" as empty, which is how
                // requestCurrentUser's "" reaches this branch.
                if (TextUtils.isEmpty(userJid)) {
                    user = DataSourceHolder.getCurrentUser();
                } else {
                    user = DataSourceHolder.getUserService().loadUserFromJid(userJid);
                }
                return user;
            }
        };

        v_2<String, User> observable = new v_2<String, User>(userJidObservable, mapper);

        aj.f_2<User> consumer = new aj.f_2<User>() {
            @Override
            public void accept(User user) throws Exception {
                Objects.toString(user);
                if (callback != null) {
                    if (null != user) {
                        callback.onSuccess(user);
                    } else {
                        callback.onFail("user = null");
                    }
                }
            }
        };

        aj.f_2<Throwable> errorConsumer = new aj.f_2<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.getMessage();
                if (callback != null) {
                    // String.valueOf turns a missing message into the text "null", so onFail never
                    // receives a null string from this handler.
                    callback.onFail(String.valueOf(e.getMessage()));
                }
            }
        };

        // Subscription is delegated to DataSourceHolder.subscribe with both consumers, the same
        // helper handleObservable uses.
        DataSourceHolder.subscribe(observable, lifecycleTransformer, consumer, errorConsumer);
    }

    /**
     * Shared subscriber for sources that yield a value: a non-null value goes to onSuccess, a null
     * value to onFail("data = null"), and an error to onFail with its message or "null".
     * uploadFile, handleFollowList, requestWorkReport and requestBlockList all report through it.
     */
    public static <T> void handleObservable(p_2<T> observable,
                                            LifecycleTransformer lifecycleTransformer,
                                            final ApiCallback<T> callback) {
        aj.f_2<T> consumer = new aj.f_2<T>() {
            @Override
            public void accept(T t) throws Exception {
                if (callback != null) {
                    if (null != t) {
                        callback.onSuccess(t);
                    } else {
                        callback.onFail("data = null");
                    }
                }
            }
        };

        aj.f_2<Throwable> errorConsumer = new aj.f_2<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.getMessage();
                if (callback != null) {
                    callback.onFail(String.valueOf(e.getMessage()));
                }
            }
        };

        DataSourceHolder.subscribe(observable, lifecycleTransformer, consumer, errorConsumer);
    }

    /**
     * Runs the pair built by updateUser(): the device country is stamped on the current user, then
     * the user is pushed. Completion arrives as onSuccess(null).
     */
    public static void updateUser(LifecycleTransformer lifecycleTransformer, ApiCallback<Void> callback) {
        handleCompletable(lifecycleTransformer, updateUser(), callback);
    }

    /**
     * Returns the upload service's source without subscribing to it here; the third argument to
     * uploadFile2 is always null from this class.
     */
    public static p_2<UploadResult> uploadFile(File file, UploadInfo fileInfo) {
        return DataSourceHolder.getUploadService().uploadFile2(file, fileInfo, null);
    }

    /**
     * Same upload as above, subscribed through handleObservable, so a null UploadResult becomes
     * onFail("data = null").
     */
    public static void uploadFile(File file,
                                  LifecycleTransformer lifecycleTransformer,
                                  ApiCallback<UploadResult> callback,
                                  UploadInfo fileInfo) {
        handleObservable(uploadFile(file, fileInfo), lifecycleTransformer, callback);
    }

    /**
     * The PUT URL is looked up by the name "log_file_upload" first. The upload then runs wherever
     * that value is delivered. A failed lookup is reported to the callback through onFail.
     */
    public static void uploadLogFile(final File file, final ApiCallback<String> callback) {
        // The success handler blocks until the PUT has finished and its callback has fired,
        // because the private uploadFile does all network I/O inline.
        ApiClient.getApiUrlByName("log_file_upload").k(new aj.f_2<String>() {
            @Override
            public void accept(String s) throws Exception {
                uploadLogFile(file, s, callback);
            }
        }, new aj.f_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        }, cj.a_2.c);
    }

    /**
     * Chosen over the public overloads by its String argument; it forwards the resolved URL to the
     * private three-argument uploadFile.
     */
    private static void uploadLogFile(final File file, String str, final ApiCallback<String> callback) {
        file.getAbsolutePath();
        uploadFile(file, str, callback);
    }

    /**
     * Sends the file as the raw body of an HTTP PUT to u and reports once through the callback. A
     * 200 or 201 reply is read as JSON, and its "key" field goes to onSuccess. Any other status
     * sends onFail a text with the code, server message, file size and URL.
     */
    private static void uploadFile(final File file, String u, final ApiCallback<String> callback) {
        // err carries three meanings: the reply's "key" on success, the error text on a bad
        // status, and null when an exception struck before either was set.
        String err = null;
        boolean isSuccess = false;
        try {
            long length = file.length();
            // Fixed-length streaming takes an int, so only sizes below Integer.MAX_VALUE are sent.
            // A larger file throws the IllegalArgumentException below, which the outer catch
            // prints, leaving err null and isSuccess false.
            if (length < Integer.MAX_VALUE) {
                int contentLength = (int) length;
                URL url = new URL(u);
                HttpURLConnection connection;

                connection = (HttpURLConnection) url.openConnection();
                // Only HTTPS URLs get the custom trust setup; a plain HTTP URL goes straight to
                // the request settings.
                if (url.getProtocol().toUpperCase().equals("HTTPS")) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                    // The holder is created lazily from App.instance on the first HTTPS upload and
                    // reused on later ones.
                    if (KeyStoreHolder.instance == null) {
                        KeyStoreHolder.instance = new KeyStoreHolder(App.instance);
                    }
                    KeyStore keyStore = KeyStoreHolder.instance.keyStore;
                    // A TrustManagerFactory built from this key store replaces the default trust
                    // managers for this one connection, so only the certificates it holds are
                    // accepted. Without a key store, the upload is aborted by the exception below.
                    if (keyStore != null) {
                        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        trustManagerFactory.init(keyStore);
                        SSLContext sSLContext = SSLContext.getInstance("TLS");
                        // Null key managers mean no client certificate is offered, and a null
                        // SecureRandom lets the provider use its default source.
                        sSLContext.init(null, trustManagerFactory.getTrustManagers(), null);
                        httpsURLConnection.setSSLSocketFactory(sSLContext.getSocketFactory());
                    } else {
                        throw new RuntimeException("No KeyStore");
                    }
                }

                connection.setRequestMethod("PUT");
                connection.setUseCaches(false);
                connection.setDoOutput(true);

                // Declaring the exact length lets the body stream without being buffered whole in
                // memory. The connection fails if the bytes written differ from contentLength, so
                // the file must not change size during the upload.
                connection.setFixedLengthStreamingMode(contentLength);
                connection.setRequestProperty("Content-Type", "application/octet-stream;");
                try {
                    OutputStream out = connection.getOutputStream();
                    FileInputStream fileInputStream = new FileInputStream(file);
                    InputStream in = new BufferedInputStream(fileInputStream);
                    int c;

                    // Copies in 4096-byte chunks, and c holds each chunk's byte count until read
                    // returns -1. For example, a 10000-byte file goes out as 4096, 4096 and 1808
                    // bytes.
                    byte[] buffer = new byte[4096];
                    try {
                        while ((c = in.read(buffer)) != -1) {
                            out.write(buffer, 0, c);
                        }
                    } finally {
                        IoUtils.closeStreamQuietly(in);
                        IoUtils.closeQuietly(out);
                    }

                    int code = connection.getResponseCode();
                    connection.getResponseMessage();
                    // Only 200 and 201 count as success; any other status, such as 204 or 403,
                    // builds the error text instead of reading the body.
                    if (code != 200 && code != 201) {
                        err = "Error response " + code + " from server during file upload: "
                                + connection.getResponseMessage()
                                + ", file size: " + length
                                + ", put URL: " + url;
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        BufferedReader reader = null;
                        try {
                            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            while (true) {
                                String inputLine2 = reader.readLine();
                                if (inputLine2 == null) {
                                    break;
                                }
                                sb2.append(inputLine2);
                                sb2.append("\n");
                            }
                            // The reply lines are joined with newlines and parsed as one JSON
                            // object. optString yields "" when there is no "key" field, so a
                            // success can report an empty string. A parse or read failure is
                            // caught below and leaves isSuccess false and err null.
                            err = new JSONObject(sb2.toString()).optString("key");
                            isSuccess = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            IoUtils.closeQuietly(reader);
                        }
                    }
                } finally {
                    // disconnect runs whether the copy succeeded or threw, so the connection is
                    // released before the callback is invoked.
                    connection.disconnect();
                }
            } else {
                throw new IllegalArgumentException("File size " + length + " must be less than " + Integer.MAX_VALUE);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Every Exception is caught above, so each call reaches this point once and the callback,
        // when present, hears back exactly once.
        if (callback != null) {
            if (isSuccess) {
                callback.onSuccess(err);
            } else {
                callback.onFail(err);
            }
        }
    }

    /**
     * Pairs updateUserInternal, which stamps the device country on the current user, with
     * pushUserDataInternal, which asks the user service to push the user. The caller gets the pair
     * back; updateUser(LifecycleTransformer, ApiCallback) runs it through handleCompletable.
     */
    public static vi.b_2 updateUser() {
        kj.a_2<Object> single = new kj.a_2<>(ApiHelper::updateUserInternal);
        return new kj.f_2<>(single, ApiHelper::pushUserDataInternal);
    }

    /**
     * The country step is skipped when there is no current user, but emitter.c still receives a
     * new Object either way. That object carries no data, since pushUserDataInternal ignores its
     * argument.
     */
    private static void updateUserInternal(x_2<Object> emitter) throws Exception {
        if (DataSourceHolder.getCurrentUser() != null) {
            User user = DataSourceHolder.getCurrentUser();
            user.setDeviceCountry(DeviceInfoCache.get().getDeviceCountry());
        }

        emitter.c(new Object());
    }

    /**
     * Public entry for the push step alone; the data argument is ignored, as in
     * pushUserDataInternal.
     */
    public static vi.h_2 pushUserData(Object data) throws Exception {
        return pushUserDataInternal(data);
    }

    private static vi.h_2 pushUserDataInternal(Object data) throws Exception {
        return DataSourceHolder.getUserService().pushUser();
    }

    /**
     * Sends openId, phoneNumber and phoneToken under the keys "openId", "phone" and "token".
     * Errors reach onFail as throwable.toString(), which includes the exception class, unlike the
     * getMessage-based text of handleObservable and handleCompletable.
     */
    public static void requestPhoneBinding(LifecycleTransformer lifecycleTransformer, final ApiCallback<VCProto.PhoneBindingResponse> callback,
                                           String openId, String phoneNumber, String phoneToken) {
        RequestParams params = RequestParams.create();
        params.put("openId", openId);
        params.put("phone", phoneNumber);
        params.put("token", phoneToken);

        p_2<VCProto.PhoneBindingResponse> observable = ApiProvider.requestPhoneBinding(params)
                .m(uj.a_2.c).j(xi.a_2.a());
        // The transformer is applied only when non-null, so callers may pass null here.
        if (lifecycleTransformer != null) {
            observable = observable.c(lifecycleTransformer);
        }
        // Unlike handleObservable, the response is passed to onSuccess without a null check.
        observable.k(response -> {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, throwable -> {
            if (callback != null) {
                callback.onFail(throwable.toString());
            }
        }, cj.a_2.c);
    }

    /**
     * Same pattern as requestPhoneBinding, with no parameters; notifyActivityFailure reports
     * failures in the same toString form.
     */
    @SuppressLint("CheckResult")
    public static void requestActivity(LifecycleTransformer lifecycleTransformer, final ApiCallback<VCProto.ActivityResponse> callback) {
        p_2<VCProto.ActivityResponse> observable = ApiProvider.requestActivity()
                .m(uj.a_2.c).j(xi.a_2.a());
        if (lifecycleTransformer != null) {
            observable = observable.c(lifecycleTransformer);
        }
        observable.k(response -> {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, throwable -> {
            if (callback != null) {
                callback.onFail(throwable.toString());
            }
        }, cj.a_2.c);
    }

    /**
     * Takes a plain consumer instead of an ApiCallback and routes through
     * DataSourceHolder.subscribeNext; no error handler is passed from here.
     */
    public static void requestAnchorStatusByJids(LifecycleTransformer<List<AnchorInfo>> lifecycleTransformer, List<String> jids,
                                                 aj.f_2<List<AnchorInfo>> callback) {
        DataSourceHolder.subscribeNext(DataSourceHolder.getApiService().getAnchorStatus(jids), lifecycleTransformer, callback);
    }

    /**
     * hasCam is sent under the key "privateVideo" and hangoutFreeCall under "type", so the Java
     * names differ from the request keys. languageList must be non-null because toArray is called
     * on it.
     */
    @SuppressLint("CheckResult")
    public static void requestSearchAnchorsList(LifecycleTransformer lifecycleTransformer, int startAge, int endAge, List<String> languageList,
                                                int hasCam, int hangoutFreeCall, final ApiCallback<VCProto.SearchAnchorsResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("startAge", startAge);
        params.put("endAge", endAge);
        // toArray(new String[0]) yields a String[] of the list's size, so an empty list sends an
        // empty array.
        params.put("languageList", languageList.toArray(new String[0]));
        params.put("privateVideo", hasCam);
        params.put("type", hangoutFreeCall);
        ApiProvider.requestSearchAnchors(params).m(uj.a_2.c).j(xi.a_2.a())
                .c(lifecycleTransformer).k(new aj.f_2<VCProto.SearchAnchorsResponse>() {
            @Override
            public void accept(VCProto.SearchAnchorsResponse response) throws Exception {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        }, new aj.f_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is logged through DataSourceHolder.logError before the callback sees
                // it.
                DataSourceHolder.logError(throwable);
                if (callback != null) {
                    callback.onFail(throwable.toString());
                }
            }
        }, cj.a_2.c);
    }

    /**
     * Queries the relation to one anchor and mirrors it into LikeManager. Only a response with
     * status 1 updates that state and reaches onSuccess; with any other status, neither callback
     * method is called.
     */
    @SuppressLint("CheckResult")
    public static void requestQueryAnchorRelationShip(LifecycleTransformer lifecycleTransformer, final String anchorJid,
                                                      final ApiCallback<VCProto.QueryAnchorRelationShipResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("anchorJid", anchorJid);
        p_2<VCProto.QueryAnchorRelationShipResponse> observable = ApiProvider.requestQueryAnchorRelationShip(params)
                .m(uj.a_2.c).j(xi.a_2.a());
        if (lifecycleTransformer != null) {
            observable = observable.c(lifecycleTransformer);
        }
        observable.k(new aj.f_2<VCProto.QueryAnchorRelationShipResponse>() {
            public void accept(VCProto.QueryAnchorRelationShipResponse response) throws Exception {
                if (response.status == 1) {
                    // A relation of 0 or 1 marks the anchor liked, and 2 or 3 marks it not liked.
                    // Any other value, say 4, leaves LikeManager untouched and logs both flags as
                    // false.
                    boolean isLiked = response.relation == 1 || response.relation == 0;
                    if (isLiked) {
                        LikeManager.getInstance().setLikedState(anchorJid, true);
                    }

                    boolean isdisLiked = response.relation == 3 || response.relation == 2;
                    if (isdisLiked) {
                        LikeManager.getInstance().setLikedState(anchorJid, false);
                    }

                    StringBuilder builder = new StringBuilder();
                    builder.append("获取与主播");
                    builder.append(anchorJid);
                    builder.append("的关系为喜欢?");
                    builder.append(isLiked);
                    builder.append(" , 为不喜欢?");
                    builder.append(isdisLiked);
                    String msg = builder.toString();
                    // The log line records the jid and both flags before the caller is notified.
                    DataSourceHolder.log(msg);

                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            }
        },
                new aj.f_2<Throwable>() {
                    public void accept(Throwable throwable) throws Exception {
                        DataSourceHolder.logError(throwable);
                        if (callback != null) {
                            callback.onFail(throwable.toString());
                        }
                    }
                }, cj.a_2.c);
    }

    /**
     * Calls the same endpoint as requestChangeAnchorRelationShip, sending relation as "action"
     * plus an extra "isSlideValid" flag. It changes no LikeManager state and logs nothing; the
     * response and any error go straight to the callback.
     */
    @SuppressLint("CheckResult")
    public static void requestAnchorLikeState(LifecycleTransformer lifecycleTransformer, int type, String anchorJid,
                                              int relation, int isValid, final ApiCallback<VCProto.ChangeAnchorRelationShipResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("scene", type);
        params.put("anchorJid", anchorJid);
        params.put("action", relation);
        params.put("isSlideValid", isValid);
        p_2<VCProto.ChangeAnchorRelationShipResponse> observable = ApiProvider.requestChangeAnchorRelationShip(params)
                .m(uj.a_2.c).j(xi.a_2.a());
        if (lifecycleTransformer != null) {
            observable = observable.c(lifecycleTransformer);
        }
        observable.k(new aj.f_2<VCProto.ChangeAnchorRelationShipResponse>() {
            public void accept(VCProto.ChangeAnchorRelationShipResponse response) throws Exception {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        },
                new aj.f_2<Throwable>() {
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onFail(throwable.toString());
                        }
                    }
                },
                cj.a_2.c);
    }

    /**
     * Changes the relation to an anchor and keeps LikeManager in step before calling back. Action
     * 1 announces the anchor as liked and also unblocks it, action 2 announces it as unliked for
     * this scene, and an anchorFeedback of 1 also adds it. All of these run whatever the response
     * status is, since status only feeds the log line.
     */
    @SuppressLint("CheckResult")
    public static void requestChangeAnchorRelationShip(LifecycleTransformer lifecycleTransformer, int scene, final String anchorJid, final int relationAction,
                                                       final ApiCallback<VCProto.ChangeAnchorRelationShipResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("scene", scene);
        params.put("anchorJid", anchorJid);
        params.put("action", relationAction);

        p_2<VCProto.ChangeAnchorRelationShipResponse> observable = ApiProvider.requestChangeAnchorRelationShip(params)
                .m(uj.a_2.c).j(xi.a_2.a());
        if (lifecycleTransformer != null) {
            observable = observable.c(lifecycleTransformer);
        }
        observable.k(new aj.f_2<VCProto.ChangeAnchorRelationShipResponse>() {

            public void accept(VCProto.ChangeAnchorRelationShipResponse response) throws Exception {
                if (relationAction == 1) {
                    LikeManager.getInstance().notifyItemLiked(AnchorItem.fromAnchorInfo(response.anchorInfo));
                    // A null callback is accepted because handleCompletable checks it; the unblock
                    // reuses the same lifecycle transformer and reports to no one.
                    ApiHelper.unblockUser(lifecycleTransformer, anchorJid, null);
                }

                if (relationAction == 2) {
                    LikeManager.getInstance().notifyItemUnliked(scene, AnchorItem.fromAnchorInfo(response.anchorInfo));
                }

                // This is independent of relationAction, so a like answered with feedback 1
                // triggers both notifyItemLiked and notifyItemAdded.
                if (response.anchorFeedback == 1) {
                    LikeManager.getInstance().notifyItemAdded(AnchorItem.fromAnchorInfo(response.anchorInfo));
                }

                StringBuilder builder = new StringBuilder();
                builder.append("改变与主播关系成功?");
                builder.append(response.status == 1 ? true : false);
                builder.append(", jid = ");
                builder.append(anchorJid);
                builder.append(", relation = ");
                builder.append(relationAction);
                builder.append(", anchorFeedback = ");
                builder.append(response.anchorFeedback);
                DataSourceHolder.log(builder.toString());
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        }, new aj.f_2<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                DataSourceHolder.logError(throwable);
                if (callback != null) {
                    callback.onFail(throwable.toString());
                }
            }
        },
                cj.a_2.c);
    }

    /**
     * Requests anchors for relationType with startJid and anchorNumber, wrapping the response in a
     * RelatedAnchorsResult. When isFilter is set, entries with an empty or blocked jid are dropped
     * from result.anchorInfos, while result.response keeps the full array.
     */
    @SuppressLint("CheckResult")
    public static void requestRelatedAnchorsList(LifecycleTransformer lifecycleTransformer, final int relationType, final String startJid,
                                                 int anchorNumber, final boolean isFilter, final ApiCallback<RelatedAnchorsResult> callback) {
        RequestParams params = new RequestParams();
        params.put("relationShip", relationType);
        params.put("startJid", startJid);
        params.put("anchorNumber", anchorNumber);

        p_2<VCProto.RelatedAnchorsResponse> single = ApiProvider.requestRelatedAnchors(params);
        v_2<VCProto.RelatedAnchorsResponse, RelatedAnchorsResult> observable = new v_2<>(single, response -> {
                    RelatedAnchorsResult result = new RelatedAnchorsResult();
                    // A null response yields a result with both fields left at their defaults.
                    if (response != null) {
                        result.response = response;

                        if (response.anchorInfo != null) {
                            // Copied into an ArrayList because a list from Arrays.asList cannot
                            // shrink, and the filter removes through the iterator.
                            ArrayList<VCProto.AnchorInfo> anchorInfos = new ArrayList<>(Arrays.asList(response.anchorInfo));
                            if (isFilter) {
                                try {
                                    Iterator<VCProto.AnchorInfo> iterator = anchorInfos.iterator();
                                    while (iterator.hasNext()) {
                                        VCProto.AnchorInfo anchorInfo = iterator.next();
                                        // For example, entries with jids "a", "" and a blocked "b"
                                        // leave only "a" in anchorInfos.
                                        if (TextUtils.isEmpty(anchorInfo.jid) || isBlocked(anchorInfo.jid)) {
                                            try {
                                                iterator.remove();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    DataSourceHolder.logError(e);
                                }
                            }
                            result.anchorInfos = anchorInfos;
                        }
                    }
                    return result;
                });

        p_2<RelatedAnchorsResult> relayObservable =
                observable.m(uj.a_2.c).j(xi.a_2.a());
        relayObservable = relayObservable.c(lifecycleTransformer);

        relayObservable.k(new aj.f_2<RelatedAnchorsResult>() {
            public void accept(RelatedAnchorsResult h) throws Exception {
                Objects.toString(h);
                // Walks the unfiltered response.anchorInfo rather than result.anchorInfos, so with
                // relationType 1 even entries removed by the filter are marked liked.
                for (VCProto.AnchorInfo anchorInfo : h.response.anchorInfo) {
                    if (relationType == 1) {
                        LikeManager.getInstance().setLikedState(anchorInfo.jid, true);
                    }
                }

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("获取主播列表数量成功?");
                stringBuilder.append(h.response.status == 1 ? true : false);
                stringBuilder.append(", startJid = ");
                stringBuilder.append(startJid);
                stringBuilder.append(", relationType = ");
                stringBuilder.append(relationType);
                stringBuilder.append(", size = ");
                // The logged size is likewise the unfiltered count from the response.
                stringBuilder.append(h.response.anchorInfo.length);
                DataSourceHolder.log(stringBuilder.toString());

                if (callback != null) {
                    callback.onSuccess(h);
                }
            }
        }, new aj.f_2<Throwable>() {
            public void accept(Throwable e) throws Exception {
                Log.getStackTraceString(e);
                DataSourceHolder.logError(e);
                if (callback != null) {
                    callback.onFail(e.toString());
                }
            }
        }, cj.a_2.c);
    }

    /**
     * unfollow true selects unFollowSomeone and false selects followSomeone, each for the given
     * jid.
     */
    private static vi.b_2 getFollowCompletable(boolean unfollow, String jid) {
        return unfollow ? DataSourceHolder.getApiService().unFollowSomeone(jid) : DataSourceHolder.getApiService().followSomeone(jid);
    }

    /**
     * following true reads the following list and false the follower list, both paged by pageIndex
     * and pageSize.
     */
    private static p_2<FollowListResult> getFollowListObservable(boolean following,
                                                                 int pageIndex, int pageSize) {
        return following
                ? DataSourceHolder.getApiService().getFollowingList(pageIndex, pageSize) :
                DataSourceHolder.getApiService().getFollowerList(pageIndex, pageSize);
    }

    /**
     * Completion-only; success is reported as onSuccess(null) through handleCompletable.
     */
    public static void requestFollow(boolean isFollow, LifecycleTransformer lifecycleTransformer,
                                     String userJid, ApiCallback<Void> callback) {
        handleCompletable(lifecycleTransformer, getFollowCompletable(isFollow, userJid), callback);
    }

    public static void requestFollowingList(LifecycleTransformer lifecycleTransformer,
                                            int pageIndex, int pageSize,
                                            ApiCallback<FollowListInfo> callback) {
        handleFollowList(getFollowListObservable(true, pageIndex, pageSize),
                lifecycleTransformer, callback);
    }

    public static void requestFollowerList(LifecycleTransformer lifecycleTransformer,
                                           int pageIndex, int pageSize,
                                           ApiCallback<FollowListInfo> callback) {
        handleFollowList(getFollowListObservable(false, pageIndex, pageSize),
                lifecycleTransformer, callback);
    }

    /**
     * Turns a raw follow page into a FollowListInfo. Each item's jid is loaded through the user
     * service, items whose user cannot be loaded are dropped, and the rest are paired with their
     * vip value. offset and total are copied from the server, so total 20 with a page of 10
     * containing 3 unknown jids still reports 20 alongside 7 entries.
     */
    private static void handleFollowList(p_2<FollowListResult> observable,
                                         LifecycleTransformer lifecycleTransformer,
                                         ApiCallback<FollowListInfo> callback) {
        aj.g_2<FollowListResult, FollowListInfo> mapper = new aj.g_2<FollowListResult, FollowListInfo>() {
            @Override
            public FollowListInfo apply(FollowListResult resolve) throws Exception {
                List<FollowListResult.Item> result = resolve.items;
                ArrayList<VipUser> list = new ArrayList<>();
                // resolve.items must be non-null; the user lookup runs once per item inside the
                // mapping step.
                for (FollowListResult.Item item : result) {
                    User user = DataSourceHolder.getUserService().loadUserFromJid(item.jid);
                    if (null != user) {
                        list.add(new VipUser(user, item.vip));
                    }
                }

                return new FollowListInfo(resolve.offset, resolve.total, list);
            }
        };
        p_2<FollowListInfo> followListInfoObservable = new v_2<FollowListResult, FollowListInfo>(observable, mapper);
        handleObservable(followListInfoObservable, lifecycleTransformer, callback);
    }

    /**
     * Sends the device's locale country and the current locale's string form, then reports the
     * list through handleObservable.
     */
    public static void requestWorkReport(LifecycleTransformer lifecycleTransformer,
                                         ApiCallback<List<WorkReport>> callback) {
        p_2<List<WorkReport>> workReportListObservable = DataSourceHolder
                .getApiService().getWorkReport(DeviceInfo.getLocaleCountry(),
                        LocaleSetter.getInstance().getLocale().toString());
        handleObservable(workReportListObservable, lifecycleTransformer, callback);
    }

    /**
     * An empty list still counts as success; only a null list becomes onFail("data = null").
     */
    public static void requestBlockList(LifecycleTransformer lifecycleTransformer, ApiCallback<List<User>> callback) {
        p_2<List<User>> blockListObservable = DataSourceHolder.getBlockingService().getBlockList();
        handleObservable(blockListObservable, lifecycleTransformer, callback);
    }

    /**
     * Completion-only; success arrives as onSuccess(null).
     */
    public static void blockUser(LifecycleTransformer lifecycleTransformer, String jid, ApiCallback<Void> callback) {
        vi.b_2 completable = DataSourceHolder.getBlockingService().blockUser(jid);
        handleCompletable(lifecycleTransformer, completable, callback);
    }

    /**
     * Completion-only; requestChangeAnchorRelationShip also calls this with a null callback after
     * a like.
     */
    public static void unblockUser(LifecycleTransformer lifecycleTransformer, String jid, ApiCallback<Void> callback) {
        vi.b_2 completable = DataSourceHolder.getBlockingService().unblockUser(jid);
        handleCompletable(lifecycleTransformer, completable, callback);
    }

    /**
     * Synchronous check against the blocking service; the related-anchors filter calls it once per
     * entry.
     */
    public static boolean isBlocked(String jid) {
        return DataSourceHolder.getBlockingService().isBlocked(jid);
    }

    /**
     * A response counts as success only when it is non-null with status 1; otherwise onFail gets
     * an empty string, so the message cannot tell a bad status from a null response. No lifecycle
     * transformer is applied.
     */
    @SuppressLint("CheckResult")
    public static void requestMsgAutoGreetList(final String language, final ApiCallback<VCProto.MsgAutoGreetListResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", language);
        ApiProvider.requestMsgAutoGreetList(params).m(uj.a_2.c).j(xi.a_2.a())
                .k(new aj.f_2<VCProto.MsgAutoGreetListResponse>() {
                    @Override
                    public void accept(VCProto.MsgAutoGreetListResponse response) throws Exception {
                        if (callback != null) {
                            if (null != response && response.status == 1) {
                                callback.onSuccess(response);
                            } else {
                                callback.onFail("");
                            }
                        }
                    }
                }, new aj.f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DataSourceHolder.logError(throwable);
                        if (callback != null) {
                            callback.onFail(throwable.toString());
                        }
                    }
                }, cj.a_2.c);
    }

    /**
     * Same success rule as requestMsgAutoGreetList, but callback must be non-null here because the
     * success handler calls it without a check.
     */
    @SuppressLint("CheckResult")
    public static void requestMsgAutoGreetReply(String anchorId, String msgType, ApiCallback<VCProto.MsgAutoGreetReplyResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("msgType", msgType);
        params.put("jid", anchorId);
        ApiProvider.requestMsgAutoGreetReply(params).m(uj.a_2.c).j(xi.a_2.a())
                .k(new aj.f_2<VCProto.MsgAutoGreetReplyResponse>() {
                    @Override
                    public void accept(VCProto.MsgAutoGreetReplyResponse response) throws Exception {
                        if (null != response && response.status == 1) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail("");
                        }
                    }
                }, new aj.f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DataSourceHolder.logError(throwable);
                        if (callback != null) {
                            callback.onFail(throwable.toString());
                        }
                    }
                }, cj.a_2.c);
    }

    /**
     * Builds username credentials from a jid and authenticates through the auth service. For
     * "u1@d1" the username is "u1" and the domain "d1"; the host is that domain mapped through
     * xmppServerMap when present, and the port comes from xmppPortMap or stays 5222. A jid without
     * "@" sets only username and password.
     */
    public static void loginXMPP(LifecycleTransformer lifecycleTransformer, String jid, String password, ApiCallback<Void> callback) {
        AccountDetails auth = new AccountDetails();
        auth.type = AccountDetails.Type.Username;

        // indexOf finds the first "@", so "a@b@c" gives username "a" and domain "b@c".
        if (jid.contains("@")) {
            auth.username = jid.substring(0, jid.indexOf("@"));
            auth.domain = jid.substring(jid.indexOf("@") + 1);

            // Map the domain to a configured server host, if any
            RemoteConfigManager manager = RemoteConfigManager.getInstance();
            String server = auth.domain;
            RemoteConfigResult config = manager.config;
            if (config != null) {
                Map<String, String> serverMap = config.xmppServerMap;
                // xmppServerMap must be non-null once a config exists; a domain with no entry is
                // used as the host unchanged.
                if (serverMap.containsKey(server)) {
                    server = serverMap.get(server);
                }
            }
            auth.host = server;

            // 5222 is the standard XMPP client port; it is used unless the config maps this domain
            // to a non-null port.
            int xmppServerPort = 5222;
            RemoteConfigManager manager2 = RemoteConfigManager.getInstance();
            String domain2 = auth.domain;
            RemoteConfigResult config2 = manager2.config;
            if (null != config2 && config2.xmppPortMap.containsKey(domain2)) {
                Integer portNumber = config2.xmppPortMap.get(domain2);
                if (null != portNumber) {
                    xmppServerPort = portNumber;
                }
            }
            auth.port = xmppServerPort;
        } else {
            auth.username = jid;
        }
        auth.password = password;

        vi.b_2 completable = DataSourceHolder.getAuthService().authenticate(auth);
        handleCompletable(lifecycleTransformer, completable, callback);
    }

    /**
     * Only exceptions thrown synchronously while obtaining or subscribing the logout completable
     * land in this catch; errors it emits later still reach onFail through handleCompletable.
     */
    public static void logoutXMPP(LifecycleTransformer lifecycleTransformer, ApiCallback<Void> callback) {
        try {
            vi.b_2 completable = DataSourceHolder.getAuthService().logout();
            handleCompletable(lifecycleTransformer, completable, callback);
        } catch (Exception e) {
            String exceptionString = e.getMessage();
            // An empty or null message is logged as "null".
            if (TextUtils.isEmpty(exceptionString)) {
                exceptionString = "null";
            }

            StringBuilder expSb = new StringBuilder();
            expSb.append("logoutXMPP Exception ").append(exceptionString);
            exceptionString = expSb.toString();
            Log.w("LoginHelper", exceptionString);

            // 如果遇到异常, 为了不阻塞流程, 还是当成退出成功的处理
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    /**
     * Both the completion action and the error handler are empty, so the outcome of the reply is
     * not reported to any caller.
     */
    public static void sendCallbackReply(String imageUrl, String orderId,
                                         boolean isVip, String callbackFrom) {
        DataSourceHolder.subscribeCompletable(
                DataSourceHolder.getApiService().sendCallbackReply(imageUrl, orderId, isVip, callbackFrom),
                new aj.a_2() {
                    @Override
                    public void run() throws Exception {
                    }
                },
                new aj.f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Shared subscriber for completion-only calls: completion becomes onSuccess(null), and an
     * error becomes onFail with its message or "null". Without a lifecycle transformer it defers
     * to DataSourceHolder.subscribeCompletable. Otherwise it subscribes inline on uj.a_2.c,
     * observes on xi.a_2.a() and composes the transformer.
     */
    public static void handleCompletable(LifecycleTransformer lifecycleTransformer, vi.b_2 observable, ApiCallback<Void> callback) {
        aj.a_2 action = new aj.a_2() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };

        aj.f_2<Throwable> consumer = new aj.f_2<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.getMessage();
                if (callback != null) {
                    callback.onFail(String.valueOf(e.getMessage()));
                }
            }
        };

        if (null == lifecycleTransformer) {
            DataSourceHolder.subscribeCompletable(observable, action, consumer);
        } else {
            observable.subscribeOn(uj.a_2.c).
                    observeOn(xi.a_2.a()).
                    compose(lifecycleTransformer).
                    subscribe(action, consumer);
        }
    }

    /**
     * Loads userJid through the user service and converts the result with UserProfile.convert. The
     * mapper ignores its jid argument and uses the captured userJid, which is the same value here.
     */
    public static p_2<UserProfile> queryUser(String userJid) {
        return p_2.i(userJid).e(new aj.g_2<String, s_2<UserProfile>>() {
            @Override
            public s_2<UserProfile> apply(String jid) throws Exception {
                User user = DataSourceHolder.getUserService().loadUserFromJid(userJid);
                if (null != user) {
                    return p_2.i(UserProfile.convert(user));
                }
                return null;
            }
        });
    }

    /**
     * Hands back the service's completable without subscribing to it here, leaving the caller to
     * run it.
     */
    public static vi.b_2 updatePrivateVideos(final List<AnchorVideoInfo> list) {
        return DataSourceHolder.getApiService().updateAnchorVideo(list);
    }


    /**
     * Completion-only; success is reported as onSuccess(null) through handleCompletable.
     */
    public static void disablePush(LifecycleTransformer lifecycleTransformer, final ApiCallback<Void> callback) {
        vi.b_2 completable = DataSourceHolder.getApiService().disEnablePush();
        handleCompletable(lifecycleTransformer, completable, callback);
    }

    /** Reports a failed request to the callback, when there is one. */
    public static void notifyActivityFailure(ApiCallback callback, Throwable throwable) {
        // Shares the phone binding failure path, so both report throwable.toString() and skip a
        // null callback.
        notifyPhoneBindingFailure(callback, throwable);
    }

    /** Reports a failed phone binding request to the callback, as requestPhoneBinding does. */
    public static void notifyPhoneBindingFailure(ApiCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onFail(throwable.toString());
        }
    }

    /** Hands a phone binding response to the callback, as requestPhoneBinding does. */
    public static void notifyPhoneBindingSuccess(ApiCallback callback, VCProto.PhoneBindingResponse response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
