/*
 * Static helpers for the live and call screens. Prop and material lookups read the session's main
 * info response and use it only when status is 1, while gem checks read the account manager.
 * Ringtone, dialog, disposable and image helpers wrap platform objects, and request helpers log
 * analytics and subscribe api streams through DataSourceHolder. The only state kept here is the
 * lazily created main-thread handler.
 */
package com.lorvavan.chat.module.live;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.activity.ParamMaps;
import androidx.appcompat.app.AlertDialog;

import activity.ActivityController;
import activity.ActivityInfo;
import activity.EntryProvider;

import app.gift.ActivityEntryHolder;

import app.analytics.AnalyticsEvents;

import billing.VerifyConsumer;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.android.billingclient.api.Purchase;
import com.lorvavan.chat.App;
import com.mumu.videochat.R;
import com.lorvavan.chat.model.MaterialType;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiCallbackDispatcher;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.CoinPurchaseCallback;
import com.lorvavan.chat.module.home.SwitchHandler;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.protocol.nano.VCProto.MainInfoResponse;
import com.lorvavan.chat.protocol.nano.VCProto.MaterialCategory;
import com.lorvavan.chat.protocol.nano.VCProto.PropCategory;
import com.lorvavan.chat.protocol.nano.VCProto.UserAccount;
import com.lorvavan.chat.protocol.nano.VCProto.UserInfo;
import com.lorvavan.chat.protocol.nano.VCProto.VPBProp;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.RingtonePlayer;

import app.config.AppConstants;

import app.net.DataSourceHolder;

import disposal.DisposableResource;

import gift.cache.GiftPropCache;

import com.trello.rxlifecycle2.LifecycleTransformer;

import model.AskForAnchorMessage;
import model.AvatarModel;

import params.EventParams;

import session.AccountManager;
import session.SessionManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class LiveUtils {
    /**
     * Created lazily by getMainHandler; reading it through that method guarantees it is not null.
     */
    public static Handler mainHandler;

    public static void stopRingtone() {
        RingtonePlayer.getInstance().stop();
    }

    /**
     * Alpha is set to 0 before the bitmap is swapped in, so the new image does not show at full
     * opacity before the 300 ms linear fade to 1 starts.
     */
    public static void fadeInImage(ImageView imageView, Bitmap placeholderBitmap, Bitmap realImageBitmap) {
        imageView.setAlpha(0f);
        imageView.setImageBitmap(realImageBitmap);
        AnimationUtils2.createAlphaAnimator(imageView, 300,
                new LinearInterpolator(), 0f, 1f).start();
    }

    /**
     * Copies price, title and icon path from the first prop whose id equals propId into the
     * message and returns the same object. With no match, the message comes back unchanged. The
     * message must not be null.
     */
    public static AskForAnchorMessage fillPropDetails(AskForAnchorMessage askForAnchorMessage) {
        ArrayList<VPBProp> allProps = getAllProps();
        for (VPBProp prop : allProps) {
            if (TextUtils.equals(askForAnchorMessage.propId, prop.id)) {
                askForAnchorMessage.gemsPrice = prop.gemsPrice;
                askForAnchorMessage.title = prop.title;
                askForAnchorMessage.iconPath = GiftPropCache.getIconPath(prop);
                break;
            }
        }
        return askForAnchorMessage;
    }

    /**
     * Same lookup as fillPropDetails, but a null model is tolerated and returned as is.
     */
    public static AvatarModel fillPropInfo(AvatarModel avatarModel) {
        if (avatarModel == null) {
            return avatarModel;
        }

        ArrayList<VCProto.VPBProp> allProps = getAllProps();
        for (VPBProp prop : allProps) {
            if (TextUtils.equals(avatarModel.propId, prop.id)) {
                avatarModel.title = prop.title;
                avatarModel.iconPath = GiftPropCache.getIconPath(prop);
                avatarModel.gemsPrice = prop.gemsPrice;
                break;
            }
        }

        return avatarModel;
    }

    public static boolean isActivityAlive(Activity activity) {
        // A null activity is treated the same as one that is finishing.
        return !(activity == null || activity.isFinishing());
    }

    /**
     * The call window of a live activity is kept out of screenshots and screen recordings.
     */
    public static boolean shouldBlockScreenshots(Activity activity) {
        // Blocking follows the activity's liveness alone, so any non-null activity that is not
        // finishing gets true.
        return isActivityAlive(activity);
    }

    /** Records the placed call's attribution (root and source) for the anchor. */
    public static void recordCall(String jid, String root, String source) {
        uploadAttribution(jid, root, source);
    }

    /** Fades in a blurred copy of bitmap. */
    public static void setBlurBitmap(ImageView imageView, Bitmap placeholderBitmap, Bitmap bitmap) {
        // Blurs the bitmap first, then fades the blurred copy in through fadeInImage.
        fadeInImage(imageView, placeholderBitmap, com.lorvavan.chat.utility.UIHelper.getBlurBitmap(bitmap));
    }

    /** The image blurred behind the local preview: the current user's avatar. */
    public static String getBlurBackgroundUrl() {
        return getCurrentAvatarUrl();
    }

    public static void uploadAttribution(String jid, String root, String source) {
        // The event carries target_jid, root and source. It is logged before the request is
        // subscribed, so it is recorded whatever the request's outcome.
        EventParams p = ParamMaps.of("target_jid", jid, "root", root);
        p.put("source", source);
        AnalyticsEvents.sendEvent("event_upload_root", p);
        DataSourceHolder.subscribe(ApiProvider.requestAttribution(jid, root, source),
                new ApiCallbackDispatcher(2),
                new SwitchHandler(3));
    }

    public static void dismissDialogs(AlertDialog... dialog) {
        // Each dialog is handled on its own: null or hidden dialogs are skipped. Errors thrown
        // while dismissing a dialog whose window is gone are swallowed, so the remaining dialogs
        // are still dismissed.
        if (dialog.length > 0) {
            for (AlertDialog d : dialog) {
                try {
                    if (d != null && d.isShowing()) {
                        d.dismiss();
                    }
                } catch (IllegalArgumentException e1) {
                } catch (WindowManager.BadTokenException ignored) {
                }
            }
        }
    }

    public static String getCurrentJid() {
        // Falls back to "" when there is no current controller, provider or entry; otherwise it
        // returns the entry's giftId.
        String jid = "";
        ActivityController controller = ActivityEntryHolder.current;
        if (controller != null) {
            EntryProvider provider = controller.activityEntry;
            if (provider != null && provider.getActivityEntry() != null) {
                jid = provider.getActivityEntry().giftId;
            }
        }
        return jid;
    }

    /**
     * Keeps categories only from a response with status 1 and drops null categories. From each
     * category it keeps only non-null active props, and a category left with no props is removed.
     * The surviving categories have their vpbProps array replaced in place, so the response passed
     * in is changed too.
     */
    public static ArrayList<VCProto.PropCategory> getActiveCategories(VCProto.MainInfoResponse mainInfoResponse) {
        ArrayList<VCProto.PropCategory> categories = new ArrayList<>();
        if (mainInfoResponse != null && mainInfoResponse.status == 1
                && mainInfoResponse.propCategories != null && mainInfoResponse.propCategories.length > 0) {
            for (VCProto.PropCategory category : mainInfoResponse.propCategories) {
                if (category != null) {
                    categories.add(category);
                }
            }
        }

        // Iterator.remove allows dropping categories while walking the list without a
        // ConcurrentModificationException.
        Iterator<PropCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            PropCategory category = iterator.next();
            if (category == null || category.vpbProps == null || category.vpbProps.length <= 0) {
                iterator.remove();
            } else {
                ArrayList<VPBProp> props = new ArrayList<>();
                for (VPBProp prop : category.vpbProps) {
                    if (prop != null && prop.isActive) {
                        props.add(prop);
                    }
                }
                if (props.size() > 0) {
                    category.vpbProps = props.toArray(new VCProto.VPBProp[props.size()]);
                } else {
                    iterator.remove();
                }
            }
        }
        return categories;
    }

    public static String getCallSource(Call call) {
        // A null call and an empty source both map to "app_receiver".
        return call != null && !TextUtils.isEmpty(call.getSource())
                ? call.getSource() : "app_receiver";
    }

    public static String getCallSourceById(String id) {
        Call call = null;
        try {
            // Lookup failures are swallowed and treated like an unknown call, which also gives
            // "app_receiver".
            call = XMPPCallManager.shared().getCallById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getCallSource(call);
    }

    public static String getCurrentAvatarUrl() {
        User user = DataSourceHolder.currentUser();
        // Returns "" rather than null when there is no current user.
        return user == null ? "" : user.getAvatarURL();
    }

    /** The current user's avatar url, under the name the emoji item layout reads. */
    public static String getImageUrl() {
        return getCurrentAvatarUrl();
    }

    /**
     * Rounds up to whole seconds from a SystemClock.elapsedRealtime start. For example, a start of
     * 10000 with now at 12500 gives 2500 ms, or 2.5 s, which rounds to 3. A start of 0 or less
     * returns 0, and a clock reading earlier than the start is clamped to 0.
     */
    public static long elapsedSeconds(final long startElapsedRealtime) {
        long elapsedRealtime = 0;
        if (startElapsedRealtime > 0) {
            elapsedRealtime = Math.max(0, SystemClock.elapsedRealtime() - startElapsedRealtime);
        }
        return (long) Math.ceil(elapsedRealtime / 1000F);
    }

    /**
     * Returns the "source" extra, or "no_source" when the extras are null or the value is null or
     * empty.
     */
    public static String getSourceOrDefault(Bundle extras) {
        String source = extras == null ? null : extras.getString("source");
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        if (TextUtils.isEmpty(source)) {
            source = "no_source";
        }
        return source;
    }

    public static Handler getMainHandler() {
        // Created on the first call and reused afterwards. The handler posts to the main looper
        // whichever thread calls this.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Filters the session's material categories down to those whose categoryType equals the type's
     * value. Returns an empty list when main info is missing, its status is not 1, or it has no
     * categories.
     */
    public static ArrayList<MaterialCategory> getMaterialCategories(MaterialType type) {
        MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
        ArrayList<MaterialCategory> categories = new ArrayList<>();
        if (mainInfoResponse != null && mainInfoResponse.status == 1
                && mainInfoResponse.materialCategories != null
                && mainInfoResponse.materialCategories.length > 0) {
            for (MaterialCategory category : mainInfoResponse.materialCategories) {
                if (category != null && category.categoryType == type.getValue()) {
                    categories.add(category);
                }
            }
        }
        return categories;
    }

    /**
     * Without a currency code, it returns plain String.valueOf, so 4.99 gives "4.99". With a code,
     * it formats in the default locale's currency style with at least two decimals, for example
     * "$4.99" for USD in a US English locale. An unknown code makes Currency.getInstance throw
     * IllegalArgumentException, and the plain string is returned instead.
     */
    public static String formatPrice(SkuItem skuItem, double priceInDollars) {
        String price;
        if (TextUtils.isEmpty(skuItem.getCurrency())) {
            price = String.valueOf(priceInDollars);
        } else {
            price = String.valueOf(priceInDollars);
            String currency = skuItem.getCurrency();
            try {
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                format.setMinimumFractionDigits(2); // 强制保留 2 位小数
                format.setCurrency(Currency.getInstance(currency));
                price = format.format(Double.parseDouble(price));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return price;
    }

    public static double microsToAmount(long priceAmountMicros) {
        // One unit is 1,000,000 micros, so 4990000 becomes 4.99.
        return priceAmountMicros / 1e6;
    }

    /**
     * Linear search over getAllProps that returns the first prop with a matching id, or null. A
     * null id matches only a prop whose id is also null.
     */
    public static VPBProp findPropById(String id) {
        ArrayList<VPBProp> allProps = getAllProps();
        for (int i = 0; i < allProps.size(); i++) {
            if (TextUtils.equals(id, allProps.get(i).id)) {
                return allProps.get(i);
            }
        }
        return null;
    }

    /**
     * Flattens every non-null prop of every non-null category in the session's main info, in
     * order, whether active or not. The list is empty when main info is missing or its status is
     * not 1.
     */
    public static ArrayList<VCProto.VPBProp> getAllProps() {
        ArrayList<VCProto.VPBProp> allProp = new ArrayList<>();
        final SessionManager sessionManager = SessionManager.getInstance();
        final MainInfoResponse mainInfo = sessionManager.getMainInfoCopy();
        if (mainInfo != null && mainInfo.status == 1) {
            if (mainInfo.propCategories != null) {
                for (VCProto.PropCategory category : mainInfo.propCategories) {
                    if (category != null && category.vpbProps != null) {
                        for (VCProto.VPBProp prop : category.vpbProps) {
                            if (prop != null) {
                                allProp.add(prop);
                            }
                        }

                    }
                }
            }
        }
        return allProp;
    }

    public static boolean canAfford(int gemsPrice) {
        final SessionManager sessionManager = SessionManager.getInstance();
        // The session flag short-circuits the gem check, so any price passes while the flag is
        // set.
        return sessionManager.isFlagSet() || hasEnoughGems(gemsPrice);
    }

    /**
     * True only when the current activity entry's giftId equals prop.id. False for a null prop, or
     * when no controller or entry exists.
     */
    public static boolean isCurrentProp(VCProto.VPBProp prop) {
        ActivityController controller = ActivityEntryHolder.current;
        if (controller != null && controller.activityEntry != null && prop != null) {
            ActivityInfo config = controller.activityEntry;
            return TextUtils.equals(prop.id, config.giftId);
        }
        return false;
    }

    public static boolean isVipChatEnabled() {
        MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
        // Missing main info means VIP chat is disabled.
        return mainInfoResponse != null && mainInfoResponse.enableVipChat;
    }

    public static boolean hasEnoughGems(int gemsPrice) {
        long myGems = AccountManager.getInstance().getGems();
        // A negative balance never suffices, even for a price of 0 or less. Otherwise, a balance
        // of 100 covers a price of 100 but not 101.
        return myGems >= 0 && myGems >= gemsPrice;
    }

    public static void playRingtone() {
        // Replaces any current playback. It keeps the player's listener, stops the player, then
        // builds a new looping MediaPlayer on the ringtone resource uri.
        RingtonePlayer instance = RingtonePlayer.getInstance();
        Uri ringtoneUri = Uri.parse("android.resource://com.mumu.videochat/2131820555");
        RingtonePlayer.PlayerListener listener = instance.listener;
        instance.stop();
        MediaPlayer player = null;
        try {
            player = instance.mediaPlayer = new MediaPlayer();
            instance.uri = ringtoneUri;
            player.setDataSource(App.instance, ringtoneUri);
            instance.mediaPlayer.setLooping(true);
            instance.mediaPlayer.setOnCompletionListener(listener);
            instance.mediaPlayer.setOnErrorListener(listener);
            instance.mediaPlayer.setOnBufferingUpdateListener(listener);
            instance.mediaPlayer.setOnPreparedListener(listener);
            // prepareAsync returns before preparation finishes; what happens next is driven by the
            // listener's callbacks.
            instance.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure, the partly built player is released and both fields are cleared, so the
            // singleton holds neither a broken player nor its uri.
            if (player != null) {
                player.release();
            }
            instance.mediaPlayer = null;
            instance.uri = null;
            e.printStackTrace();
        }
    }

    /**
     * A null callback is ignored; otherwise the result is passed through unchanged.
     */
    public static void notifyRechargeResult(final com.lorvavan.chat.module.billing.ui.coin.RechargeCallback callback, final boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }

    public static void invokeCoinCallback(final CoinPurchaseCallback callback, final boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }

    /**
     * Uses the first sku only, and a null purchase gives an empty map. Values read from parsedJson
     * fall back to the optLong, optBoolean and optString defaults (0, false and "") when a key is
     * absent.
     */
    public static HashMap buildPurchaseParams(Purchase purchase) {
        HashMap params = new HashMap();

        if (purchase != null) {
            if (!purchase.getSkus().isEmpty()) {
                params.put("fb_iap_product_id", purchase.getSkus().get(0));
                params.put("sku", purchase.getSkus().get(0));
            }

            params.put("orderId", purchase.getOrderId());
            params.put("fb_iap_purchase_token", purchase.getPurchaseToken());
            params.put("fb_iap_purchase_time", String.valueOf(purchase.parsedJson.optLong("purchaseTime")));
            params.put("fb_iap_subs_auto_renewing", String.valueOf(purchase.parsedJson.optBoolean("autoRenewing")));
            params.put("fb_iap_package_name", purchase.parsedJson.optString("packageName"));
        }
        return params;
    }

    public static void disposeAll(HashSet<DisposableResource> mDisposables) {
        // Each resource is disposed on its own, and already disposed ones are skipped. An
        // exception from one does not stop the rest, and a null or empty set does nothing.
        if (mDisposables != null && mDisposables.size() > 0) {
            for (DisposableResource disposable : mDisposables) {
                try {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** The anchor's account (prices) for jid, under the name the call screen uses. */
    public static void loadAnchorInfo(LifecycleTransformer lifecycle, String jid, ApiCallback callback) {
        requestAccountInfo(lifecycle, jid, callback);
    }

    /**
     * Asks the account service about a single target jid, with action set to
     * AppConstants.levelHigh. The callback receives the anchor account of the first result entry,
     * or a failure with "account is null".
     */
    public static void requestAccountInfo(LifecycleTransformer lifecycle, String jid, ApiCallback callback) {
        RequestParams params = RequestParams.create()
                .put("targetJid", new String[]{jid})
                .put("action", Integer.valueOf(AppConstants.levelHigh));
        ApiProvider.requestAccountService(lifecycle, params,
                new AnchorAccountCallback(callback));
    }

    /** The description a demand gift message carries. */
    public static String getDemandGiftDescription() {
        return getDemandGiftDesc();
    }

    /** Whether the description may name the prop: only a prop with a title. */
    public static boolean hasCustomDescription(VPBProp prop) {
        return prop != null && !android.text.TextUtils.isEmpty(prop.title);
    }

    public static String getDemandGiftDesc() {
        // The string is read through the application instance rather than a screen's context.
        return App.instance.getString(R.string.gift_demand_desc);
    }

    public static void requestFirstCall(Callback result, String anchorJid) {
        // The response is checked by VerifyConsumer, and failures go to FirstCallApiCallback; both
        // report to result.
        DataSourceHolder.subscribe(ApiProvider.requestFirstCall(anchorJid),
                new VerifyConsumer(result, 1),
                new FirstCallApiCallback(result));
    }

    /**
     * Decides whether an emoji category must be bought. Users with role 1 and null categories are
     * never locked. Otherwise, a category listed in the account's purchasedEmojis is unlocked, and
     * any other category is locked only when its price is above 0, so a category priced at 0 is
     * always free.
     */
    public static boolean isCategoryLocked(MaterialCategory emojiCategory) {
        SessionManager sessionManager = SessionManager.getInstance();
        UserInfo userInfo = sessionManager.getUserInfoCopy();
        boolean myself = userInfo != null && userInfo.role == 1;
        if (myself) {
            return false;
        }

        if (emojiCategory == null) {
            return false;
        }

        UserAccount account = AccountManager.getInstance().getAccount();
        if (account != null && account.purchasedEmojis != null
                && account.purchasedEmojis.length > 0) {
            for (int categoryId : account.purchasedEmojis) {
                if (emojiCategory.categoryId == categoryId) {
                    return false;
                }
            }
            return emojiCategory.price > 0;
        } else {
            return emojiCategory.price > 0;
        }
    }
}
