/*
 * Sends the backend's protobuf requests over one OkHttp client. post serializes the request
 * message, POSTs it as application/x-protobuf to the caller's url and merges the answer bytes into
 * a fresh instance of the response type. call runs a prepared request and returns the raw body,
 * which file upload and download use. Both do their work inside Observable.fromCallable, so
 * nothing is sent until subscription, and both wrap the observable in jj.f_2 before returning it.
 * Each public request method pairs a url with the response type its answer is parsed as.
 */
package com.lorvavan.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import vi.p_2;

/**
 * The backend API on OkHttp. Each request method POSTs the serialized request message to the
 * url the control centre gave for its name and parses the body of the answer as the named
 * response message. Requests run when the returned observable is subscribed; an HTTP status
 * other than 2xx fails it with an IOException.
 */
public class VSApi {

    /**
     * Content type of every post body; CCRepository declares the same value for the control-centre
     * call.
     */
    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

    /**
     * Supplied by the constructor, so timeouts and connection handling are whatever that client
     * was built with; ApiRepository passes its shared client with 15 s connect and 30 s read
     * timeouts.
     */
    private final OkHttpClient client;

    public VSApi(OkHttpClient client) {
        this.client = client;
    }

    /**
     * response is an empty message the caller creates for each request; the parsed fields are
     * merged into it, and that same object is emitted.
     */
    private <T extends MessageNano> p_2<T> post(String url, MessageNano body, T response) {
        // Everything inside the callable runs on the subscribing thread at subscription time. The
        // body is therefore serialized then, not when post is called, and a url that
        // Request.Builder rejects fails the observable instead of throwing here.
        return new jj.f_2<>(Observable.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(PROTOBUF, MessageNano.toByteArray(body)))
                    .build();
            // execute blocks until the response headers arrive or a timeout fires, so subscription
            // has to happen off the Android main thread. try-with-resources closes the response
            // once the body is read or an exception leaves the block.
            try (Response r = client.newCall(request).execute()) {
                // Any status outside 200 to 299 becomes an IOException with the code and url, e.g.
                // "HTTP 503 from " followed by the url.
                if (!r.isSuccessful()) {
                    throw new IOException("HTTP " + r.code() + " from " + url);
                }
                // The whole body is read into memory before parsing. Malformed bytes throw the
                // nano parser's InvalidProtocolBufferNanoException, which is an IOException, so
                // transport and parse failures reach onError the same way.
                return MessageNano.mergeFrom(response, r.body().bytes());
            }
        }));
    }

    /**
     * Unlike post, this does not close the response on success. The returned ResponseBody still
     * holds the open connection, so the subscriber owns it and must close it after reading, for
     * example after streaming a download to disk.
     */
    private p_2<ResponseBody> call(Request request) {
        return new jj.f_2<>(Observable.fromCallable(() -> {
            Response r = client.newCall(request).execute();
            if (!r.isSuccessful()) {
                // Closed here because on a failed status the body is never handed on.
                r.close();
                throw new IOException("HTTP " + r.code() + " from " + request.url());
            }
            return r.body();
        }));
    }

    /** Multipart POST of one part (the log file upload). */
    public p_2<ResponseBody> uploadFile(String url, MultipartBody.Part part) {
        // The part goes into a multipart/form-data body with no other fields; its name, filename
        // and content type come from how the caller built the part.
        return call(new Request.Builder().url(url)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(part).build())
                .build());
    }

    /** GET of url; range goes out as the Range header when not null. */
    public p_2<ResponseBody> downloadFile(String url, String range) {
        Request.Builder builder = new Request.Builder().url(url).get();
        // Example: range "bytes=1048576-" asks to resume from byte 1048576. A server that honours
        // it answers 206, which isSuccessful accepts, while a 416 for a range past the end fails
        // with an IOException.
        if (range != null) {
            builder.header("Range", range);
        }
        return call(builder.build());
    }

    /**
     * Each endpoint method creates a new empty response message on every call, so two requests
     * never share a result object.
     */
    public p_2<VCProto.GetAttributionResultResponse> getAttributionResult(String url, MessageNano body) {
        return post(url, body, new VCProto.GetAttributionResultResponse());
    }

    /**
     * The url argument alone decides the endpoint, and these methods only fix the parse type, so
     * passing one endpoint's url to another method parses that answer as the wrong message.
     */
    public p_2<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(String url, MessageNano body) {
        return post(url, body, new VCProto.GetManualPersonalInfoV2Response());
    }

    public p_2<VCProto.AccountServiceResponse> requestAccountService(String url, MessageNano body) {
        return post(url, body, new VCProto.AccountServiceResponse());
    }

    public p_2<VCProto.ActivityResponse> requestActivity(String url, MessageNano body) {
        return post(url, body, new VCProto.ActivityResponse());
    }

    public p_2<VCProto.AddPeldaRioInfoResponse> requestAddPeldaRioInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.AddPeldaRioInfoResponse());
    }

    public p_2<VCProto.AttributionResponse> requestAttribution(String url, MessageNano body) {
        return post(url, body, new VCProto.AttributionResponse());
    }

    public p_2<VCProto.EventsControlResponse> requestBIEvents(String url, MessageNano body) {
        return post(url, body, new VCProto.EventsControlResponse());
    }

    public p_2<VCProto.ChangeAnchorRelationShipResponse> requestChangeAnchorRelationShip(String url, MessageNano body) {
        return post(url, body, new VCProto.ChangeAnchorRelationShipResponse());
    }

    public p_2<VCProto.CloudAlbumResponse> requestCloudAlbum(String url, MessageNano body) {
        return post(url, body, new VCProto.CloudAlbumResponse());
    }

    public p_2<VCProto.CloudAlbumAddResponse> requestCloudAlbumAdd(String url, MessageNano body) {
        return post(url, body, new VCProto.CloudAlbumAddResponse());
    }

    public p_2<VCProto.CloudAlbumDeleteResponse> requestCloudAlbumDelete(String url, MessageNano body) {
        return post(url, body, new VCProto.CloudAlbumDeleteResponse());
    }

    public p_2<VCProto.ConfirmWorkResponse> requestConfirmWork(String url, MessageNano body) {
        return post(url, body, new VCProto.ConfirmWorkResponse());
    }

    /**
     * fromCallable runs the callable again for each subscriber, so subscribing twice to this
     * observable sends the deduction POST twice.
     */
    public p_2<VCProto.DeductionResponse> requestDeduction(String url, MessageNano body) {
        return post(url, body, new VCProto.DeductionResponse());
    }

    public p_2<VCProto.DeletePeldaRioInfoResponse> requestDeletePeldaRioInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.DeletePeldaRioInfoResponse());
    }

    public p_2<VCProto.DrawActivityResponse> requestDrawActivity(String url, MessageNano body) {
        return post(url, body, new VCProto.DrawActivityResponse());
    }

    public p_2<VCProto.FirstCallResponse> requestFirstCall(String url, MessageNano body) {
        return post(url, body, new VCProto.FirstCallResponse());
    }

    public p_2<VCProto.FreeUserInfoV2Response> requestFreeCall(String url, MessageNano body) {
        return post(url, body, new VCProto.FreeUserInfoV2Response());
    }

    /**
     * Answers to this request are parsed as VideoShowResponse; requestFruitsRemain parses its
     * answers as ShowRemainingActionResponse.
     */
    public p_2<VCProto.VideoShowResponse> requestFruits(String url, MessageNano body) {
        return post(url, body, new VCProto.VideoShowResponse());
    }

    public p_2<VCProto.ShowRemainingActionResponse> requestFruitsRemain(String url, MessageNano body) {
        return post(url, body, new VCProto.ShowRemainingActionResponse());
    }

    public p_2<VCProto.UserGiftDependencyResponse> requestGiftDependency(String url, MessageNano body) {
        return post(url, body, new VCProto.UserGiftDependencyResponse());
    }

    public p_2<VCProto.IABVerifyResponse> requestIabVerify(String url, MessageNano body) {
        return post(url, body, new VCProto.IABVerifyResponse());
    }

    public p_2<VCProto.UserLanguageResponse> requestLanguage(String url, MessageNano body) {
        return post(url, body, new VCProto.UserLanguageResponse());
    }

    /**
     * The login answer is parsed like any other; nothing here stores session state, so keeping jid
     * or token from the result is left to the subscriber.
     */
    public p_2<VCProto.LoginResponse> requestLogin(String url, MessageNano body) {
        return post(url, body, new VCProto.LoginResponse());
    }

    public p_2<VCProto.LoginTypeResponse> requestLoginType(String url, MessageNano body) {
        return post(url, body, new VCProto.LoginTypeResponse());
    }

    public p_2<VCProto.LogoutResponse> requestLogout(String url, MessageNano body) {
        return post(url, body, new VCProto.LogoutResponse());
    }

    public p_2<VCProto.MainInfoResponse> requestMainInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.MainInfoResponse());
    }

    public p_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(String url, MessageNano body) {
        return post(url, body, new VCProto.MaintananceStatusResponse());
    }

    public p_2<VCProto.MatchAnchorListResponse> requestMatchAnchor(String url, MessageNano body) {
        return post(url, body, new VCProto.MatchAnchorListResponse());
    }

    public p_2<VCProto.MatchInfoResponse> requestMatchInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.MatchInfoResponse());
    }

    public p_2<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(String url, MessageNano body) {
        return post(url, body, new VCProto.QueryMatchRemainingResponse());
    }

    public p_2<VCProto.MigrateResponse> requestMigrate(String url, MessageNano body) {
        return post(url, body, new VCProto.MigrateResponse());
    }

    public p_2<VCProto.GetMigrateCodeResponse> requestMigrateCode(String url, MessageNano body) {
        return post(url, body, new VCProto.GetMigrateCodeResponse());
    }

    public p_2<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(String url, MessageNano body) {
        return post(url, body, new VCProto.MsgAutoGreetListResponse());
    }

    public p_2<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(String url, MessageNano body) {
        return post(url, body, new VCProto.MsgAutoGreetReplyResponse());
    }

    public p_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String url, MessageNano body) {
        return post(url, body, new VCProto.GetMultiOnlineStatusResponse());
    }

    public p_2<VCProto.NearbyResponse> requestNearBy(String url, MessageNano body) {
        return post(url, body, new VCProto.NearbyResponse());
    }

    public p_2<VCProto.PaymentChannelsV2Response> requestPaymentChannel(String url, MessageNano body) {
        return post(url, body, new VCProto.PaymentChannelsV2Response());
    }

    /**
     * As with every post, the order request goes out only on subscription, and a retry operator on
     * the returned stream would send it again.
     */
    public p_2<VCProto.PaymentOrderResponse> requestPaymentOrder(String url, MessageNano body) {
        return post(url, body, new VCProto.PaymentOrderResponse());
    }

    public p_2<VCProto.PaymentReportResponse> requestPaymentReport(String url, MessageNano body) {
        return post(url, body, new VCProto.PaymentReportResponse());
    }

    public p_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(String url, MessageNano body) {
        return post(url, body, new VCProto.PaymentHistoryTokenResponse());
    }

    public p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(String url, MessageNano body) {
        return post(url, body, new VCProto.PaymentVerifyResponse());
    }

    public p_2<VCProto.PhoneBindingResponse> requestPhoneBinding(String url, MessageNano body) {
        return post(url, body, new VCProto.PhoneBindingResponse());
    }

    public p_2<VCProto.DrawPrizeResponse> requestPrize(String url, MessageNano body) {
        return post(url, body, new VCProto.DrawPrizeResponse());
    }

    public p_2<VCProto.QueryAnchorRelationShipResponse> requestQueryAnchorRelationShip(String url, MessageNano body) {
        return post(url, body, new VCProto.QueryAnchorRelationShipResponse());
    }

    public p_2<VCProto.QueryPeldaRioInfoResponse> requestQueryPeldaRioInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.QueryPeldaRioInfoResponse());
    }

    public p_2<VCProto.RankResponse> requestRank(String url, MessageNano body) {
        return post(url, body, new VCProto.RankResponse());
    }

    public p_2<VCProto.RatingResponse> requestRating(String url, MessageNano body) {
        return post(url, body, new VCProto.RatingResponse());
    }

    public p_2<VCProto.RechargePrizeResponse> requestRechargePrize(String url, MessageNano body) {
        return post(url, body, new VCProto.RechargePrizeResponse());
    }

    public p_2<VCProto.RecommendFriendListResponse> requestRecommendFriendList(String url, MessageNano body) {
        return post(url, body, new VCProto.RecommendFriendListResponse());
    }

    /**
     * Shares ConfirmWorkResponse with requestConfirmWork, so both answers are read with the same
     * fields.
     */
    public p_2<VCProto.ConfirmWorkResponse> requestRecordProfileUpdate(String url, MessageNano body) {
        return post(url, body, new VCProto.ConfirmWorkResponse());
    }

    public p_2<VCProto.RelatedAnchorsResponse> requestRelatedAnchors(String url, MessageNano body) {
        return post(url, body, new VCProto.RelatedAnchorsResponse());
    }

    public p_2<VCProto.RewardResponse> requestReward(String url, MessageNano body) {
        return post(url, body, new VCProto.RewardResponse());
    }

    public p_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(String url, MessageNano body) {
        return post(url, body, new VCProto.RewardSMSAnchorResponse());
    }

    public p_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(String url, MessageNano body) {
        return post(url, body, new VCProto.RewardSMSStatusResponse());
    }

    public p_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String url, MessageNano body) {
        return post(url, body, new VCProto.RewardSMSUserResponse());
    }

    public p_2<VCProto.SMSSyncResponse> requestSMSSync(String url, MessageNano body) {
        return post(url, body, new VCProto.SMSSyncResponse());
    }

    public p_2<VCProto.SearchAnchorsResponse> requestSearchAnchors(String url, MessageNano body) {
        return post(url, body, new VCProto.SearchAnchorsResponse());
    }

    public p_2<VCProto.StoryQuestionTextResponse> requestStoryAnswer(String url, MessageNano body) {
        return post(url, body, new VCProto.StoryQuestionTextResponse());
    }

    public p_2<VCProto.TranslateResponse> requestTranslate(String url, MessageNano body) {
        return post(url, body, new VCProto.TranslateResponse());
    }

    public p_2<VCProto.UnitPriceResponse> requestUnitPrice(String url, MessageNano body) {
        return post(url, body, new VCProto.UnitPriceResponse());
    }

    public p_2<VCProto.UnlockPrivateResponse> requestUnlockMessage(String url, MessageNano body) {
        return post(url, body, new VCProto.UnlockPrivateResponse());
    }

    public p_2<VCProto.UpdateResponse> requestUpdate(String url, MessageNano body) {
        return post(url, body, new VCProto.UpdateResponse());
    }

    public p_2<VCProto.UpdateVCardResponse> requestUpdateVCard(String url, MessageNano body) {
        return post(url, body, new VCProto.UpdateVCardResponse());
    }

    public p_2<VCProto.UserPwdLoginResponse> requestUserPwdLogin(String url, MessageNano body) {
        return post(url, body, new VCProto.UserPwdLoginResponse());
    }

    public p_2<VCProto.VCardResponse> requestVCard(String url, MessageNano body) {
        return post(url, body, new VCProto.VCardResponse());
    }

    public p_2<VCProto.VerificationCodeResponse> requestVerificationCode(String url, MessageNano body) {
        return post(url, body, new VCProto.VerificationCodeResponse());
    }

    public p_2<VCProto.VerifyPhoneBindingResponse> requestVerifyPhoneBinding(String url, MessageNano body) {
        return post(url, body, new VCProto.VerifyPhoneBindingResponse());
    }

    public p_2<VCProto.VPBDealResponse> requestVpbDeal(String url, MessageNano body) {
        return post(url, body, new VCProto.VPBDealResponse());
    }

    public p_2<VCProto.WebJumpInfoResponse> requestWebJumpInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.WebJumpInfoResponse());
    }

    public p_2<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(String url, MessageNano body) {
        return post(url, body, new VCProto.WebrtcLogCollectionResponse());
    }

    public p_2<VCProto.CheckWorkInfoResponse> requestWorkInfo(String url, MessageNano body) {
        return post(url, body, new VCProto.CheckWorkInfoResponse());
    }

    /**
     * Uses the same post path as the request methods above; it differs from requestLanguage only
     * in the response type, UpdateUserLanguageResponse.
     */
    public p_2<VCProto.UpdateUserLanguageResponse> updateLanguage(String url, MessageNano body) {
        return post(url, body, new VCProto.UpdateUserLanguageResponse());
    }

    public p_2<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(String url, MessageNano body) {
        return post(url, body, new VCProto.UpdateManualPersonalInfoV2Response());
    }

    /**
     * Like every method here, the account deletion request is sent only when the observable is
     * subscribed, and a non-2xx answer fails it with an IOException.
     */
    public p_2<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(String url, MessageNano body) {
        return post(url, body, new VCProto.ApplyDeleteAccountResponse());
    }
}
