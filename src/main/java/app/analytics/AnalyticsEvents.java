/*
 * Builds analytics events as key-value parameter maps and passes each one, with its event name, to
 * a single lazily created tracker returned by getTracker. Most track methods start from
 * createBaseParams, which fills a fresh EventParams with the entries from addCommonParams (literal
 * build values plus paid state read from SessionManager). They then add event-specific entries and
 * finish through sendEvent. A later put or putAll replaces an earlier value under the same key, so
 * the order of those calls decides which value wins on a collision. Payment events merge selected
 * Bundle extras through createBundleParams, and a block of one-line methods reaches the same
 * events under other names.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.h_2;

import anchor.AnchorStatus;

import billing.IabVerifyRequest;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonArray;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.model.UnlockMessageModel;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;

import model.AskForAnchorMessage;
import model.AvatarModel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import params.EventParams;

import result.BillingState;

import prefs.PreferenceManager;

import session.AccountManager;
import session.SessionManager;

import tracking.EventTracker;

/**
 * @Note  所有需要 单例 ProgressAnimatorListener，而且方便管理封装事件的方法
 */
public final class AnalyticsEvents {

    /**
     * Bundle extras are merged first and the explicit sku is put afterwards, so the sku argument
     * replaces any sku taken from outData.
     */
    public static void trackPaymentNotInstalled(Bundle outData, String sku) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(outData));
        params.put("sku", sku);
        sendEvent("event_payment_not_installed_app", params);
    }

    /**
     * Calls getTracker().track directly, which ends in the same call as sendEvent; only the source
     * entry is added to the common parameters.
     */
    public static void trackNotificationAuthorityDialogClose(String source) {
        EventParams params = createBaseParams();
        params.put("source", source);
        getTracker().track("event_notification_authority_dialog_close_click", params);
    }

    public static void trackNotificationAuthorityDialogShow(String source) {
        EventParams params = createBaseParams();
        params.put("source", source);
        getTracker().track("event_notification_authority_dialog_show", params);
    }

    /**
     * The result entry uses the lower-case pair "success"/"failed", while other events here use
     * "Success"/"Failure" or "true"/"false", so each event's spelling has to stay as its consumers
     * expect.
     */
    public static void trackAskforRecommendFriends(String reason, boolean result) {
        EventParams params = createBaseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("result", result ? "success" : "failed");
        params.put("reason", reason);
        getTracker().track("event_askfor_recommend_friends", params);
    }

    /**
     * Maps a null status to "unknown" and any other status to its String.valueOf form, so
     * anchor_status entries built through it never hold null.
     */
    public static String anchorStatusString(AnchorStatus status) {
        return status == null ? "unknown" : String.valueOf(status);
    }

    /**
     * Starts from an empty map and calls addCommonParams itself, which gives the same entries as
     * createBaseParams; the numeric level is sent as text, so 3 becomes "3".
     */
    public static void trackBeautyChange(int level, String location) {
        EventParams params = new EventParams();
        addCommonParams(params);
        params.put("setting_cate", location);
        params.put("setting_value", String.valueOf(level));
        sendEvent("event_beauty_change", params);
    }

    /**
     * coins is put as a raw int, while most numeric values in this class are converted with
     * String.valueOf first.
     */
    public static void trackMessageRewardSmsCoinsResult(int coin, String jidTo, String smsBroadCaseJid , boolean result){
        EventParams params = createBaseParams();
        params.put("result", result ? "Success" : "Failure");
        params.put("reason" ,jidTo);
        params.put("coins" , coin);
        params.put("star_jid" , SessionManager.getCurrentJid());
        params.put("target_jid" , smsBroadCaseJid);
        sendEvent("event_message_reward_sms_get_coins_result" , params);
    }

    /**
     * The jid passed in as to is stored under from_jid and the current user's jid under to_jid, so
     * the message is recorded as coming from the other party to this user; askForAnchorMessage is
     * dereferenced and must not be null.
     */
    public static void trackUserVideoChatGiftMessageShow(AskForAnchorMessage askForAnchorMessage, String to , boolean result , String reason) {
        EventParams params = createBaseParams();
        params.put("gift_id", askForAnchorMessage.giftId);
        params.put("gift_name" , askForAnchorMessage.giftName);
        params.put("price" , String.valueOf(askForAnchorMessage.price));
        params.put("from_jid" , to);
        params.put("to_jid" , SessionManager.getCurrentJid());
        params.put("result" , result ? "Success" : "Failure");
        params.put("reason", reason);
        sendEvent("event_user_video_chat_gift_message_show", params);
    }

    /**
     * Returns true only when the sku taken from params appears in the response's
     * logPurchaseBlackList; a missing response or list makes it answer false, which lets
     * trackFacebookBilling go on logging.
     */
    public  static  boolean isPurchaseBlocked(Map<String, Object> params , VCProto.MainInfoResponse response){

        // A null map gives a null sku; otherwise String.valueOf turns the entry into text, so a
        // non-string sku is compared by its string form.
        String sku = params == null ? null : String.valueOf(params.get("sku"));

        // A null response, a null blacklist or an empty sku all count as not blocked rather than
        // as an error.
        if (response == null
                || response.logPurchaseBlackList == null
                || TextUtils.isEmpty(sku)) {
            return false;
        }

        // Linear scan with exact, case-sensitive matching: with a blacklist of ["gems_100",
        // "gems_500"], sku "gems_500" returns true and "GEMS_500" falls through to false.
        for (String value : response.logPurchaseBlackList) {
            if (TextUtils.equals(value, sku)) {
                return true;
            }
        }
        return false;

    }


    /**
     * model and its sendStatus are dereferenced, so neither may be null; result carries
     * sendStatus.name() rather than a Success/Failure word.
     */
    public static void trackSendGiftResult(AvatarModel model, String to, String source) {

        EventParams params = new EventParams();
        addCommonParams(params);
        params.put("target_jid", to);
        params.put("gift_id", model.giftId);
        params.put("gift_name", model.giftName);
        params.put("source", source);
        params.put("is_vip", String.valueOf(model.isVip));
        params.put("price", String.valueOf(model.price));
        params.put("result", model.sendStatus.name());
        sendEvent("event_send_gift_result", params);
    }

    /**
     * The event name comes from the caller, so one builder serves several gift events; source is
     * fixed to "video" and prop must not be null.
     */
    public static void trackVideoGiftEvent(VCProto.VPBProp prop, String event, String targetJid) {
        EventParams params = createBaseParams();
        params.put("target_jid", targetJid);
        params.put("gift_id", prop.id);
        params.put("gift_name", prop.title);
        // is_vip is "true" only when obtainMethod equals 1 and "false" for every other value.
        params.put("is_vip", String.valueOf(prop.obtainMethod == 1));
        params.put("source", "video");
        params.put("price", String.valueOf(prop.gemsPrice));
        sendEvent(event, params);
    }

    /**
     * result is "Success" only when size is 0, and any other value is reported as "Failure"; a
     * null storage is sent as an empty token string.
     */
    public static void trackBillingConsume(BillingState simplePool, String source, String targetJid, String source_type){
        EventParams params = createBaseParams();
        params.put("result" , simplePool.size == 0 ? "Success" : "Failure");
        params.put("token" , simplePool.storage == null ? "" : simplePool.storage);
        params.put("source" , source);
        params.put("target_jid" , targetJid);
        params.put("source_type" , source_type);
        sendEvent("event_billing_consume" , params);
    }

    /**
     * purchase is dereferenced without a check and must not be null, while a null response is
     * tolerated and described by the owner_type and desc entries.
     */
    public static void trackBillingVerify(Purchase purchase, VCProto.IABVerifyResponse response, String source, String price, String currency, String root, String target_jid, String story_id, String step, String source_type) {
        EventParams params = createBaseParams();
        // IabVerifyRequest.isVerifySuccess alone decides the result; the switch below only adds
        // detail.
        params.put("result", IabVerifyRequest.isVerifySuccess(response) ? "Success" : "Failure");

        // Stays empty when response is null, so owner_type is "" for a missing response.
        String ownerType = "";
        if (response != null) {
            // Owner type codes 1, 2 and 3 get fixed names; any other code keeps its number, so 7
            // becomes "unknown_owner_type:7".
            switch (response.ownerType) {
                case 1: {
                    ownerType = "current_user";
                    break;
                }
                case 2: {
                    ownerType = "not_current_user";
                    break;
                }
                case 3: {
                    ownerType = "no_master";
                    break;
                }
                default: {
                    // Locale.US keeps the digits ASCII whatever the device locale is, so values
                    // stay comparable across devices.
                    ownerType = String.format(Locale.US, "unknown_owner_type:%d", response.ownerType);
                    break;
                }
            }
        }
        params.put("owner_type", ownerType);

        // desc is "null_response" without a response and otherwise the numeric status, so status 2
        // gives "status:2".
        params.put("desc", response == null ? "null_response"
                : String.format(Locale.US, "status:%d", response.status));

        // The sku entry is written only when that list has at least one element, and only its
        // first element is used.
        if (!purchase.c().isEmpty()) {
            params.put("sku", purchase.c().get(0));
        }
        params.put("token", purchase.b());
        params.put("orderId", purchase.a());
        params.put("purchase_time", String.valueOf(purchase.c.optLong("purchaseTime")));

        params.put("source", source);
        // my_coins is put here as returned by AccountManager, while trackOtherPaymentVerify
        // converts the same value with String.valueOf.
        params.put("my_coins", AccountManager.getInstance().getCoins());

        params.put("price", price);
        params.put("currency", currency);
        params.put("root",root);

        params.put("target_jid",target_jid);
        params.put("story_id",story_id);
        params.put("step" , step);
        params.put("source_type" , source_type);

        sendEvent("event_billing_verify", params);
    }

    /**
     * addCommonParams on an empty map matches createBaseParams; the bundle entries come next, so
     * the sku put afterwards replaces the bundle's sku.
     */
    public static void trackPaymentBrowserLaunch(Bundle extras, String source, String reason, boolean autoLaunch) {
        EventParams params = new EventParams();
        addCommonParams(params);
        params.putAll(createBundleParams(extras));

        params.put("sku", source);
        params.put("from", reason);
        params.put("auto_launch", String.valueOf(autoLaunch));

        sendEvent("event_payment_browser_launch", params);
    }

    /**
     * Most builders end here; methods that call getTracker().track directly do not pass through
     * this method, so code added here would not see their events.
     */
    public static void sendEvent(String event, Map<String, Object> eventParams) {
        getTracker().track(event, eventParams);
    }

    /**
     * The boolean sets result, the result string is stored under reason and the reason string
     * under error_detail.
     */
    public static void trackShowDownloadResult(String result, String reason, String from, boolean success) {
        EventParams params = new EventParams();
        addCommonParams(params);
        params.put("result", success ? "success" : "failed");
        params.put("reason", result);
        params.put("error_detail", reason);
        params.put("source", from);
        sendEvent("event_show_download_result", params);
    }

    /**
     * Without a response only result and reason are sent; with one, payment_channel also holds the
     * channels as JSON array text.
     */
    public static void trackPaymentChannelsLoadResult(String result, String reason, VCProto.PaymentChannelsV2Response previewResponse) {

        EventParams params = h_2.k("result", result, "reason", reason);

        if (previewResponse != null) {
            String payment_channel = "";

            try {
                JsonArray jsonArray = new JsonArray();
                for (VCProto.PaymentChannel channel : previewResponse.channels) {
                    // Each element joins channelType and channelName with an underscore: channels
                    // (3, "card") and (5, "wallet") give ["3_card","5_wallet"].
                    jsonArray.add(channel.channelType + "_" + channel.channelName);
                }
                payment_channel = jsonArray.toString();
            } catch (Throwable e) {
            }

            // Any Throwable in the loop, including one from a null channels array, leaves
            // payment_channel as the empty string, so the key is still present whenever a response
            // was given.
            params.put("payment_channel", payment_channel);
        }

        sendEvent("event_payment_channel_load_result", params);
    }

    /**
     * EventTracker.logEvent takes two key-value pairs followed by the event name;
     * trackEventWithSourceAndTarget uses the same argument order.
     */
    public static void trackPaymentChannelShowFailed(String reason, String detail) {
        EventTracker.logEvent("reason", reason, "error_detail", detail,"event_payment_channel_show_failed");
    }

    public static void trackEventWithSourceAndTarget(String event, String targetJid, String source) {
        EventTracker.logEvent("source", source, "target_jid", targetJid, event);
    }

    /**
     * outData is dereferenced by keySet below, so unlike createBundleParams it must not be null
     * here.
     */
    public static void trackOtherPaymentVerify(String result, String reason, Bundle outData, String detail) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(outData));

        params.put("result", result);
        params.put("reason", reason);
        params.put("error_detail", detail);

        // Every bundle entry is copied as its string form after the fixed entries, so a bundle key
        // named result, reason or error_detail replaces the argument values.
        for (String key : outData.keySet()) {
            Object value = outData.get(key);
            try {
                // An exception from a single put is dropped, so one bad entry stops neither the
                // remaining copies nor the event.
                params.put(key, String.valueOf(value));
            } catch (Exception ee) {
            }
        }

        // Put after the bundle loop, so a bundle key named my_coins cannot replace the account
        // value.
        params.put("my_coins", String.valueOf(AccountManager.getInstance().getCoins()));
        sendEvent("event_other_payment_purchase_verify", params);
    }

    /**
     * Same shape as trackOtherPaymentVerify but without copying every bundle key, so only the keys
     * chosen by createBundleParams are sent.
     */
    public static void trackPaymentCreateOrderResult(String result, String reason, Bundle outData, String detail) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(outData));

        params.put("result", result);
        params.put("reason", reason);
        params.put("error_detail", detail);

        sendEvent("event_payment_create_order_result", params);
    }

    /**
     * createBundleParams accepts a null bundle, but the getString calls below do not, so outData
     * must be non-null.
     */
    public static void trackPaymentIntentLaunch(Bundle outData) {

        EventParams params = createBaseParams();
        params.putAll(createBundleParams(outData));

        // These three keys are read straight from outData; a key the bundle lacks gives a null
        // value from getString.
        params.put("launch_type", outData.getString("launch_type"));
        params.put("url_type", outData.getString("url_type"));
        params.put("auto_launch", outData.getString("auto_launch"));

        sendEvent("event_payment_intent_launch", params);
    }

    public static void trackPaymentUserInfoTokenPull(Bundle outData, String reason, boolean result) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(outData));

        params.put("result", result ? "success" : "failed");
        params.put("reason", reason);

        getTracker().track("event_payment_user_info_token_pull_result", params);
    }

    /**
     * result is the boolean as text, "true" or "false".
     */
    public static void trackHomePagePermissionResult(boolean isSucceeded) {
        EventParams params = new EventParams();
        addCommonParams(params);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("result", String.valueOf(isSucceeded));
        sendEvent("event_home_page_permission_result", params);
    }



    public static void trackBindingResult(String reason, String location, String phoneNumber, String errorCode) {
        EventParams params = new EventParams();
        addCommonParams(params);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("result", reason);
        params.put("reason", location);
        params.put("country", errorCode);
        params.put("phone_number", phoneNumber);
        sendEvent("event_binging_result", params);
    }

    /**
     * count holds the int status unconverted, while result depends only on isOnLoadStatus.
     */
    public static void trackShowRequestResult(int status, String errorCode, String noticeID, boolean isOnLoadStatus,String location) {

        EventParams params = createBaseParams();
        params.put("count", status);
        params.put("reason" , errorCode);
        params.put("source" , noticeID);
        params.put("result", isOnLoadStatus ? "success" : "failed");
        params.put("error_detail" , location);
        sendEvent("event_show_request_result", params);
    }

    /**
     * remaining is a raw int; result uses the Success/Failure pair.
     */
    public static void trackShowReduceRemainResult(int remain, boolean result) {
        EventParams params = createBaseParams();

        params.put("remaining", remain);
        params.put("result", result ? "Success" : "Failure");

        sendEvent("event_show_reduce_remain_result", params);
    }

    public static void trackShowSpinClick(String reason, boolean isOnLoadStatus) {

        EventParams params = createBaseParams();
        params.put("result", isOnLoadStatus ? "success" : "failed");
        params.put("reason", reason);
        sendEvent("event_show_spin_click", params);
    }

    /**
     * aim is "anchor" when SessionManager.isAnchorJid accepts the jid and "user" for any other
     * jid.
     */
    public static void trackActivityPageProfileClick(String profileJid) {
        EventParams params = createBaseParams();

        params.put("aim", SessionManager.isAnchorJid(profileJid) ? "anchor" : "user");
        params.put("aim_ID", profileJid);

        sendEvent("event_activity_page_profile_click_result", params);
    }


    /**
     * star is the number as text, so 4 becomes "4".
     */
    public static void trackRatingDialogResult(int starNum, String tag, String reason, boolean isOnLoadStatus) {
        EventParams params = new EventParams();
        addCommonParams(params);
        params.put("jid", SessionManager.getCurrentJid());
        params.put("star", String.valueOf(starNum));
        params.put("text", tag);
        params.put("result", isOnLoadStatus ? "Success" : "Failure");
        params.put("reason", reason);
        sendEvent("event_rating_dialog_result", params);
    }

    /**
     * Every builder that uses createBaseParams or calls this directly gets these entries first, so
     * anything put later under the same keys replaces them; channel, version_name and version_code
     * are literal constants.
     */
    public static void addCommonParams(Map<String, Object> params) {
        params.put("channel", "B1");
        params.put("version_name", "1.0.4342");
        params.put("version_code", 28);

        // Either info or info.userAccount may be null, and either null gives is_paid "false".
        VCProto.AccountInfo info = SessionManager.getInstance().getAccountInfoCopy();
        boolean isPaid = info != null && info.userAccount != null && info.userAccount.paid;
        params.put("is_paid", String.valueOf(isPaid));
        // pay_status is "free" when SessionManager's isFlagSet returns true and "paid" otherwise,
        // independently of is_paid above.
        params.put("pay_status", SessionManager.getInstance().isFlagSet() ? "free" : "paid");

    }

    /**
     * Starts from h_2.k rather than createBaseParams, and addCommonParams is not called in this
     * method.
     */
    public static void trackReportDialogResult(String reportType, String currentAvtar, String liveAddressedJid, String screenshotUrl, String from, boolean isOnLoadStatus) {
        EventParams params = h_2.k("reason", reportType, "extra", currentAvtar);
        params.put("result", isOnLoadStatus ? "Success" : "Failure");
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", liveAddressedJid);
        params.put("screenshot", screenshotUrl);
        params.put("source", from);

        sendEvent("event_report_dialog_result", params);
    }

    /**
     * Like trackReportDialogResult, this starts from h_2.k and does not call addCommonParams.
     */
    public static void trackReportAndBlockResult(String rateStar, String rateAdvice, String liveAddressedJid, String screenshotUrl, String from, boolean isOnLoadStatus) {

        EventParams params = h_2.k("reason", rateStar, "extra", rateAdvice);
        params.put("result", isOnLoadStatus ? "Success" : "Failure");
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", liveAddressedJid);
        params.put("screenshot", screenshotUrl);
        params.put("source", from);
        sendEvent("event_report_and_block_result", params);
    }

    /**
     * Starts from h_2.k without calling addCommonParams; result uses the Success/Failure pair.
     */
    public static void trackFollowResult(String source , String targetJid, boolean result) {

        EventParams params = h_2.k("source", source, "target_jid", targetJid);

        params.put("result", result ? "Success" : "Failure");

        sendEvent("event_follow_result", params);
    }

    public static void trackTryShowCloudAnchorsResult(String result) {
        h_2.q("result", result, "event_try_show_cloud_anchors_result");
    }

    public static void trackAccountDeletionReportResult(String result) {
        h_2.q("result", result, "event_account_deletion_report_result");
    }

    /**
     * Same EventTracker.logEvent argument order as trackPaymentChannelShowFailed: two pairs, then
     * the event name.
     */
    public static void trackAccountDeletionCancelResult(String result, String reason) {
        EventTracker.logEvent("result", result, "reason", reason, "event_account_deletion_cancel_result");
    }

    /**
     * The first argument is stored under channel, and result is fixed to "Failure" whatever the
     * arguments are.
     */
    public static void trackSigninResult(String result, String reason) {
        EventParams params = h_2.k("channel", result, "reason", reason);
        params.put("result", "Failure");
        sendEvent("event_signin_result", params);
    }

    /*
  应用内组件展示状态
   */
    public static void trackAppComponentState(HashMap paramsMap) {
        // The caller's map is changed in place, and the common entries are put after the caller's,
        // so a caller key that matches a common key is replaced.
        paramsMap.putAll(createBaseParams());
        getTracker().track("event_app_component_state", paramsMap);
    }

    /**
     * Here the current user is from_jid and the to argument is to_jid, the reverse of
     * trackUserVideoChatGiftMessageShow.
     */
    public static void trackUserClickSendGiftMessage(AskForAnchorMessage giftMessage, String to, String source) {
        EventParams params = createBaseParams();

        params.put("gift_id", giftMessage.giftId);
        params.put("gift_name", giftMessage.giftName);
        params.put("price", String.valueOf(giftMessage.price));
        params.put("from_jid", SessionManager.getCurrentJid());
        params.put("to_jid", to);
        params.put("source", source);

        sendEvent("event_user_click_send_gift_message", params);
    }

    /**
     * The boolean is sent as "true" or "false" under is_auto.
     */
    public static void trackSparePaymentLaunch(Bundle bundle, String location, String reason, boolean errorCode){

        Map<String , Object> params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        params.put("is_auto", String.valueOf(errorCode));
        params.put("launch_source", location);
        params.put("backup_channel", reason);
        getTracker().track("event_spare_payment_launch" , params);
    }
    public static void trackSparePaymentShowResult(boolean loadSuccessful, String location, Bundle result, String reason, boolean errorCode){

        Map<String , Object> params = createBaseParams();
        params.putAll(createBundleParams(result));
        params.put("result", loadSuccessful ? "success" : "failed");
        params.put("reason", location);
        params.put("backup_channel", reason);
        params.put("is_auto", String.valueOf(errorCode));

        getTracker().track("event_spare_payment_show_result" , params);
    }

    /**
     * unlockMessageModel is dereferenced and must not be null; price is converted to text.
     */
    public static void trackUnlockMessageResult(UnlockMessageModel unlockMessageModel, boolean isOnLoadStatus, String source) {

        EventParams params = createBaseParams();

        params.put("price", String.valueOf(unlockMessageModel.price));
        params.put("message_id", unlockMessageModel.messageId);
        params.put("targetJid", unlockMessageModel.targetJid);
        params.put("category", unlockMessageModel.category);
        params.put("url", unlockMessageModel.url);
        params.put("jid", SessionManager.getCurrentJid());
        params.put("result", isOnLoadStatus ? "Success" : "Failure");
        // reason is added only on failure, so successful unlocks carry no reason key at all.
        if (!isOnLoadStatus) {
            params.put("reason", source);
        }
        sendEvent("event_unlock_message_result", params);
    }

    /**
     * Passes an empty source, which trackChatroomSendMessage treats as absent, so no source key is
     * sent.
     */
    public static void trackChatroomSendMessageWithoutSource(String type, String isVip, String emojiName, String giftName, String giftId, String result, String reason, long myCoins, String fromJid, String toJid, int price, int remainInviteTimes) {
        trackChatroomSendMessage(type, isVip, emojiName, giftName, giftId, result, reason, myCoins, fromJid, toJid, price, remainInviteTimes, "");
    }

    /**
     * Starts from h_2.k, not createBaseParams, and addCommonParams is not called here.
     */
    public static void trackChatroomSendMessage(String type, String isVip, String emojiName, String giftName, String giftId, String result, String reason, long myCoins, String fromJid, String toJid, int price, int remainInviteTimes, String source) {

        EventParams params = h_2.k("type", type, "is_vip", isVip);
        params.put("emoji_name", emojiName);
        params.put("gift_name", giftName);
        params.put("gift_id",giftId);
        params.put("result", result);
        params.put("reason", reason);
        params.put("my_coins", myCoins);
        // String.valueOf on a null jid stores the text "null", so these two keys never hold a null
        // value.
        params.put("from_jid" , String.valueOf(fromJid));
        params.put("to_jid" , String.valueOf(toJid));
        params.put("price" , String.valueOf(price));
        params.put("remain_invite_times" , remainInviteTimes);
        // TextUtils.isEmpty is true for both null and "", so either one leaves out the source key.
        if(!TextUtils.isEmpty(source)){
            params.put("source" , source);
        }
        sendEvent("event_chatroom_send_message", params);
    }

    /**
     * Generic builder for events whose only specific entry is the outcome in the Success/Failure
     * form.
     */
    public static void trackResult(final String event, final boolean success) {
        EventParams params = createBaseParams();
        params.put("result", success ? "Success" : "Failure");
        sendEvent(event, params);
    }

    /**
     * Maps that should carry the common entries are created here; callers then add their own keys
     * on top.
     */
    public static EventParams createBaseParams() {
        EventParams params = new EventParams();
        addCommonParams(params);
        return params;
    }

    /** An empty parameter map; callers add the common parameters themselves where they want them. */
    public static EventParams newParams() {
        return new EventParams();
    }

    /** The common parameters alone, to add to a map. */
    public static EventParams commonParams() {
        return createBaseParams();
    }

    /**
     * Sends an empty map without calling addCommonParams, unlike trackEvent, which sends the
     * common entries.
     */
    public static void logEvent(String event) {
        sendEvent(event, new EventParams());
    }

    /**
     * Passes the caller's map unchanged and adds no common entries; trackEventWithParams below
     * does the same.
     */
    public static void logEvent(String event, Map eventParams) {
        sendEvent(event, eventParams);
    }

    public static void trackEventWithParams(String event, Map eventParams) {
        sendEvent(event, eventParams);
    }

    public static void trackChatroomShowRecharge(String giftId, String source) {
        EventParams params = createBaseParams();
        params.put("source", source);
        // gift_id is omitted for a null giftId but kept for an empty one.
        if (giftId != null) {
            params.put("gift_id", giftId);
        }
        sendEvent("event_chatroom_show_recharge", params);
    }

    /**
     * The four anchor keys are added only for a non-null item; pull_url and video_url go through
     * String.valueOf, so a null URL is sent as "null".
     */
    public static void trackShowCardPullVideoResult(VCProto.MatchAnchorItem matchAnchorItem,boolean result, String source, long pullVideoSuccessTime, String pullSessionId) {

        EventParams params = new EventParams();
        addCommonParams(params);

        params.put("user_jid" , SessionManager.getCurrentJid());
        if(matchAnchorItem != null){
            params.put("anchor_jid" , matchAnchorItem.jid);
            params.put("is_wait" , String.valueOf(matchAnchorItem.waitMode));
            params.put("pull_url",String.valueOf(matchAnchorItem.pullUrl));
            params.put("video_url",String.valueOf(matchAnchorItem.qcVideoUrl));
        }

        params.put("result" , String.valueOf(result));
        params.put("reason" ,String.valueOf(source));
        // Integer division truncates milliseconds to whole seconds: 2500 gives 2, and anything
        // under 1000 gives 0.
        params.put("time" ,pullVideoSuccessTime / 1000);
        params.put("live_id", pullSessionId);
        sendEvent("event_show_card_pull_video_result", params);
    }

    public static void trackAnchorJidEvent(String event, String source) {
        h_2.q("anchor_jid", source, event);
    }

    /**
     * Merge order decides collisions: extraData is applied before root, anchor_status and
     * call_sid, so those three win over it, while callData comes last and replaces any key set
     * before it.
     */
    public static void trackExitCall(String source, String callSid, String status, boolean videoConnected, ConcurrentHashMap extraData, String root, AnchorStatus anchorStatus, ConcurrentHashMap callData) {
        EventParams params = h_2.k("source", source, "status", status);
        params.put("is_video_connected", String.valueOf(videoConnected));
        if (extraData != null) {
            params.putAll(extraData);
        }
        params.put("root", root);
        params.put("anchor_status", anchorStatusString(anchorStatus));
        params.put("call_sid", callSid);
        if (callData != null) {
            params.putAll(callData);
        }
        sendEvent("event_exit_call", params);
    }

    /**
     * data is merged after result and reason, so a data entry with either key replaces them.
     */
    public static void trackFirstCallDataResult(String reason, ConcurrentHashMap data, boolean result) {
        EventParams params = createBaseParams();
        params.put("result", result ? "Success" : "Failure");
        params.put("reason", reason);
        if (data != null) {
            params.putAll(data);
        }
        sendEvent("event_first_call_data_result", params);
    }

    /**
     * country falls back to the text "null" when SessionManager has no userProfile, so this event
     * carries the key in both cases.
     */
    public static void trackFalseStoryReceive(int step, String targetJid, String storyId, String reason) {
        EventParams params = createBaseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", targetJid);
        params.put("story_id", storyId);
        params.put("reason", reason);
        params.put("step", String.valueOf(step));
        if (SessionManager.getInstance().userProfile != null) {
            params.put("country", SessionManager.getInstance().userProfile.getCountryCode());
        } else {
            params.put("country", "null");
        }
        sendEvent("event_false_story_receive", params);
    }

    /**
     * Same entries as trackFalseStoryReceive, with reply_type in place of reason.
     */
    public static void trackFalseStoryReply(int step, String targetJid, String storyId, String replyType) {
        EventParams params = createBaseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", targetJid);
        params.put("story_id", storyId);
        params.put("step", String.valueOf(step));
        if (SessionManager.getInstance().userProfile != null) {
            params.put("country", SessionManager.getInstance().userProfile.getCountryCode());
        } else {
            params.put("country", "null");
        }
        params.put("reply_type", replyType);
        sendEvent("event_false_story_reply", params);
    }

    /**
     * Response details are sent only when a response is given; remaining is put unconverted while
     * the other response fields become text.
     */
    public static void trackCardSwipeResult(boolean isOnLoadStatus, String location, VCProto.ChangeAnchorRelationShipResponse response, int currentCallMsg) {
        EventParams params = new EventParams();
        addCommonParams(params);

        params.put("user_jid" , SessionManager.getCurrentJid());
        params.put("result" , String.valueOf(isOnLoadStatus));
        params.put("reason" , location);

        if(response != null) {
            params.put("anchor_jid", String.valueOf(response.anchorInfo.jid));
            params.put("status", String.valueOf(response.status));
            params.put("anchor_feedback", String.valueOf(response.anchorFeedback));
            params.put("remaining",response.remaining);
            params.put("wait_status", String.valueOf(response.waitStatus));
            params.put("can_swipe",String.valueOf(response.canSwipe));
        }
        params.put("relation_action" ,String.valueOf(currentCallMsg));
        sendEvent("event_card_swipe_result", params);
    }

    /**
     * target_jid here is the current user's own jid; my_coins and is_vip ("yes"/"no") are added
     * only when the account info and its userAccount are both present.
     */
    public static EventParams createUserParams() {
        EventParams params = createBaseParams();
        params.put("target_jid", SessionManager.getCurrentJid());
        VCProto.AccountInfo info = SessionManager.getInstance().getAccountInfoCopy();
        if (info != null && info.userAccount != null) {
            params.put("my_coins", info.userAccount.gemsBalance);
            params.put("is_vip", info.userAccount.isVip ? "yes" : "no");
        }
        return params;
    }

    /**
     * Creates the tracker on first use; the lock on ProgressAnimatorListener.class makes
     * concurrent first calls share one instance.
     */
    public static ProgressAnimatorListener getTracker() {
        // App.instance is read before locking and is used only when no instance exists yet; later
        // calls ignore it.
        App app = App.instance;
        ProgressAnimatorListener tracker;
        synchronized (ProgressAnimatorListener.class) {
            if (ProgressAnimatorListener.instance == null) {
                ProgressAnimatorListener.instance = new ProgressAnimatorListener(app);
            }
            tracker = ProgressAnimatorListener.instance;
        }
        return tracker;
    }

    // The same events under the names other callers use.
    public static ProgressAnimatorListener getInstance() { return getTracker(); }
    /**
     * getReporter, like getInstance above, returns the same object as getTracker.
     */
    public static ProgressAnimatorListener getReporter() { return getTracker(); }
    /**
     * Both createParams and newEventParams include the common entries; newParams is the one that
     * returns an empty map.
     */
    public static EventParams createParams() { return createBaseParams(); }
    public static EventParams newEventParams() { return createBaseParams(); }
    public static EventParams toParams(Bundle outData) { return createBundleParams(outData); }
    public static String statusName(AnchorStatus status) { return anchorStatusString(status); }
    public static String formatAnchorStatus(AnchorStatus status) { return anchorStatusString(status); }
    /**
     * log sends an empty map through logEvent, while logSimpleEvent below goes through trackEvent
     * and includes the common entries.
     */
    public static void log(String event) { logEvent(event); }
    public static void logSimpleEvent(String event) { trackEvent(event); }
    public static void logSourceEvent(String event, String source) { trackSourceEvent(event, source); }
    public static void logWithSource(String event, String source) { trackSourceEvent(event, source); }
    public static void logGiftEvent(VCProto.VPBProp prop, String event, String targetJid) { trackVideoGiftEvent(prop, event, targetJid); }
    public static void logActivityGift(VCProto.VPBProp prop, String source, String to) { trackActivitySuspendClick(prop, source, to); }
    public static void logDemandGiftReceived(AskForAnchorMessage message, String to, boolean result, String reason) { trackUserVideoChatGiftMessageShow(message, to, result, reason); }
    public static void logDemandGiftClick(AskForAnchorMessage message, String to, String source) { trackUserClickSendGiftMessage(message, to, source); }
    /**
     * logAskGiftClick and logDemandGiftClick reach the same event with identical arguments.
     */
    public static void logAskGiftClick(AskForAnchorMessage message, String to, String source) { trackUserClickSendGiftMessage(message, to, source); }
    public static void logCallEnd(String targetJid, String error, long duration, String fromClient, long p2pDetail, AnchorStatus status, String root) { trackUserConnectFailed(targetJid, error, duration, fromClient, p2pDetail, status, root); }
    public static void logCallResult(String source, String callSid, String status, boolean videoConnected, ConcurrentHashMap extraData, String root, AnchorStatus anchorStatus, ConcurrentHashMap callData) { trackExitCall(source, callSid, status, videoConnected, extraData, root, anchorStatus, callData); }
    public static void logCallStart(String result, boolean terminate, Call call, AnchorStatus status, String videoBlockRoot, String source, ConcurrentHashMap data) { trackP2pCall(result, terminate, call, status, videoBlockRoot, source, data); }
    public static void trackMessageSend(String type, String isVip, String emojiName, String giftName, String giftId, String result, String reason, long myCoins, String fromJid, String toJid, int price, int remainInviteTimes) { trackChatroomSendMessageWithoutSource(type, isVip, emojiName, giftName, giftId, result, reason, myCoins, fromJid, toJid, price, remainInviteTimes); }
    public static void trackGiftSend(String type, String isVip, String emojiName, String giftName, String giftId, String result, String reason, long myCoins, String fromJid, String toJid, int price, int remainInviteTimes, String source) { trackChatroomSendMessage(type, isVip, emojiName, giftName, giftId, result, reason, myCoins, fromJid, toJid, price, remainInviteTimes, source); }
    public static void trackPaymentResult(String result, String reason, Bundle outData, String detail) { trackOtherPaymentVerify(result, reason, outData, detail); }
    public static void trackIntentPaymentResult(String result, String reason, Bundle outData, String detail) { trackPaymentCreateOrderResult(result, reason, outData, detail); }
    public static void trackLoadList(String reason, boolean result) { trackAskforRecommendFriends(reason, result); }
    /**
     * The channel argument lands under channel in trackSigninResult, whose result is fixed to
     * "Failure".
     */
    public static void reportLoginFailed(String channel, String reason) { trackSigninResult(channel, reason); }
    public static void trackDeleteAccountResult(String result) { trackAccountDeletionReportResult(result); }

    /** The result of a sign-out ("success" or "fail"). */
    public static void reportLogout(String result) {
        h_2.q("result", result, "event_logout_result");
    }


    /**
     * A null call leaves target_jid and call_sid as empty strings instead of throwing.
     */
    public static void trackP2pCall(String result, boolean terminate, Call clientCall, AnchorStatus anchorState, String videoBlockRoot, String source, ConcurrentHashMap dataSlice) {

        EventParams params = createBaseParams();
        params.put("result", result);
        params.put("target_jid", clientCall == null ? "" : clientCall.getCallee());
        params.put("call_sid", clientCall == null ? "" : clientCall.getSid());
        params.put("has_terminate", String.valueOf(terminate));
        // String.valueOf on the status gives the text "null" when anchorState is null.
        params.put("anchor_is_idle", String.valueOf(anchorState));
        params.put("current_time", DeviceInfo.formatUtcTime(System.currentTimeMillis()));
        params.put("source", source);
        params.put("root", videoBlockRoot);

        if (dataSlice != null) {
            // dataSlice is merged last, so its keys replace any entry put above, including result
            // and source.
            params.putAll(dataSlice);
        }

        sendEvent("event_p2p_call", params);
    }

    /**
     * The caller's data goes in first, so result and error_reason set afterwards replace
     * same-named keys from it.
     */
    public static void trackFcmCallAutoLoginResult(Map<String, String> data, String result, String errorReason) {
        EventParams params = createBaseParams();

        if (data != null && !data.isEmpty()) {
            params.putAll(data);
        }
        params.put("result", result);
        params.put("error_reason", errorReason);
        // A stored anchor_status of 0 reads as offline and any other stored number as idle; what
        // getInt returns for a missing key decides the default.
        AnchorStatus anchorStatus = PreferenceManager.getInstance().getInt("anchor_status") == 0 ? AnchorStatus.offline : AnchorStatus.idle;
        params.put("anchor_settings_status", anchorStatusString(anchorStatus));
        sendEvent("event_fcm_call_auto_login_result", params);
    }

    public static void trackSourceEvent(String event, String source) {
        h_2.q("source", source, event);
    }

    /**
     * Same path as sendEvent, carrying only the common entries.
     */
    public static void trackEvent(String event) {
        EventParams params = createBaseParams();
        getTracker().track(event, params);
    }

    /**
     * Does not call addCommonParams; current_time is System.currentTimeMillis at the moment of the
     * call, formatted by DeviceInfo.formatUtcTime.
     */
    public static void trackCallIn(String callSid, String remoteJid, String source, String anchorStatus) {
        EventParams params = h_2.k("call_sid", callSid, "source", remoteJid);
        params.put("current_time", DeviceInfo.formatUtcTime(System.currentTimeMillis()));
        params.put("call_source", source);
        params.put("anchor_current_state", anchorStatus);
        sendEvent("event_call_in", params);
    }

    public static void trackCallBackResult(String from , String errorReason , boolean result){
        EventParams params = createBaseParams();
        params.put("user_jid" , SessionManager.getCurrentJid());
        params.put("anchor_jid" ,from);
        params.put("result" , result ? "success" : "failed");
        params.put("reason" , errorReason);
        sendEvent("event_call_back_result" , params);
    }

    /**
     * Runs its checks in order and returns early on the first that fails: no main info,
     * logPurchaseType 0, or a blacklisted sku in data.
     */
    public static void trackFacebookBilling(double price , String currency , Map<String ,Object> data){
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        if(mainInfo  == null){
            return;
        }
        if(mainInfo.logPurchaseType == 0){
            return;
        }

        if(isPurchaseBlocked(data, mainInfo)){
            return ;
        }
        // logPurchaseType 1 logs only the first purchase
        if(mainInfo.logPurchaseType == 1 && PreferenceManager.getInstance().getBoolean("has_record_facebook_billing")){

            // With logPurchaseType 1 the first qualifying call logs and sets the flag, and every
            // later call returns here; any other nonzero type logs on every call.
            return;
        }
        // The flag is set before logging and for every type, so once any purchase has been logged,
        // a later logPurchaseType of 1 suppresses further logging.
        PreferenceManager.getInstance().putBoolean("has_record_facebook_billing" , true);
        // logFacebookBilling receives the price, currency and data unchanged.
        getTracker().logFacebookBilling(price , currency , data);
    }

    /**
     * Same entries as trackShowCardPullVideoResult without live_id; time is likewise truncated to
     * whole seconds.
     */
    public static void trackShowCardVideoResult(VCProto.MatchAnchorItem matchAnchorItem, boolean result, String source, long pullVideoSuccessTime) {
        EventParams params = new EventParams();
        addCommonParams(params);

        params.put("user_jid" , SessionManager.getCurrentJid());
        if(matchAnchorItem != null){
            params.put("anchor_jid" , matchAnchorItem.jid);
            params.put("is_wait" , String.valueOf(matchAnchorItem.waitMode));
            params.put("pull_url",String.valueOf(matchAnchorItem.pullUrl));
            params.put("video_url",String.valueOf(matchAnchorItem.qcVideoUrl));
        }

        params.put("result" , String.valueOf(result));
        params.put("reason" ,String.valueOf(source));
        params.put("time" ,pullVideoSuccessTime / 1000);
        sendEvent("event_show_card_video_result", params);
    }

    public static void trackWebMessageLoadResult(String from, String error, boolean result) {

        EventParams params = createBaseParams();
        params.put("result", result ? "Success" : "Failure");
        params.put("url", from);
        params.put("reason", error);
        getTracker().track("event_web_message_load_result", params);
    }

    /**
     * The map entries are merged after the common entries, so a map key matching a common key
     * replaces it.
     */
    public static void trackImproveProfileInterfaceResult(Map<String, ?> map) {

        EventParams params = createBaseParams();

        params.putAll(map);
        getTracker().track("event_get_improve_profile_interface_result", params);
    }

    /**
     * The gift keys are added only when prop is non-null; source, both jids and my_coins are sent
     * in either case.
     */
    public static void trackActivitySuspendClick(VCProto.VPBProp prop, String source, String to) {
        EventParams params = createBaseParams();
        params.put("source", source);
        if (prop != null) {
            params.put("gift_id", prop.id);
            params.put("price", String.valueOf(prop.gemsPrice));
            params.put("gift_name", prop.title);
        }
        params.put("from_jid", SessionManager.getCurrentJid());
        params.put("to_jid", to);
        params.put("my_coins", AccountManager.getInstance().getCoins());
        sendEvent("event_activity_suspend_click", params);
    }


    /**
     * reason uses String.valueOf, so a null id is sent as "null"; data_size stays an int.
     */
    public static void trackMatchDataResult(int starIds, String id, boolean isOnLoadStatus) {

        EventParams params = createBaseParams();
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("result", String.valueOf(isOnLoadStatus));
        params.put("reason", String.valueOf(id));
        params.put("data_size", starIds);

        sendEvent("event_match_data_result", params);
    }

    /**
     * The bundle is merged first, so the sku argument replaces the bundle's sku.
     */
    public static void trackDirectLaunchPayment(String sku, String liveId, Bundle data) {
        EventParams params = createBaseParams();

        params.putAll(createBundleParams(data));

        params.put("sku", sku);
        params.put("reason" , liveId);

        sendEvent("event_direct_launch_payment" , params);
    }

    public static void trackClickUnblockResult(String targetJid, boolean result) {
        EventParams params = createBaseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", targetJid);
        params.put("result", result ? "Success" : "Failure");
        sendEvent("event_click_unblock_result", params);
    }

    /**
     * Carries only the common entries and the bundle keys chosen by createBundleParams.
     */
    public static void trackUpiPaymentSuccessfulDialogShow(Bundle bundle) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        sendEvent("event_upi_payment_successful_dialog_show", params);
    }

    /**
     * A null bundle gives an empty map; otherwise the same nine keys are put every time, with null
     * values for keys the bundle lacks, since getString returns null for a missing key.
     */
    public static EventParams createBundleParams(Bundle outData) {

        EventParams params = new EventParams();

        if (outData != null) {
            // bundle_id is filled from the package name
            params.put("bundle_id", outData.getString("package_name"));

            params.put("channel_name", outData.getString("channel_name"));
            params.put("channel_type", outData.getString("channel_type"));
            params.put("orderId", outData.getString("orderId"));
            params.put("sku", outData.getString("sku"));

            params.put("source", outData.getString("source"));
            params.put("root", outData.getString("root"));

            params.put("package_name", outData.getString("package_name"));
            params.put("launch_source", outData.getString("launch_source"));
        }

        return params;
    }

    public static void trackActivityEntranceClick(String source) {
        h_2.q("source", source, "event_activity_entrance_click");
    }

    /**
     * Starts from h_2.k, so addCommonParams is not called; wait_time_millis and
     * real_connecting_time are put as raw longs.
     */
    public static void trackUserConnectFailed(String targetJid, String error, long durationTimeMillis, String from_client, long p2pServerDetail, AnchorStatus liveTarget, String videoBlockRoot) {

        EventParams params = h_2.k("star_jid", targetJid, "reason", error);

        params.put("source", from_client);
        params.put("wait_time_millis", durationTimeMillis);
        params.put("real_connecting_time", p2pServerDetail);

        params.put("anchor_status", anchorStatusString(liveTarget));
        params.put("root", videoBlockRoot);

        sendEvent("event_user_connect_failed", params);
    }
}
