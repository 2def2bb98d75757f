/*
 * Wraps the chat app's backend actions in static methods. Each method turns Java arguments into a
 * RequestParams map and hands ApiClient.requestApi an action name plus a function that takes a
 * string. Inside that function, the shared requestBuilder turns the same name and params into a
 * MessageNano, and a VSApi method from ApiRepository sends it. Stream-returning methods give the
 * resulting stream to the caller unchecked. The callback variants go through the private request
 * method, which picks the VSApi call via requestByName and checks the response's status field
 * before calling ApiCallback.
 */
package com.lorvavan.chat.module.api;

import com.trello.rxlifecycle2.LifecycleTransformer;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.model.UnlockMessageModel;
import com.lorvavan.chat.protocol.nano.VCProto;

import signin.LoginInfo;
import maininfo.MainInfoManager;
import app.payment2.PaymentChannelManager;
import app.net.DataSourceHolder;
import upi.PaymentChannelQuery;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import jj.d_2;
import jj.k0_2;
import jj.x_2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.holder.a_2;

import vi.p_2;
import vi.v_2;

public class ApiProvider {
    private static final String TAG = "ApiProvider";
    /**
     * Built once when the class loads and shared by every method here. Each lambda calls
     * buildRequest on it at the moment ApiClient applies the lambda, not when the public method
     * itself runs.
     */
    private static DefaultRequestBuilder requestBuilder = DefaultRequestBuilder.create();

    /**
     * Callback form of get_vcard with null params. Because it goes through request, onSuccess
     * fires only when the response's status field reads 1 or cannot be read.
     */
    public static void requestVCard(LifecycleTransformer lifecycle, ApiCallback<VCProto.VCardResponse> apiCallback) {
        request(lifecycle, "get_vcard", null, apiCallback);
    }

    /**
     * Stream form of the same get_vcard action. This method makes no status check, so the
     * subscriber has to inspect the VCardResponse itself.
     */
    public static p_2<VCProto.VCardResponse> requestVCard() {
        return ApiClient.requestApi("get_vcard", new aj.g_2<String, p_2<VCProto.VCardResponse>>() {
            @Override
            public p_2<VCProto.VCardResponse> apply(String s) throws Exception {
                // The action name passed here must match the one passed to requestApi above. If
                // they differ, the message is built for a different action than the one ApiClient
                // was asked for.
                MessageNano paramsAuth = requestBuilder.buildRequest("get_vcard", null);
                return ApiRepository.getApi().requestVCard(s, paramsAuth);
            }
        });
    }

    /**
     * Sends the caller's params unchanged under confirm, with no waiting step. The overload taking
     * an int further down is the delayed variant of the same action.
     */
    public static p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams requestParams) {
        return ApiClient.requestApi("confirm", token -> ApiRepository.getApi()
                .requestPaymentVerify(token, requestBuilder.buildRequest("confirm", requestParams)));
    }

    /**
     * The whole VCard proto object is put under the key vcard. Turning it into the outgoing
     * message is left to requestBuilder.buildRequest inside request.
     */
    public static void requestUpdateVCard(LifecycleTransformer lifo, VCProto.VCard vCard, ApiCallback<VCProto.UpdateVCardResponse> apiCallback) {
        RequestParams apiParams = RequestParams.create();
        apiParams.put("vcard", vCard);
        request(lifo, "update_vcard", apiParams, apiCallback);
    }

    /**
     * Stream twin of the callback overload above. params is built once per call and captured, so
     * every application of the lambda builds from the same vcard entry.
     */
    public static p_2<VCProto.UpdateVCardResponse> requestUpdateVCard(VCProto.VCard vCard) {
        RequestParams params = RequestParams.create();
        params.put("vcard", vCard);

        return ApiClient.requestApi("update_vcard", new aj.g_2<String, p_2<VCProto.UpdateVCardResponse>>() {
            @Override
            public p_2<VCProto.UpdateVCardResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("update_vcard", params);
                return ApiRepository.getApi().requestUpdateVCard(token, paramsAuth);
            }
        });
    }

    /**
     * An empty map is created once and captured, so buildRequest receives a non-null
     * RequestParams. Actions such as main_info pass null instead.
     */
    public static p_2<VCProto.RecommendFriendListResponse> requestRecommendFriendList() {
        RequestParams apiParams = RequestParams.create();
        return ApiClient.requestApi("recommend_friend_list", token -> ApiRepository.getApi()
                .requestRecommendFriendList(token, requestBuilder.buildRequest("recommend_friend_list", apiParams)));
    }

    /**
     * The int array goes out as infoType exactly as given. This method does not check for an empty
     * or null array.
     */
    public static void requestRecordProfileUpdate(LifecycleTransformer lifecycleProvider, int[] reformTypes,
                                                  ApiCallback<VCProto.ConfirmWorkResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("infoType", reformTypes);
        request(lifecycleProvider, "record_profile_update", params, apiCallback);
    }

    /**
     * Wraps the single type in a one-element array, so the server gets the same infoType shape as
     * from the array overload; for example, 3 becomes [3].
     */
    public static void requestRecordProfileUpdate(LifecycleTransformer lifecycleProvider, int reformType,
                                                  ApiCallback<VCProto.ConfirmWorkResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("infoType", new int[]{reformType});
        request(lifecycleProvider, "record_profile_update", params, apiCallback);
    }

    /**
     * Request confirm work api
     */
    public static void requestConfirmWork(LifecycleTransformer lifecycleProvider,
                                          ApiCallback<VCProto.ConfirmWorkResponse> apiCallback) {
        request(lifecycleProvider, "confirm_work", null, apiCallback);
    }

    /**
     * Unlike the other callback methods, this one does not use request. The raw
     * CheckWorkInfoResponse goes to the consumer with no status-field check, and the transformer
     * is typed to this response.
     */
    public static void requestWorkInfo(LifecycleTransformer<VCProto.CheckWorkInfoResponse> lifecycleProvider, String targetJid,
                                       aj.f_2<VCProto.CheckWorkInfoResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);

        p_2<VCProto.CheckWorkInfoResponse> apiObservable =
                ApiClient.requestApi("check_work_info", new aj.g_2<String,
                        p_2<VCProto.CheckWorkInfoResponse>>() {
                    @Override
                    public p_2<VCProto.CheckWorkInfoResponse> apply(String token) throws Exception {
                        MessageNano paramsAuth = requestBuilder.buildRequest("check_work_info", params);
                        return ApiRepository.getApi().requestWorkInfo(token, paramsAuth);
                    }
                });

        // The value returned by subscribeWithCallback is discarded here, whereas the
        // yi.b_2-returning methods further down hand it back to their caller.
        DataSourceHolder.subscribeWithCallback(apiObservable, lifecycleProvider, apiCallback);
    }

    /**
     * Uses the action name signout, which requestByName routes to VSApi.requestLogout rather than
     * to a method named after the action.
     */
    public static void requestLogout(LifecycleTransformer lifecycleProvider,
                                     ApiCallback<VCProto.LogoutResponse> apiCallback) {
        request(lifecycleProvider, "signout", null, apiCallback);
    }

    /**
     * The jid is sent under the user_device_country action. giftDependencyApi further down builds
     * the same request from a caller-supplied map and string.
     */
    public static p_2<VCProto.UserGiftDependencyResponse> requestGiftDependency(String jid) {
        RequestParams paramsWithSign = RequestParams.create();
        paramsWithSign.put("jid", jid);
        return ApiClient.requestApi("user_device_country", token -> ApiRepository.getApi()
                .requestGiftDependency(token, requestBuilder.buildRequest("user_device_country", paramsWithSign)));
    }

    /**
     * All five fields are put on every call, whatever their values; nothing here skips unchanged
     * or empty values. gender travels as an int.
     */
    public static p_2<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(String nickName, String url,
                                                                                  int gender, String birthday, String aboutMe) {
        RequestParams paramsWithSign = RequestParams.create();
        paramsWithSign.put("nick_name", nickName);
        paramsWithSign.put("avatar_url", url);
        paramsWithSign.put("gender", gender);
        paramsWithSign.put("birthday", birthday);
        paramsWithSign.put("about_me", aboutMe);
        return ApiClient.requestApi("update_manual_personal_info_v2", token -> ApiRepository.getApi()
                .updateUserInfoV2(token, requestBuilder.buildRequest("update_manual_personal_info_v2", paramsWithSign)));
    }

    /**
     * Sends an empty but non-null map. userInfoApi builds the same get_manual_personal_info_v2
     * request from a supplied map and string.
     */
    public static p_2<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2() {
        RequestParams paramsWithSign = RequestParams.create();
        return ApiClient.requestApi("get_manual_personal_info_v2", token -> ApiRepository.getApi()
                .getUserInfoV2(token, requestBuilder.buildRequest("get_manual_personal_info_v2", paramsWithSign)));
    }

    /**
     * Both account_info overloads send the caller's map untouched. This one returns the stream
     * without a status check; the overload below reports through ApiCallback after request checks
     * status.
     */
    public static p_2<VCProto.AccountServiceResponse> requestAccountService(RequestParams params) {
        return ApiClient.requestApi("account_info", new aj.g_2<String, p_2<VCProto.AccountServiceResponse>>() {
            @Override
            public p_2<VCProto.AccountServiceResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("account_info", params);
                return ApiRepository.getApi().requestAccountService(token, paramsAuth);
            }
        });
    }

    public static void requestAccountService(LifecycleTransformer lifecycleProvider, RequestParams params,
                                             ApiCallback<VCProto.AccountServiceResponse> apiCallback) {
        request(lifecycleProvider, "account_info", params, apiCallback);
    }

    /**
     * Copies five LoginInfo fields into params. The stream overload below copies the same five, so
     * any new login field has to be added in both places.
     */
    public static void requestLogin(LifecycleTransformer lifecycleProvider, LoginInfo loginInfo,
                                    ApiCallback<VCProto.LoginResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("openId", loginInfo.openId);
        params.put("loginToken", loginInfo.loginToken);
        params.put("loginChannel", loginInfo.loginChannel);
        params.put("jid", loginInfo.jid);
        params.put("vcToken", loginInfo.vcToken);

        request(lifecycleProvider, "login", params, apiCallback);
    }

    /**
     * Builds the same five-field params as the callback overload, delegates to
     * requestLogin(RequestParams) and hands lifecycleProvider to the resulting stream.
     */
    public static p_2<VCProto.LoginResponse> requestLogin(LifecycleTransformer lifecycleProvider, LoginInfo loginInfo) {
        RequestParams params = RequestParams.create();
        params.put("openId", loginInfo.openId);
        params.put("loginToken", loginInfo.loginToken);
        params.put("loginChannel", loginInfo.loginChannel);
        params.put("jid", loginInfo.jid);
        params.put("vcToken", loginInfo.vcToken);

        return requestLogin(params)
                .c(lifecycleProvider);
    }

    public static p_2<VCProto.LoginResponse> requestLogin(RequestParams params) {
        return ApiClient.requestApi("login", new aj.g_2<String, p_2<VCProto.LoginResponse>>() {
            @Override
            public p_2<VCProto.LoginResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("login", params);
                return ApiRepository.getApi().requestLogin(token, paramsAuth);
            }
        });
    }

    /**
     * Here RequestParams is created inside the lambda, so each application builds a fresh empty
     * map. Most other methods create their params once, outside the lambda.
     */
    public static p_2<VCProto.LoginTypeResponse> requestLoginType() {
        return ApiClient.requestApi("login_type", new aj.g_2<String, p_2<VCProto.LoginTypeResponse>>() {
            @Override
            public p_2<VCProto.LoginTypeResponse> apply(String token) throws Exception {
                RequestParams params = RequestParams.create();
                MessageNano paramsAuth = requestBuilder.buildRequest("login_type", params);
                return ApiRepository.getApi().requestLoginType(token, paramsAuth);
            }
        });
    }

    /**
     * Both main_info forms send null params. Only this callback form checks the status field
     * before reporting.
     */
    public static void requestMainInfo(LifecycleTransformer lifecycleProvider, ApiCallback<VCProto.MainInfoResponse> apiCallback) {
        request(lifecycleProvider, "main_info", null, apiCallback);
    }

    public static p_2<VCProto.MainInfoResponse> requestMainInfo() {
        return ApiClient.requestApi("main_info", token -> ApiRepository.getApi()
                .requestMainInfo(token, requestBuilder.buildRequest("main_info", null)));
    }

    // 请求首次通话信息
    public static p_2<VCProto.FirstCallResponse> requestFirstCall(String jid) {
        // The jid argument is sent under anchorJid. firstCallApi further down builds the same
        // first_call_info request from a ready map.
        RequestParams params = RequestParams.create();
        params.put("anchorJid", jid);
        return ApiClient.requestApi("first_call_info", token -> ApiRepository.getApi()
                .requestFirstCall(token, requestBuilder.buildRequest("first_call_info", params)));
    }

    // 请求翻译
    public static p_2<VCProto.TranslateResponse> requestTranslate(RequestParams params) {
        // Passes the caller's map straight to buildRequest, so every translate field has to be set
        // by the caller.
        return ApiClient.requestApi("translate", new aj.g_2<String, p_2<VCProto.TranslateResponse>>() {
            @Override
            public p_2<VCProto.TranslateResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("translate", params);
                return ApiRepository.getApi().requestTranslate(token, paramsAuth);
            }
        });
    }

    // 请求相关主播列表
    public static p_2<VCProto.RelatedAnchorsResponse> requestRelatedAnchors(RequestParams params) {
        // The action name like_like_list is sent through VSApi.requestRelatedAnchors with the
        // caller's params as given.
        return ApiClient.requestApi("like_like_list", new aj.g_2<String, p_2<VCProto.RelatedAnchorsResponse>>() {
            @Override
            public p_2<VCProto.RelatedAnchorsResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("like_like_list", params);
                return ApiRepository.getApi().requestRelatedAnchors(token, paramsAuth);
            }
        });
    }

    // 请求添加破冰语
    public static p_2<VCProto.AddPeldaRioInfoResponse> requestAddPeldaRio(String uri) {
        // The uri argument is sent under the key content for the copywriting_review action.
        RequestParams params = RequestParams.create();
        params.put("content", uri);
        return ApiClient.requestApi("copywriting_review", new aj.g_2<String, p_2<VCProto.AddPeldaRioInfoResponse>>() {
            @Override
            public p_2<VCProto.AddPeldaRioInfoResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("copywriting_review", params);
                return ApiRepository.getApi().requestAddPeldaRioInfo(token, paramsAuth);
            }
        });
    }

    // 请求删除破冰语
    public static p_2<VCProto.DeletePeldaRioInfoResponse> requestDeletePeldaRio(String uri) {
        // For copywriting_delete, the uri argument is sent under the key id rather than content.
        RequestParams params = RequestParams.create();
        params.put("id", uri);
        return ApiClient.requestApi("copywriting_delete", new aj.g_2<String, p_2<VCProto.DeletePeldaRioInfoResponse>>() {
            @Override
            public p_2<VCProto.DeletePeldaRioInfoResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("copywriting_delete", params);
                return ApiRepository.getApi().requestDeletePeldaRioInfo(token, paramsAuth);
            }
        });
    }

    // 请求破冰语列表
    public static p_2<VCProto.QueryPeldaRioInfoResponse> requestQueryPeldaRio() {
        // Lists entries with an empty map created once per call; no paging or filter keys are
        // added here.
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("copywriting_query", new aj.g_2<String, p_2<VCProto.QueryPeldaRioInfoResponse>>() {
            @Override
            public p_2<VCProto.QueryPeldaRioInfoResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("copywriting_query", params);
                return ApiRepository.getApi().requestQueryPeldaRioInfo(token, paramsAuth);
            }
        });
    }

    /**
     * The password is put into params exactly as passed; this method does not transform it. The
     * call then goes through request, where usr_pwd_login has its own case.
     */
    public static void requestUserPwdLogin(LifecycleTransformer lifecycleProvider, String userId, String pwd,
                                           ApiCallback<VCProto.UserPwdLoginResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("userId", userId);
        params.put("password", pwd);
        request(lifecycleProvider, "usr_pwd_login", params, apiCallback);
    }

    public static p_2<VCProto.MatchInfoResponse> requestMatchInfo() {
        return ApiClient.requestApi("parau_match_info", new aj.g_2<String, p_2<VCProto.MatchInfoResponse>>() {
            @Override
            public p_2<VCProto.MatchInfoResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("parau_match_info", null);
                return ApiRepository.getApi().requestMatchInfo(token, paramsAuth);
            }
        });
    }

    /**
     * The action like_query_match_remaining is sent with null params and routed to
     * VSApi.requestMatchSwipeCount.
     */
    public static p_2<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount() {
        return ApiClient.requestApi("like_query_match_remaining", new aj.g_2<String, p_2<VCProto.QueryMatchRemainingResponse>>() {
            @Override
            public p_2<VCProto.QueryMatchRemainingResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("like_query_match_remaining", null);
                return ApiRepository.getApi().requestMatchSwipeCount(token, paramsAuth);
            }
        });
    }

    /**
     * Sends parau_match_qc_videos through VSApi.requestMatchAnchor; any paging keys must already
     * be in the caller's map.
     */
    public static p_2<VCProto.MatchAnchorListResponse> requestMatchAnchorList(RequestParams apiParams) {
        return ApiClient.requestApi("parau_match_qc_videos", new aj.g_2<String, p_2<VCProto.MatchAnchorListResponse>>() {
            @Override
            public p_2<VCProto.MatchAnchorListResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("parau_match_qc_videos", apiParams);
                return ApiRepository.getApi().requestMatchAnchor(token, paramsAuth);
            }
        });
    }

    // 搜索主播
    public static p_2<VCProto.SearchAnchorsResponse> requestSearchAnchors(RequestParams params) {
        // The same action string is also a case in requestByName, so both this stream path and the
        // request path reach VSApi.requestSearchAnchors.
        return ApiClient.requestApi("lorvavan_search_anchors", new aj.g_2<String, p_2<VCProto.SearchAnchorsResponse>>() {
            @Override
            public p_2<VCProto.SearchAnchorsResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("lorvavan_search_anchors", params);
                return ApiRepository.getApi().requestSearchAnchors(token, paramsAuth);
            }
        });
    }

    // 请求用户语言
    public static p_2<VCProto.UserLanguageResponse> requestLanguage() {
        // Reads the language with null params. updateLanguage below writes it using the caller's
        // map.
        return ApiClient.requestApi("user_language", new aj.g_2<String, p_2<VCProto.UserLanguageResponse>>() {
            @Override
            public p_2<VCProto.UserLanguageResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("user_language", null);
                return ApiRepository.getApi().requestLanguage(token, paramsAuth);
            }
        });
    }

    // 请求更新用户语言
    public static p_2<VCProto.UpdateUserLanguageResponse> updateLanguage(RequestParams params) {
        return ApiClient.requestApi("update_user_language", new aj.g_2<String, p_2<VCProto.UpdateUserLanguageResponse>>() {
            @Override
            public p_2<VCProto.UpdateUserLanguageResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("update_user_language", params);
                return ApiRepository.getApi().updateLanguage(token, paramsAuth);
            }
        });
    }

    // 请求展示视频
    public static void requestFruits(LifecycleTransformer provider, int action,
                                     ApiCallback<VCProto.VideoShowResponse> apiCallback) {
        // The action argument is sent under the key size for parau_in_wait_mod_v2.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("size", action);
        request(provider, "parau_in_wait_mod_v2", apiParams, apiCallback);
    }

    // 请求剩余展示次数
    public static void requestFruitsRemain(LifecycleTransformer provider, int action,
                                           ApiCallback<VCProto.ShowRemainingActionResponse> apiCallback) {
        // Here the argument with the same name goes under the key action, for
        // parau_show_remaining.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("action", action);
        request(provider, "parau_show_remaining", apiParams, apiCallback);
    }

    // 请求粉丝排行
    public static void requestTopFans(LifecycleTransformer provider, int index,
                                      ApiCallback<VCProto.RankResponse> apiCallback) {
        // rankType is fixed at 1 here while index comes from the caller. requestRank below lets
        // the caller set every key.
        RequestParams params = RequestParams
                .create()
                .put("rankType", 1)
                .put("index", index);
        request(provider, "rank", params, apiCallback);
    }
    /**
     * Four values are sent: the anchor jid as targetJid, the text as answer, msgId as msg_id and
     * choiceId as step.
     */
    public static p_2<VCProto.StoryQuestionTextResponse> requestStoryAnswer(String anchorJid, String text, String msgId, int choiceId) {
        RequestParams apiParams = RequestParams.create();
        apiParams.put("targetJid", anchorJid);
        apiParams.put("answer", text);
        apiParams.put("msg_id", msgId);
        apiParams.put("step", choiceId);
        return ApiClient.requestApi("story_question_text", new aj.g_2<String, p_2<VCProto.StoryQuestionTextResponse>>() {
            @Override
            public p_2<VCProto.StoryQuestionTextResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("story_question_text", apiParams);
                return ApiRepository.getApi().requestStoryAnswer(token, paramsAuth);
            }
        });
    }

    /**
     * Sends get_migrate_code with null params and leaves the response for the subscriber to read.
     */
    public static p_2<VCProto.GetMigrateCodeResponse> requestMigrate() {
        return ApiClient.requestApi("get_migrate_code", new aj.g_2<String, p_2<VCProto.GetMigrateCodeResponse>>() {
            @Override
            public p_2<VCProto.GetMigrateCodeResponse> apply(String authToken) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("get_migrate_code", null);
                return ApiRepository.getApi().requestMigrateCode(authToken, paramsAuth);
            }
        });
    }

    // 请求自动打招呼列表
    public static p_2<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(RequestParams params) {
        // msg_auto_greet_list is reachable both from here and through the request path, since
        // requestByName has a case for it.
        return ApiClient.requestApi("msg_auto_greet_list", new aj.g_2<String, p_2<VCProto.MsgAutoGreetListResponse>>() {
            @Override
            public p_2<VCProto.MsgAutoGreetListResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("msg_auto_greet_list", params);
                return ApiRepository.getApi().requestMsgAutoGreetList(token, paramsAuth);
            }
        });
    }

    // 请求自动打招呼回复
    public static p_2<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(RequestParams params) {
        // The reply action is named user_msg_auto_greet, and this stream method and the request
        // path both map it to VSApi.requestMsgAutoGreetReply.
        return ApiClient.requestApi("user_msg_auto_greet", new aj.g_2<String, p_2<VCProto.MsgAutoGreetReplyResponse>>() {
            @Override
            public p_2<VCProto.MsgAutoGreetReplyResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("user_msg_auto_greet", params);
                return ApiRepository.getApi().requestMsgAutoGreetReply(token, paramsAuth);
            }
        });
    }

    // 请求支付历史token
    public static p_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken() {
        // Builds an empty map with the constructor rather than RequestParams.create().
        // paymentTokenApi builds the same request from a supplied map.
        RequestParams requestParams = new RequestParams();
        return ApiClient.requestApi("payment_history_token", token -> ApiRepository.getApi()
                .requestPaymentToken(token, requestBuilder.buildRequest("payment_history_token", requestParams)));
    }

    // 请求支付订单核销接口
    public static p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams apiParams, int time) {
        // 使用delay可以使网络请求在限定间隔之后执行
        return p_2.i(new Object())
                .d(time, TimeUnit.SECONDS, a_2.b)
                .e(o -> ApiClient.requestApi("confirm", token -> ApiRepository.getApi()
                        .requestPaymentVerify(token, requestBuilder.buildRequest("confirm", apiParams))));
    }

    // 请求创建订单
    public static p_2<VCProto.PaymentOrderResponse> requestPaymentOrder(RequestParams apiParams) {
        // create_order sends the caller's map unchanged. paymentOrderApi further down is the same
        // call given a ready string.
        return ApiClient.requestApi("create_order", token -> ApiRepository.getApi()
                .requestPaymentOrder(token, requestBuilder.buildRequest("create_order", apiParams)));
    }

    // 请求VPB交易接口
    public static p_2<VCProto.VPBDealResponse> requestVpbDeal(RequestParams apiParams) {
        // Sends vpb_deal with the caller's map and returns the VPBDealResponse stream with no
        // status check.
        return ApiClient.requestApi("vpb_deal", new aj.g_2<String, p_2<VCProto.VPBDealResponse>>() {
            @Override
            public p_2<VCProto.VPBDealResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("vpb_deal", apiParams);
                return ApiRepository.getApi().requestVpbDeal(t, requestParamMessage);
            }
        });
    }

    // 获取网页跳转信息
    public static p_2<VCProto.WebJumpInfoResponse> requestWebJumpInfo() {
        // Sends null params. webJumpInfoApi further down builds the identical message when given
        // the string directly.
        return ApiClient.requestApi("web_jump_info", token -> ApiRepository.getApi()
                .requestWebJumpInfo(token, requestBuilder.buildRequest("web_jump_info", null)));
    }

    // 上报支付结果
    public static p_2<VCProto.PaymentReportResponse> updatePaymentReport(RequestParams apiParams) {
        // payment_report sends the caller's map as is; every result field must already be present
        // in it.
        return ApiClient.requestApi("payment_report", new aj.g_2<String, p_2<VCProto.PaymentReportResponse>>() {
            @Override
            public p_2<VCProto.PaymentReportResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("payment_report", apiParams);
                return ApiRepository.getApi().requestPaymentReport(t, requestParamMessage);
            }
        });
    }

    // 获取单价
    public static p_2<VCProto.UnitPriceResponse> requestUnitPrice() {
        // unit_price takes no arguments and sends null params.
        return ApiClient.requestApi("unit_price", new aj.g_2<String, p_2<VCProto.UnitPriceResponse>>() {
            @Override
            public p_2<VCProto.UnitPriceResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("unit_price", null);
                return ApiRepository.getApi().requestUnitPrice(t, requestParamMessage);
            }
        });
    }

    // 用户解锁私密消息
    public static yi.b_2 requestUnlockMessage(UnlockMessageModel model,
                                              ApiCallback<VCProto.UnlockPrivateResponse> apiCallback) {
        // Five fields of the model are copied into params. The call below supplies null as the
        // lifecycle transformer, and its returned yi.b_2 is passed back to the caller.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("price", model.price);
        apiParams.put("message_id", model.messageId);
        apiParams.put("targetJid", model.targetJid);
        apiParams.put("category", model.category);
        apiParams.put("url", model.url);

        return request(null, "unlock_private", apiParams, apiCallback);
    }

    // 获取云相册列表
    public static yi.b_2 requestCloudAlbum(LifecycleTransformer lifecycleProvider,
                                           ApiCallback<VCProto.CloudAlbumResponse> apiCallback) {
        // Sends a fresh empty map rather than null for cloud_album_list.
        return request(lifecycleProvider, "cloud_album_list", RequestParams.create(), apiCallback);
    }

    // 添加云相册
    public static yi.b_2 requestCloudAlbumAdd(LifecycleTransformer lifecycleProvider, VCProto.CloudAlbum[] cloudPhotos,
                                              VCProto.CloudAlbum[] cloudVideos,
                                              ApiCallback<VCProto.CloudAlbumAddResponse> apiCallback) {
        // Photos and videos go as two separate arrays. This method does not check either for null
        // or empty.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("cloudPhotos", cloudPhotos);
        apiParams.put("cloudVideos", cloudVideos);
        return request(lifecycleProvider, "cloud_album_add", apiParams, apiCallback);
    }

    // 删除云相册
    public static yi.b_2 requestCloudAlbumDelete(LifecycleTransformer lifecycleProvider, String[] cloudIds,
                                                 ApiCallback<VCProto.CloudAlbumDeleteResponse> apiCallback) {
        // The ids array goes under cloudIds as given; duplicate ids are not removed here.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("cloudIds", cloudIds);
        return request(lifecycleProvider, "cloud_album_delete", apiParams, apiCallback);
    }

    // 获取活动状态信息
    public static p_2<VCProto.ActivityResponse> requestActivity() {
        // ranking_activity is sent with an empty map created once per call.
        RequestParams params = RequestParams.create();
        return ApiClient.requestApi("ranking_activity", new aj.g_2<String, p_2<VCProto.ActivityResponse>>() {
            @Override
            public p_2<VCProto.ActivityResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("ranking_activity", params);
                return ApiRepository.getApi().requestActivity(token, paramsAuth);
            }
        });
    }

    // 获取充值奖励
    public static p_2<VCProto.RechargePrizeResponse> requestDrawPrize() {
        // get_recharge_prizes sends null params and depends only on the string ApiClient supplies.
        return ApiClient.requestApi("get_recharge_prizes", new aj.g_2<String, p_2<VCProto.RechargePrizeResponse>>() {
            @Override
            public p_2<VCProto.RechargePrizeResponse> apply(String authToken) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("get_recharge_prizes", null);
                return ApiRepository.getApi().requestRechargePrize(authToken, paramsAuth);
            }
        });
    }

    // 查询抽奖活动
    public static p_2<VCProto.DrawActivityResponse> requestDrawActivity() {
        // draw_activity takes no arguments and sends null params.
        return ApiClient.requestApi("draw_activity", new aj.g_2<String, p_2<VCProto.DrawActivityResponse>>() {
            @Override
            public p_2<VCProto.DrawActivityResponse> apply(String authToken) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("draw_activity", null);
                return ApiRepository.getApi().requestDrawActivity(authToken, paramsAuth);
            }
        });
    }

    // 领取抽奖奖品
    public static p_2<VCProto.DrawPrizeResponse> requestPrize() {
        // get_draw_prize also sends null params, like draw_activity above.
        return ApiClient.requestApi("get_draw_prize", new aj.g_2<String, p_2<VCProto.DrawPrizeResponse>>() {
            @Override
            public p_2<VCProto.DrawPrizeResponse> apply(String authToken) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("get_draw_prize", null);
                return ApiRepository.getApi().requestPrize(authToken, paramsAuth);
            }
        });
    }

    // 查询与主播的关系
    public static p_2<VCProto.QueryAnchorRelationShipResponse> requestQueryAnchorRelationShip(RequestParams apiParams) {
        // Sends like_user_anchor_relation with the caller's map. The same name appears in
        // requestByName, so the request path can reach it too.
        return ApiClient.requestApi("like_user_anchor_relation", new aj.g_2<String, p_2<VCProto.QueryAnchorRelationShipResponse>>() {
            @Override
            public p_2<VCProto.QueryAnchorRelationShipResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("like_user_anchor_relation", apiParams);
                return ApiRepository.getApi().requestQueryAnchorRelationShip(t, requestParamMessage);
            }
        });
    }

    // 调整与主播的关系
    public static p_2<VCProto.ChangeAnchorRelationShipResponse> requestChangeAnchorRelationShip(RequestParams apiParams) {
        // like_change_relation is the changing counterpart of the query above and is also routed
        // by requestByName.
        return ApiClient.requestApi("like_change_relation", new aj.g_2<String, p_2<VCProto.ChangeAnchorRelationShipResponse>>() {
            @Override
            public p_2<VCProto.ChangeAnchorRelationShipResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("like_change_relation", apiParams);
                return ApiRepository.getApi().requestChangeAnchorRelationShip(t, requestParamMessage);
            }
        });
    }

    // 请求排行榜信息
    public static p_2<VCProto.RankResponse> requestRank(RequestParams apiParams) {
        // The caller controls both rankType and index here, whereas requestTopFans fixes rankType
        // at 1.
        return ApiClient.requestApi("rank", new aj.g_2<String, p_2<VCProto.RankResponse>>() {
            @Override
            public p_2<VCProto.RankResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("rank", apiParams);
                return ApiRepository.getApi().requestRank(t, requestParamMessage);
            }
        });
    }

    // 同步短信
    public static p_2<VCProto.SMSSyncResponse> requestSMSSync(String targetJid) {
        // The jid goes under targetJid for the sync_sms action.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("targetJid", targetJid);
        return ApiClient.requestApi("sync_sms", new aj.g_2<String, p_2<VCProto.SMSSyncResponse>>() {
            @Override
            public p_2<VCProto.SMSSyncResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("sync_sms", apiParams);
                return ApiRepository.getApi().requestSMSSync(t, requestParamMessage);
            }
        });
    }

    // 短信奖励（主播）
    public static p_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(String targetJid) {
        // Here the targetJid argument is sent under the key userJid rather than targetJid.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("userJid", targetJid);
        return ApiClient.requestApi("reward_sms_anchor", new aj.g_2<String, p_2<VCProto.RewardSMSAnchorResponse>>() {
            @Override
            public p_2<VCProto.RewardSMSAnchorResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("reward_sms_anchor", apiParams);
                return ApiRepository.getApi().requestRewardSMSAnchor(t, requestParamMessage);
            }
        });
    }

    // 查询短信奖励状态
    public static p_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(String[] userJids) {
        // The whole jid array goes under userJids, so one call asks for the status of several
        // users.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("userJids", userJids);
        return ApiClient.requestApi("reward_sms_status", new aj.g_2<String, p_2<VCProto.RewardSMSStatusResponse>>() {
            @Override
            public p_2<VCProto.RewardSMSStatusResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("reward_sms_status", apiParams);
                return ApiRepository.getApi().requestRewardSMSStatus(t, requestParamMessage);
            }
        });
    }

    // 短信奖励（用户）
    public static p_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid) {
        // The anchor side gets anchorJid here, mirroring requestRewardSMSAnchor, which sends
        // userJid.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("anchorJid", anchorJid);
        return ApiClient.requestApi("reward_sms_user", new aj.g_2<String, p_2<VCProto.RewardSMSUserResponse>>() {
            @Override
            public p_2<VCProto.RewardSMSUserResponse> apply(String t) throws Exception {
                MessageNano requestParamMessage = requestBuilder.buildRequest("reward_sms_user", apiParams);
                return ApiRepository.getApi().requestRewardSMSUser(t, requestParamMessage);
            }
        });
    }

    // 获取事件控制开关
    public static p_2<VCProto.EventsControlResponse> requestBIEvents() {
        // get_event_control is sent with an empty map created once per call.
        RequestParams apiParams = RequestParams.create();
        return ApiClient.requestApi("get_event_control", new aj.g_2<String,
                p_2<VCProto.EventsControlResponse>>() {
            @Override
            public p_2<VCProto.EventsControlResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("get_event_control", apiParams);
                return ApiRepository.getApi().requestBIEvents(token, paramsAuth);
            }
        });
    }

    // 提交app评分
    public static void requestRating(String countryCode, int rating, String feedBack,
                                     ApiCallback<VCProto.RatingResponse> apiCallback) {
        // Passes null as the lifecycle and ignores what request returns, so the result reaches the
        // caller only through apiCallback.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("country_code", countryCode);
        apiParams.put("rating", rating);
        apiParams.put("feedback", feedBack);
        request(null, "app_rating", apiParams, apiCallback);
    }

    // 请求数据迁移
    public static void requestRealMigrate(LifecycleTransformer lifo, LoginInfo loginInfo,
                                          ApiCallback<VCProto.MigrateResponse> apiCallback) {
        // Unlike login, this sends migrate_code from LoginInfo and leaves out jid and vcToken.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("openId", loginInfo.openId);
        apiParams.put("loginToken", loginInfo.loginToken);
        apiParams.put("loginChannel", loginInfo.loginChannel);
        apiParams.put("migrate_code", loginInfo.migrateCode);
        request(lifo, "version_migrate", apiParams, apiCallback);
    }

    // 获取电话绑定验证码
    public static p_2<VCProto.VerificationCodeResponse> requestVerificationCode(RequestParams params) {
        // The caller's map is sent unchanged under verification_code. verificationCodeApi is the
        // same call given a ready string.
        return ApiClient.requestApi("verification_code", token -> ApiRepository.getApi()
                .requestVerificationCode(token, requestBuilder.buildRequest("verification_code", params)));
    }

    // 验证电话绑定码
    public static p_2<VCProto.VerifyPhoneBindingResponse> requestVerifyPhoneBinding(RequestParams params) {
        // verify_phone_binding sends the caller's map as is, with the matching
        // verifyPhoneBindingApi below.
        return ApiClient.requestApi("verify_phone_binding", token -> ApiRepository.getApi()
                .requestVerifyPhoneBinding(token, requestBuilder.buildRequest("verify_phone_binding", params)));
    }

    // 绑定电话
    public static p_2<VCProto.PhoneBindingResponse> requestPhoneBinding(RequestParams params) {
        // phone_binding sends the caller's map unchanged, with phoneBindingApi as its direct
        // counterpart.
        return ApiClient.requestApi("phone_binding", token -> ApiRepository.getApi()
                .requestPhoneBinding(token, requestBuilder.buildRequest("phone_binding", params)));
    }

    // 请求Attribution
    public static p_2<VCProto.AttributionResponse> requestAttribution(String anchorJid, String root, String source) {
        // Three strings become anchorJid, root and source. attributionApi sends the same action
        // from a ready map.
        RequestParams apiParams = RequestParams.create();
        apiParams.put("anchorJid", anchorJid);
        apiParams.put("root", root);
        apiParams.put("source", source);

        return ApiClient.requestApi("attribution_info", token -> ApiRepository.getApi()
                .requestAttribution(token, requestBuilder.buildRequest("attribution_info", apiParams)));
    }

    // 请求奖励
    public static p_2<VCProto.RewardResponse> requestReward(RequestParams params) {
        // Sends reward with the caller's map and no status check in this method.
        return ApiClient.requestApi("reward", new aj.g_2<String, p_2<VCProto.RewardResponse>>() {
            @Override
            public p_2<VCProto.RewardResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("reward", params);
                return ApiRepository.getApi().requestReward(token, paramsAuth);
            }
        });
    }

    // 请求多个用户的在线状态
    public static p_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String[] userJids, String[] anchorJids) {
        // User and anchor jids go in two separate arrays, userJids and anchorJids, in a single
        // request.
        RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        params.put("anchorJids", anchorJids);
        return ApiClient.requestApi("multi_online_status", new aj.g_2<String, p_2<VCProto.GetMultiOnlineStatusResponse>>() {
            @Override
            public p_2<VCProto.GetMultiOnlineStatusResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("multi_online_status", params);
                return ApiRepository.getApi().requestMultiOnlineStatus(token, paramsAuth);
            }
        });
    }

    /**
     * pageSize is the only key sent for parau_nearby_anchor.
     */
    public static p_2<VCProto.NearbyResponse> requestNearBy(int pageSize) {
        RequestParams params = new RequestParams();
        params.put("pageSize", pageSize);
        return ApiClient.requestApi("parau_nearby_anchor", new aj.g_2<String, p_2<VCProto.NearbyResponse>>() {
            @Override
            public p_2<VCProto.NearbyResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("parau_nearby_anchor", params);
                return ApiRepository.getApi().requestNearBy(token, paramsAuth);
            }
        });
    }

    /**
     * iab_verify sends the caller's map unchanged and returns the IABVerifyResponse stream.
     */
    public static p_2<VCProto.IABVerifyResponse> requestIabVerify(RequestParams params) {
        return ApiClient.requestApi("iab_verify", new aj.g_2<String, p_2<VCProto.IABVerifyResponse>>() {
            @Override
            public p_2<VCProto.IABVerifyResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("iab_verify", params);
                return ApiRepository.getApi().requestIabVerify(token, paramsAuth);
            }
        });
    }

    /**
     * maintenance_status is sent with an empty map created by the constructor.
     */
    public static p_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus() {
        RequestParams params = new RequestParams();
        return ApiClient.requestApi("maintenance_status", new aj.g_2<String, p_2<VCProto.MaintananceStatusResponse>>() {
            @Override
            public p_2<VCProto.MaintananceStatusResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("maintenance_status", params);
                return ApiRepository.getApi().requestMaintenanceStatus(token, paramsAuth);
            }
        });
    }

    /**
     * update_version takes no arguments and sends null params.
     */
    public static p_2<VCProto.UpdateResponse> requestUpdate() {
        return ApiClient.requestApi("update_version", new aj.g_2<String, p_2<VCProto.UpdateResponse>>() {
            @Override
            public p_2<VCProto.UpdateResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("update_version", null);
                return ApiRepository.getApi().requestUpdate(token, paramsAuth);
            }
        });
    }

    // 请求邀请抵扣
    public static p_2<VCProto.DeductionResponse> requestDeductionInvite(RequestParams params) {
        // The action deduction_invite is routed to VSApi.requestDeduction with the caller's map.
        return ApiClient.requestApi("deduction_invite", new aj.g_2<String, p_2<VCProto.DeductionResponse>>() {
            @Override
            public p_2<VCProto.DeductionResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("deduction_invite", params);
                return ApiRepository.getApi().requestDeduction(token, paramsAuth);
            }
        });
    }

    // 请求WebRTC日志收集
    public static p_2<VCProto.WebrtcLogCollectionResponse> requestWebRTCLogCollection(String fileUrl,
                                                                                     String url, String url1,
                                                                                     String url2, long timeStamp) {
        // The arguments map to keys by position: fileUrl to fileUrl, url to sid, url1 to caller,
        // url2 to callee and timeStamp to eventTime.
        RequestParams params = RequestParams.create();
        params.put("fileUrl", fileUrl);
        params.put("sid", url);
        params.put("caller", url1);
        params.put("callee", url2);
        params.put("eventTime", timeStamp);

        return ApiClient.requestApi("collect_webrtc_log", new aj.g_2<String, p_2<VCProto.WebrtcLogCollectionResponse>>() {
            @Override
            public p_2<VCProto.WebrtcLogCollectionResponse> apply(String token) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("collect_webrtc_log", params);
                return ApiRepository.getApi().requestWebrtcLogCollection(token, paramsAuth);
            }
        });
    }

    /**
     * Reads the installed-app list already held by PaymentChannelManager instead of asking the
     * package manager. A null list becomes an empty array, so the combine step in
     * requestPaymentChannelV2 gets an array rather than null.
     */
    private static p_2<VCProto.InstalledAppInfo[]> createInstallAppObservable() {
        PaymentChannelManager manager = PaymentChannelManager.getInstance();
        return p_2.i(manager.installedApps == null ? new VCProto.InstalledAppInfo[0] : manager.installedApps);
    }

    // 查询后台下发的包名中已安装的应用
    public static p_2<VCProto.InstalledAppInfo[]> createInstallAppObservableAsync() {
        // Checks each name in mainInfo.detectPkgNames against the package manager and hands the
        // emitter one array with an entry for each package that resolved, in list order. With no
        // main info, no list or an empty list, it hands over an empty array instead.
        return new d_2<>(emitter -> {
            VCProto.MainInfoResponse mainInfo = MainInfoManager.getInstance().mainInfo;
            String[] detectPkgNames;
            if (mainInfo != null && (detectPkgNames = mainInfo.detectPkgNames) != null && detectPkgNames.length != 0) {
                ArrayList<VCProto.InstalledAppInfo> list = new ArrayList<>();
                for (String pkgName : mainInfo.detectPkgNames) {
                    // 未安装的应用 info 为 null，在下面抛出异常后被跳过
                    try {
                        Context context = App.context;
                        PackageInfo info = null;
                        try {
                            info = context.getPackageManager().getPackageInfo(pkgName, 0);
                        } catch (Exception e) {
                        }
                        VCProto.InstalledAppInfo appInfo = new VCProto.InstalledAppInfo();
                        appInfo.pkgName = info.packageName;
                        appInfo.versionCode = info.versionCode;
                        appInfo.versionName = info.versionName;
                        list.add(appInfo);
                    } catch (Throwable e) {
                    }
                }
                VCProto.InstalledAppInfo[] infos = list.toArray(new VCProto.InstalledAppInfo[0]);
                ((d_2.a_2) emitter).d(infos);
            } else {
                VCProto.InstalledAppInfo[] infos = new VCProto.InstalledAppInfo[0];
                ((d_2.a_2) emitter).d(infos);
            }
            ((d_2.a_2) emitter).a();
        });
    }

    /**
     * UPI 解析结果：1 有可处理的应用，0 没有，-1 出错，-2 无配置，-3 配置为空
     */
    private static p_2<Integer> createUpiResolveObservable() {
        // Walks mainInfo.commonConfig.upiIntentSchema and emits one code. A null at any of the
        // three levels gives -2, and a null or empty schema string gives -3. Otherwise the result
        // of the intent-app query decides between 1 and 0.
        d_2<Integer> upiObservable = new d_2<>(emitter -> {
            VCProto.MainInfoResponse mainInfo = MainInfoManager.getInstance().mainInfo;
            if (mainInfo != null) {
                VCProto.CommonConfig commonConfig = mainInfo.commonConfig;
                if (commonConfig != null) {
                    VCProto.UpiIntentConfig upiIntentConfig = commonConfig.upiIntentSchema;
                    if (upiIntentConfig != null) {
                        String upiIntentSchema = upiIntentConfig.upiIntentSchema;
                        if (TextUtils.isEmpty(upiIntentSchema)) {
                            ((d_2.a_2) emitter).d(-3);
                        } else {
                            // A local PaymentChannel is built only to carry the schema as uRI and
                            // the block list into queryIntentApps; it is not stored anywhere.
                            VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
                            VCProto.IntentConfig config = new VCProto.IntentConfig();
                            channel.intentConfig = config;
                            config.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList;
                            config.uRI = upiIntentSchema;
                            ArrayList<?> list = PaymentChannelQuery.queryIntentApps(App.context, channel, "get_channel");
                            // A null result and an empty list both give 0; only a list with at
                            // least one entry gives 1.
                            if (list != null && list.size() > 0) {
                                ((d_2.a_2) emitter).d(1);
                            } else {
                                ((d_2.a_2) emitter).d(0);
                            }
                        }
                    } else {
                        ((d_2.a_2) emitter).d(-2);
                    }
                } else {
                    ((d_2.a_2) emitter).d(-2);
                }
            } else {
                ((d_2.a_2) emitter).d(-2);
            }
            ((d_2.a_2) emitter).a();
        });
        TimeUnit unit = TimeUnit.SECONDS;
        v_2 scheduler = a_2.b;
        if (unit == null) {
            throw new NullPointerException("timeUnit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        k0_2<Integer> timedObservable = new k0_2<>(upiObservable, unit, scheduler);
        // The fallback lambda turns any Throwable into -1, the error code listed in the doc
        // comment. upiResolveFallback returns the same value.
        return new x_2<>(timedObservable, throwable -> -1);
    }

    /**
     * Gathers two inputs before asking for payment channels: the UPI resolve code and the cached
     * installed apps. It then requests payment_channels_v2 with a map built from them.
     */
    public static p_2<VCProto.PaymentChannelsV2Response> requestPaymentChannelV2() {
        p_2<Integer> upiResolve = createUpiResolveObservable();
        p_2<VCProto.InstalledAppInfo[]> installApps = createInstallAppObservable();
        // Runs on the calling thread after both input streams are built, using the same
        // get_channel name that the UPI stream passes to queryIntentApps.
        PaymentChannelQuery.prepare(App.context, "get_channel");
        // resolve_result is true only for code 1, so 0, -1, -2 and -3 all send false; for example,
        // code -3 sends false plus the installed-app array. The same boolean is stored in
        // PaymentChannelManager.upiResolved as a side effect.
        p_2<RequestParams> paramsObservable = p_2.o(upiResolve, installApps, (result, infos) -> {
            RequestParams params = new RequestParams();
            boolean resolved = result == 1;
            params.put("resolve_result", resolved);
            params.put("install_info", infos);
            PaymentChannelManager.getInstance().upiResolved = resolved;
            return params;
        });
        // The fallback lambda maps a failure while building params to an empty RequestParams, the
        // same value emptyParams returns. That map carries neither resolve_result nor
        // install_info.
        return new x_2<>(paramsObservable, throwable -> new RequestParams())
                .e(params -> ApiClient.requestApi("payment_channels_v2", token -> ApiRepository.getApi()
                        .requestPaymentChannel(token, requestBuilder.buildRequest("payment_channels_v2", params))))
                .m(a_2.c)
                .j(xi.a_2.a());
    }

    /**
     * adjust_attribution is put only when attribution is neither null nor empty. Otherwise
     * get_attribution goes out with an empty map, so null and "" give the same request.
     */
    public static p_2<VCProto.GetAttributionResultResponse> getAttributionResult(String attribution) {
        RequestParams apiParams = RequestParams.create();
        if (!TextUtils.isEmpty(attribution)) {
            apiParams.put("adjust_attribution", attribution);
        }
        return ApiClient.requestApi("get_attribution", token -> ApiRepository.getApi()
                .getAttributionResult(token, requestBuilder.buildRequest("get_attribution", apiParams)));
    }

    /**
     * free_call_info_v2 takes no arguments and sends null params.
     */
    public static p_2<VCProto.FreeUserInfoV2Response> requestFreeCall() {
        return ApiClient.requestApi("free_call_info_v2", new aj.g_2<String, p_2<VCProto.FreeUserInfoV2Response>>() {
            @Override
            public p_2<VCProto.FreeUserInfoV2Response> apply(String s) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest("free_call_info_v2", null);
                return ApiRepository.getApi().requestFreeCall(s, paramsAuth);
            }
        });
    }

    /**
     * Goes straight to the extra API with the url and range strings as given, with no ApiClient
     * step and no requestBuilder message.
     */
    public static p_2<ResponseBody> downloadFile(String url, String range) {
        return ApiRepository.getExtraApi().downloadFile(url, range);
    }

    /**
     * Sends the file as a multipart part named file, typed application/octet-stream, under the
     * file's own name. No requestBuilder message is built for this action.
     */
    public static p_2<ResponseBody> uploadLogFile(File file) {
        return ApiClient.requestApi("log_file_upload", new aj.g_2<String, p_2<ResponseBody>>() {
            @Override
            public p_2<ResponseBody> apply(String token) throws Exception {
                // The body is created inside the lambda, so each application wraps the same File
                // in a new RequestBody.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                return ApiRepository.getApi().uploadFile(token, part);
            }
        });
    }

    public static void test() {
    }

    /**
     * 通用请求方法，按接口名分发请求并回调结果
     *
     * @param apiActionName 接口名称
     * @param apiParams 参数
     * @param apiCallback 回调
     */
    private static <T> yi.b_2 request(LifecycleTransformer provider, String apiActionName,
                                      RequestParams apiParams, ApiCallback<T> apiCallback) {
        // The lambda builds the message and leaves the choice of VSApi method to requestByName.
        // The unchecked cast trusts that the case for apiActionName yields a stream of T; because
        // generics are erased, a mismatched ApiCallback type shows up only when the response is
        // used.
        p_2<T> observable = ApiClient.requestApi(apiActionName, new aj.g_2<String, p_2<T>>() {
            @Override
            public p_2<T> apply(String authToken) throws Exception {
                MessageNano paramsAuth = requestBuilder.buildRequest(apiActionName, apiParams);
                return (p_2<T>) requestByName(apiActionName, authToken, paramsAuth);
            }
        });

        return DataSourceHolder.subscribeWithCallback(observable, provider, new aj.f_2<T>() {
            @Override
            public void accept(T apiResponse) throws Exception {
                if (apiResponse != null) {
                    apiResponse.toString();
                }
                // A null apiCallback is allowed. The response is then taken and dropped without
                // the status check.
                if (apiCallback == null) {
                    return;
                }

                if (apiResponse != null) {
                    // 获取响应中的status字段
                    int statusCode;
                    // T has no common supertype here, so the public int field status is read by
                    // reflection. If the field is missing or unreadable, statusCode falls back to
                    // 1 and the response counts as a success.
                    try {
                        Field statusField = apiResponse.getClass().getField("status");
                        statusCode = statusField.getInt(apiResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        statusCode = 1;
                    }

                    // For example, status 1 calls onSuccess, status 4 calls onFail("status: 4"),
                    // and a null response calls onFail("empty response").
                    if (statusCode == 1) {
                        apiCallback.onSuccess(apiResponse);
                    } else {
                        apiCallback.onFail("status: " + statusCode);
                    }
                } else {
                    apiCallback.onFail("empty response");
                }
            }
        }, new aj.f_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
                // Errors reach onFail with the throwable's message, which may be null. With a null
                // apiCallback the error is dropped.
                if (apiCallback != null) {
                    apiCallback.onFail(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Maps an action name to its VSApi method for the generic request path. A name with no case
     * returns null, so every action used through request needs a case here. For example, signout
     * goes to requestLogout and version_migrate to requestMigrate.
     */
    private static Object requestByName(String apiName, String authToken, MessageNano paramsAuth) {
        VSApi api = ApiRepository.getApi();
        switch (apiName) {
            case "login":                        // 登录
                return api.requestLogin(authToken, paramsAuth);
            case "signout":                      // 登出
                return api.requestLogout(authToken, paramsAuth);
            case "confirm_work":                 // 确认工作
                return api.requestConfirmWork(authToken, paramsAuth);
            case "usr_pwd_login":                // 账号密码登录
                return api.requestUserPwdLogin(authToken, paramsAuth);
            case "version_migrate":              // 请求数据迁移
                return api.requestMigrate(authToken, paramsAuth);
            case "update_vcard":                 // 修改VCard信息
                return api.requestUpdateVCard(authToken, paramsAuth);
            case "get_vcard":                    // 获取VCard信息
                return api.requestVCard(authToken, paramsAuth);
            case "account_info":                 // 请求账户信息
                return api.requestAccountService(authToken, paramsAuth);
            case "check_work_info":              // 查询工作信息
                return api.requestWorkInfo(authToken, paramsAuth);
            case "parau_show_remaining":         // 请求剩余展示次数
                return api.requestFruitsRemain(authToken, paramsAuth);
            case "app_rating":                   // 提交Rating评分到后台
                return api.requestRating(authToken, paramsAuth);
            case "main_info":                    // 请求主信息
                return api.requestMainInfo(authToken, paramsAuth);
            case "parau_in_wait_mod_v2":         // 请求展示视频
                return api.requestFruits(authToken, paramsAuth);
            case "record_profile_update":        // 记录资料更新
                return api.requestRecordProfileUpdate(authToken, paramsAuth);
            case "rank":                         // 获取排名信息
                return api.requestRank(authToken, paramsAuth);
            case "unlock_private":               // 解锁消息
                return api.requestUnlockMessage(authToken, paramsAuth);
            case "like_change_relation":         // 对主播调整关系
                return api.requestChangeAnchorRelationShip(authToken, paramsAuth);
            case "lorvavan_search_anchors":        // 搜索主播
                return api.requestSearchAnchors(authToken, paramsAuth);
            case "user_msg_auto_greet":          // 请求自动打招呼回复
                return api.requestMsgAutoGreetReply(authToken, paramsAuth);
            case "like_user_anchor_relation":    // 查询与主播的关系
                return api.requestQueryAnchorRelationShip(authToken, paramsAuth);
            case "cloud_album_list":             // 获取云相册列表
                return api.requestCloudAlbum(authToken, paramsAuth);
            case "cloud_album_delete":           // 删除云相册
                return api.requestCloudAlbumDelete(authToken, paramsAuth);
            case "cloud_album_add":              // 添加云相册
                return api.requestCloudAlbumAdd(authToken, paramsAuth);
            case "msg_auto_greet_list":          // 请求自动打招呼列表
                return api.requestMsgAutoGreetList(authToken, paramsAuth);
            default:
                return null;
        }
    }

    // 申请删除账号; cancel true withdraws an earlier application
    public static p_2<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(boolean cancel, String reason) {
        // Both cancel and reason are put on every call, so a withdrawing call still carries
        // whatever reason value was passed.
        RequestParams params = RequestParams.create();
        params.put("cancel", cancel);
        params.put("reason", reason);
        return ApiClient.requestApi("apply_delete_account", token -> ApiRepository.getApi()
                .requestApplyDeleteAccount(token, requestBuilder.buildRequest("apply_delete_account", params)));
    }

    /**
     * The request lambdas below take the url that ApiClient resolved for their name.
     */
    public static p_2<VCProto.AttributionResponse> attributionApi(RequestParams params, String url) {
        // Unlike requestAttribution, which builds its map from three strings, this takes a ready
        // map and calls VSApi directly with the given string, with no ApiClient step.
        return ApiRepository.getApi().requestAttribution(url, requestBuilder.buildRequest("attribution_info", params));
    }

    /**
     * Takes the map ready-made, so the empty-attribution check in getAttributionResult does not
     * apply here.
     */
    public static p_2<VCProto.GetAttributionResultResponse> attributionResultApi(RequestParams params, String url) {
        return ApiRepository.getApi().getAttributionResult(url, requestBuilder.buildRequest("get_attribution", params));
    }

    /**
     * Builds the same user_device_country message as requestGiftDependency, but from whatever keys
     * the caller put in params.
     */
    public static p_2<VCProto.UserGiftDependencyResponse> giftDependencyApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestGiftDependency(url, requestBuilder.buildRequest("user_device_country", params));
    }

    /**
     * Counterpart of requestRecommendFriendList that calls VSApi with the given string instead of
     * one supplied by ApiClient.
     */
    public static p_2<VCProto.RecommendFriendListResponse> recommendFriendListApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestRecommendFriendList(url, requestBuilder.buildRequest("recommend_friend_list", params));
    }

    /**
     * Builds the confirm message from the given map. paymentVerifyRequest below uses this as its
     * inner call.
     */
    public static p_2<VCProto.PaymentVerifyResponse> paymentVerifyApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestPaymentVerify(url, requestBuilder.buildRequest("confirm", params));
    }

    /**
     * Builds exactly the same confirm call as paymentVerifyApi above, with the same action name
     * and VSApi method.
     */
    public static p_2<VCProto.PaymentVerifyResponse> confirmPaymentApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestPaymentVerify(url, requestBuilder.buildRequest("confirm", params));
    }

    /**
     * Direct form of getUserInfoV2. The map is whatever the caller passes, not necessarily empty.
     */
    public static p_2<VCProto.GetManualPersonalInfoV2Response> userInfoApi(RequestParams params, String url) {
        return ApiRepository.getApi().getUserInfoV2(url, requestBuilder.buildRequest("get_manual_personal_info_v2", params));
    }

    /**
     * Direct form of updateUserInfoV2. None of the five profile keys are added here; params must
     * already hold them.
     */
    public static p_2<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoApi(RequestParams params, String url) {
        return ApiRepository.getApi().updateUserInfoV2(url, requestBuilder.buildRequest("update_manual_personal_info_v2", params));
    }

    /**
     * Direct form of requestPaymentToken using the given map and string.
     */
    public static p_2<VCProto.PaymentHistoryTokenResponse> paymentTokenApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestPaymentToken(url, requestBuilder.buildRequest("payment_history_token", params));
    }

    /**
     * Direct form of requestFirstCall. anchorJid must already be in params.
     */
    public static p_2<VCProto.FirstCallResponse> firstCallApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestFirstCall(url, requestBuilder.buildRequest("first_call_info", params));
    }

    /**
     * Direct form of requestVerifyPhoneBinding, sending the map exactly as passed.
     */
    public static p_2<VCProto.VerifyPhoneBindingResponse> verifyPhoneBindingApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestVerifyPhoneBinding(url, requestBuilder.buildRequest("verify_phone_binding", params));
    }

    /**
     * Direct form of requestPhoneBinding with the same action name.
     */
    public static p_2<VCProto.PhoneBindingResponse> phoneBindingApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestPhoneBinding(url, requestBuilder.buildRequest("phone_binding", params));
    }

    /**
     * Direct form of requestPaymentOrder under create_order.
     */
    public static p_2<VCProto.PaymentOrderResponse> paymentOrderApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestPaymentOrder(url, requestBuilder.buildRequest("create_order", params));
    }

    /**
     * Direct form of requestVerificationCode under verification_code.
     */
    public static p_2<VCProto.VerificationCodeResponse> verificationCodeApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestVerificationCode(url, requestBuilder.buildRequest("verification_code", params));
    }

    /**
     * Builds payment_channels_v2 from whatever map it gets. resolve_result and install_info are
     * present only if the caller put them, as requestPaymentChannelV2 does.
     */
    public static p_2<VCProto.PaymentChannelsV2Response> paymentChannelApi(RequestParams params, String url) {
        return ApiRepository.getApi().requestPaymentChannel(url, requestBuilder.buildRequest("payment_channels_v2", params));
    }

    /**
     * Sends null params, the same message requestWebJumpInfo builds.
     */
    public static p_2<VCProto.WebJumpInfoResponse> webJumpInfoApi(String url) {
        return ApiRepository.getApi().requestWebJumpInfo(url, requestBuilder.buildRequest("web_jump_info", null));
    }

    /** The delayed confirm: the value that ends the wait is ignored. */
    public static p_2<VCProto.PaymentVerifyResponse> paymentVerifyRequest(RequestParams params, Object ignored) {
        // Gets its string from ApiClient under confirm and delegates to paymentVerifyApi, so it
        // sends the same message as requestPaymentVerify(RequestParams).
        return ApiClient.requestApi("confirm", token -> paymentVerifyApi(params, token));
    }

    /**
     * Same string-then-call path as the last step of requestPaymentChannelV2, but without the UPI
     * and installed-app keys that method gathers.
     */
    public static p_2<VCProto.PaymentChannelsV2Response> paymentChannelRequest(RequestParams params) {
        return ApiClient.requestApi("payment_channels_v2", token -> paymentChannelApi(params, token));
    }

    /** Params used when building the payment channel params failed. */
    public static RequestParams emptyParams(Throwable throwable) {
        // Returns a new empty map on each call, matching the fallback lambda in
        // requestPaymentChannelV2.
        return new RequestParams();
    }

    /** UPI resolve result when the resolve failed. */
    public static Integer upiResolveFallback(Throwable throwable) {
        // Returns -1 whatever the throwable, the same error code as the fallback lambda in
        // createUpiResolveObservable.
        return -1;
    }
}
