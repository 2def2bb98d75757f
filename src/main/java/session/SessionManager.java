/*
 * Holds the signed-in session's state in one lazily created shared instance: the main info, user
 * info and account info protobuf messages, plus listener sets told when each changes. Main and
 * user info are restored from the byte cache at construction and written back on each save, and a
 * save that equals the stored message does nothing. The onLogin handler fetches main info,
 * registers the push token and loads the profile. Each main info result, even a failed fetch,
 * reschedules the next fetch on the main thread from the server TTL. clearSession saves null into
 * all three messages and tells the logout listeners.
 */
package session;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.home.PaidAccountCallback;
import com.lorvavan.chat.module.notify.NotifyManager;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.DataCache;
import com.lorvavan.chat.utility.LocaleSetter;
import com.lorvavan.chat.utility.WordFilterUtils;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import attribution.AttributionReporter;
import app.config.AppConstants;
import download.DownloadManager;
import download.MaterialCategoryDiff;
import download.MaterialDownloadConsumer;
import event.MessageRequest;
import events.MessageType;
import app.gift.RxTaskHandler;
import handler.ErrorHandler;
import jj.u_2;
import nearby.AvatarLoadCallback;
import app.net.DataSourceHolder;
import app.notification.CallbackDispatcher;
import app.payment2.PaymentChannelManager;
import prefs.PreferenceManager;
import service.ServiceConfig;
import app.viewstate.LoadState;

/**
 * session & info & config manager
 */
public final class SessionManager implements PreferenceManager.ConfigListener {

    /**
     * Created on the first getInstance call; volatile so that other threads see the fully built
     * object under double-checked locking.
     */
    public static volatile SessionManager instance;

    public final NotifyManager notifyManager;
    /** The notification prompt counters; the same object as notifyManager. */
    public final NotifyManager notifyStats;

    /**
     * Set true by onLogin and false by clearSession; while it is false, a push token change is not
     * re-registered.
     */
    public final AtomicBoolean sessionActive = new AtomicBoolean(false);
    /**
     * Holds configCallback, added in the constructor.
     */
    public final LinkedHashSet sessionCallbacks = new LinkedHashSet<>();
    /**
     * Every listener set is a raw LinkedHashSet: it keeps insertion order and ignores duplicates,
     * and elements are cast when notified, so an object of the wrong type throws
     * ClassCastException at that point.
     */
    public final LinkedHashSet logoutListeners = new LinkedHashSet<>();
    /**
     * Each element is cast to UserInfoListener and told in saveUserInfo.
     */
    public final LinkedHashSet userInfoListeners = new LinkedHashSet<>();
    public final LinkedHashSet accountInfoListeners = new LinkedHashSet<>();
    /**
     * Each element is cast to AnimatorEndListener and receives onRoleChanged from
     * notifyRoleChange.
     */
    public final LinkedHashSet roleChangeListeners = new LinkedHashSet<>();
    public final LinkedHashSet mainInfoListeners = new LinkedHashSet<>();
    public final LinkedHashSet extraListeners = new LinkedHashSet<>();
    public int pendingCount = 0;
    /**
     * Used by onLogin to report stored attribution params or to request new ones.
     */
    public final AttributionReporter attributionTracker = new AttributionReporter();
    /**
     * Null until a cache or server response supplies it, and null again after clearSession; the
     * getters hand out copies of it.
     */
    public VCProto.MainInfoResponse mainInfo;
    /**
     * requestAccountInfo does nothing while this is null, because it needs the jid.
     */
    public VCProto.UserInfo userInfo;

    /**
     * Set by UserProfileHandler, and only from a non-null result, so a failed load keeps the
     * earlier profile.
     */
    public UserProfile userProfile;

    public VCProto.AccountInfo accountInfo;
    /**
     * Null and false both make isFlagSet return false.
     */
    public Boolean flag;
    /**
     * Copied from commonConfig.completeUserInfoCheck at construction and in saveMainInfo; saving
     * null main info does not reset it.
     */
    public boolean completeUserInfoRequired = false;
    /**
     * Posted on mainHandler by handleMainInfoResponse. It fetches with no callback, and that fetch
     * posts this task again, which keeps the refresh repeating.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            fetchMainInfo(null);
        }
    };
    /**
     * onLogin marks the session active and fetches main info, passing its sensitive info to the
     * word filter. It then registers the push token, loads the profile and requests payment
     * channels for the stored currency.
     */
    public final EmojiItem configCallback = new EmojiItem() {
        @Override
        public final void onLogin() {
            SessionManager session = SessionManager.this;
            session.sessionActive.set(true);

            session.fetchMainInfo(new Callback() {
                @Override
                public final void onResult(Object o) {
                    VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) o;
                    // The response is null when a fetch fails and nothing is stored, and then null
                    // sensitive info is passed on.
                    WordFilterUtils.requestSensitiveInfo(response == null ? null : response.sensitiveInfo);
                }
            });

            registerPushToken();
            session.loadUserProfile(null);
            PaymentChannelManager.getInstance().requestPaymentChannels(null,
                    PreferenceManager.getInstance().getString("gp_currency"));

            AttributionReporter tracker = session.attributionTracker;
            // Stored non-empty attribution params are reported under the key "attribution";
            // without them, attribution is requested instead.
            if (!TextUtils.isEmpty(PreferenceManager.getInstance().getString("adjust_attribution_params"))) {
                tracker.report("attribution");
            } else {
                tracker.requestAttribution();
            }
        }
    };

    /**
     * Bound to the app's main looper, so refreshTask always runs on the main thread.
     */
    public final Handler mainHandler = new Handler(App.instance.getMainLooper());

    /**
     * Created lazily by getLanguageConfig and then updated in place.
     */
    public LoadState languageConfig;

    public SessionManager() {
        // A corrupt main info cache is printed and leaves mainInfo null. If the cache holds the
        // empty array written for a null message, parsing gives a default message with every field
        // unset, not null.
        try {
            byte[] bytes = DataCache.getInstance().getBytes("main_info_cache");
            if (bytes != null) {
                mainInfo = VCProto.MainInfoResponse.parseFrom(bytes);
            }

            if (mainInfo != null && mainInfo.commonConfig != null) {
                completeUserInfoRequired = mainInfo.commonConfig.completeUserInfoCheck;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Parse errors here are swallowed with no output, leaving userInfo null.
            byte[] bytes = DataCache.getInstance().getBytes("user_info_cache");
            if (bytes != null) {
                userInfo = VCProto.UserInfo.parseFrom(bytes);
            }
        } catch (Exception e) {
        }
        PreferenceManager.getInstance().registerListener(this);
        sessionCallbacks.add(configCallback);

        // Wires the event source and a ReCharge request to SessionRefreshConsumer, which asks for
        // account info again on each item; ErrorLogger gets the errors.
        vi.p_2 flowable = DataSourceHolder.getEventSource().sourceOnMain();
        final MessageRequest request = new MessageRequest(MessageType.ReCharge);
        new jj.k_2<>(flowable, request)
                .k(new SessionRefreshConsumer(this), new ErrorLogger(), cj.a_2.c);

        // Cached main info carries account info, so isVip and the balance reads work before the
        // first network fetch. The listener sets are still empty here, so this only sets the
        // field.
        if (mainInfo != null && mainInfo.accountInfo != null) {
            saveAccountInfo(mainInfo.accountInfo);
        }

        notifyManager = new NotifyManager();
        notifyStats = notifyManager;
    }

    public static boolean isStoryMsgTipEnabled() {
        // Reads the stored field directly rather than a copy.
        final VCProto.MainInfoResponse r = getInstance().mainInfo;
        return r != null && r.enableStoryMSGTip;
    }

    public static SessionManager getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads from both constructing one.
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Real time obtain currentJid.
     */
    public static String getCurrentJid() {
        // Returns "" rather than null when there is no user info or no jid, so callers need no
        // null check.
        VCProto.UserInfo userInfo = getInstance().getUserInfoCopy();
        if (userInfo == null) {
            return "";
        }
        String jid = userInfo.jid;
        if (jid == null) {
            return "";
        }
        return jid;
    }

    public static SessionManager get() {
        return getInstance();
    }

    public static String getCurrentUserJid() {
        return getCurrentJid();
    }

    /** Whether the account has the VIP subscription. */
    public static boolean isSubscribed() {
        return isVip();
    }

    public static boolean isVip() {
        // Reads the stored field directly. It is false while account info or its userAccount is
        // missing.
        VCProto.AccountInfo info = getInstance().accountInfo;
        return info != null && info.userAccount != null && info.userAccount.isVip;
    }

    /** Calls of special users are not recorded for attribution. */
    public static boolean shouldSkipCallRecord() {
        return getInstance().isSpecialUser();
    }

    /** VIP accounts are not shown the countdown offer. */
    public static boolean shouldSkipCountdown() {
        return isVip();
    }

    /**
     * Returns the income of the first rewardSMSInfo entry whose level matches, or 0 when none
     * matches or no main info is stored. Example: entries with levels 1 and 2 and incomes 5 and 9
     * give 9 for level 2 and 0 for level 3.
     */
    public static int getRewardIncome(int level) {
        VCProto.MainInfoResponse mainInfoResponse = getInstance().getMainInfoCopy();
        if (mainInfoResponse != null && mainInfoResponse.rewardSMSInfo != null) {
            for (VCProto.RewardSMSInfo rewardSMSInfo : mainInfoResponse.rewardSMSInfo) {
                if (rewardSMSInfo.level == level) {
                    return rewardSMSInfo.income;
                }
            }
        }
        return 0;
    }

    public static long getServerTime() {
        VCProto.MainInfoResponse mainInfoResponse = getInstance().getMainInfoCopy();
        // The serverTime from the last stored response, not advanced for time since then; 0 when
        // nothing is stored.
        return mainInfoResponse == null ? 0 : mainInfoResponse.serverTime;
    }

    public static boolean isAnchorJid(String jid) {
        // A plain case-sensitive prefix test: "anchor12" is true, while "Anchor12" and null are
        // false.
        return jid != null && jid.startsWith("anchor");
    }

    public static boolean isBlocked() {
        VCProto.MainInfoResponse mainInfoResponse = getInstance().getMainInfoCopy();
        VCProto.BlockInfo block = mainInfoResponse == null ? null : mainInfoResponse.blockInfo;
        return block != null && block.isBlocked;
    }

    public static boolean isSightEnabled() {
        // Defaults to true until saveMainInfo writes the server's sight flag.
        return PreferenceManager.getInstance().getBoolean("is_sight", true);
    }

    public static void registerPushToken() {
        // Does nothing when no token is stored. Otherwise it sends the token with the current
        // locale, a fixed string and a fixed number; completion and errors are both ignored.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getString("fcm_push_token"))) {
            DataSourceHolder.getPushApi()
                    .enablePush(
                            PreferenceManager.getInstance().getString("fcm_push_token"),
                            LocaleSetter.getInstance().getLocale().toString(),
                            "com.mumu.videochat",
                            28)
                    .subscribe(new aj.a_2() {
                        @Override
                        public final void run() throws Exception {
                        }
                    }, new aj.f_2() {
                        @Override
                        public final void accept(Object o) throws Exception {
                            Throwable e = (Throwable) o;
                        }
                    });
        }
    }

    /**
     * Copies each domain and node of the component info into a bundle under its xmpp_ key and
     * hands the bundle to ServiceConfig. A null component info leaves the service config
     * unchanged.
     */
    public static void broadcastComponentInfo(VCProto.ComponentInfo componentInfo) {
        Bundle configBundle;
        if (componentInfo == null) {
            configBundle = null;
        } else {
            configBundle = new Bundle();
            configBundle.putString("xmpp_video_service", componentInfo.hubDomain);
            configBundle.putString("xmpp_push_service", componentInfo.pushDomain);
            configBundle.putString("xmpp_follow_service", componentInfo.followDomain);
            configBundle.putString("xmpp_report_service", componentInfo.reportDomain);
            configBundle.putString("xmpp_upload_service", componentInfo.uploadDomain);
            configBundle.putString("xmpp_help_service", componentInfo.helpDomain);
            configBundle.putString(
                    "xmpp_anchorlist_service", componentInfo.anchorlistDomain);
            configBundle.putString(
                    "xmpp_anchorvideo_service", componentInfo.anchorvideoDomain);
            configBundle.putString(
                    "xmpp_pubsub_service", componentInfo.centerPubsubDomain);
            configBundle.putString("xmpp_pubsub_node", componentInfo.helpNode);
            configBundle.putString("xmpp_gift_service", componentInfo.giftDomain);
            configBundle.putString("xmpp_ejabberd_upload_service", componentInfo.uploadEjabberdFileDomain);
            configBundle.putString("xmpp_pay_help_service", componentInfo.payHelpDomain);
            configBundle.putString("xmpp_user_list_service", componentInfo.userListDomain);
            configBundle.putString("xmpp_trumpet_node", componentInfo.trumpetNode);
        }
        if (configBundle == null) {
            return;
        }
        ServiceConfig.instance.update(configBundle);
    }

    /**
     * Shared by the success and error paths of fetchMainInfo. Only a status 1 response is stored,
     * and its account info is stored even when null, which clears the stored account info.
     */
    public static void handleMainInfoResponse(SessionManager session, VCProto.MainInfoResponse response,
                                              Callback<VCProto.MainInfoResponse> callback) {
        if (response != null && response.status == 1) {
            session.saveMainInfo(response);
            session.saveAccountInfo(response.accountInfo);
            broadcastComponentInfo(response.componentInfo);
        }

        // schedule the next refresh after the server TTL in minutes, 120 by default
        session.mainHandler.removeCallbacks(session.refreshTask);
        // The TTL is read from the stored info, which is the new response after a successful store
        // and the old one otherwise. Example: ttl 30 gives 1,800,000 ms; ttl 0 or no stored info
        // gives 7,200,000 ms.
        session.mainHandler.postDelayed(
                session.refreshTask, TimeUnit.MINUTES.toMillis(
                        session.mainInfo == null || session.mainInfo.ttl <= 0
                                ? 120 : session.mainInfo.ttl));

        // The callback gets the response exactly as passed in, even one that was not stored.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    /**
     * Copies src by serializing it and merging the bytes into the empty dst, so the result shares
     * no objects with src. A null src gives null, and on an IOException src itself is returned,
     * not a copy.
     */
    public static MessageNano mergeNano(ParcelableMessageNano dst, ParcelableMessageNano src) {
        if (src != null) {
            try {
                return MessageNano.mergeFrom(dst, MessageNano.toByteArray(src));
            } catch (IOException e) {
                e.printStackTrace();
                return src;
            }
        }
        return src;
    }

    /**
     * Synchronized on this manager, which is also the lock held while listeners are notified, so
     * another thread cannot change a set during notification. Null is ignored, and adding a
     * listener twice has no effect.
     */
    public final synchronized void addMainInfoListener(final MainInfoListener listener) {
        if (listener != null) {
            mainInfoListeners.add(listener);
        }
    }

    public final synchronized void removeMainInfoListener(MainInfoListener listener) {
        if (listener != null) {
            mainInfoListeners.remove(listener);
        }
    }

    public final synchronized void removeUserInfoListener(UserInfoListener listener) {
        if (listener != null) {
            userInfoListeners.remove(listener);
        }
    }

    public final synchronized void addAccountInfoListener(AccountInfoListener listener) {
        if (listener != null) {
            accountInfoListeners.add(listener);
        }
    }

    public final synchronized void removeAccountInfoListener(AccountInfoListener listener) {
        if (listener != null) {
            accountInfoListeners.remove(listener);
        }
    }

    public final void addListener(MainInfoListener listener) {
        addMainInfoListener(listener);
    }

    public final void removeListener(MainInfoListener listener) {
        removeMainInfoListener(listener);
    }

    public final void addAccountListener(AccountInfoListener listener) {
        addAccountInfoListener(listener);
    }

    public final void removeAccountListener(AccountInfoListener listener) {
        removeAccountInfoListener(listener);
    }

    /**
     * Despite the name, this registers with the account info listeners, not userInfoListeners.
     */
    public final void addUserListener(AccountInfoListener listener) {
        addAccountInfoListener(listener);
    }

    public final void removeUserListener(AccountInfoListener listener) {
        removeAccountInfoListener(listener);
    }

    /** Takes a locally changed account info (balance after a paid send) and always tells the listeners. */
    public final void updateAccountInfo(VCProto.AccountInfo accountInfoResponse) {
        accountInfo = accountInfoResponse;
        synchronized (this) {
            for (Object accountInfoListener : accountInfoListeners) {
                ((AccountInfoListener) accountInfoListener).onChange(accountInfo);
            }
        }
    }

    public final void refreshAccount(PaidAccountCallback callback) {
        requestAccountInfo(callback);
    }

    public final void logout() {
        clearSession();
    }

    public final VCProto.MainInfoResponse getMainInfo() {
        // Returns a copy, so changing it leaves the stored info untouched.
        return getMainInfoCopy();
    }

    public final VCProto.AccountInfo getAccountInfo() {
        return getAccountInfoCopy();
    }

    /** The free messages the account has left. */
    public final int getFreeMessagesLeft() {
        // 0 when there is no account info or no userAccount.
        VCProto.AccountInfo info = accountInfo;
        return info == null || info.userAccount == null ? 0 : info.userAccount.freeMsgsBalance;
    }

    /** The user may call without coins: the free (non-match) call flag of the free-call status. */
    public final boolean isSpecialUser() {
        return isFlagSet();
    }

    /**
     * Returns without calling the callback when no user info is stored. Otherwise it asks for the
     * current jid's account; AccountResponseHandler stores a status 1 result, and both handlers
     * report to the callback.
     */
    public final void requestAccountInfo(final PaidAccountCallback callback) {
        if (userInfo == null) {
            return;
        }
        DataSourceHolder.subscribe(
                ApiProvider.requestAccountService(
                        RequestParams.create()
                                .put("targetJid", new String[]{userInfo.jid})
                                .put("action", AppConstants.levelLow)),
                new AccountResponseHandler(this, callback),
                new AccountErrorHandler(callback));
    }

    /**
     * An equal message skips every step, so repeated identical fetches write no preferences or
     * cache and call no listeners. Otherwise the server flags go to preferences, then the field,
     * cache, listeners, call manager client IP and monitor settings are updated.
     */
    public final void saveMainInfo(VCProto.MainInfoResponse mainInfoResponse) {
        if (MessageNano.messageNanoEquals(mainInfo, mainInfoResponse)) {
            return;
        }

        if (mainInfoResponse != null) {
            PreferenceManager.getInstance().putBoolean("is_test_mode_new", mainInfoResponse.jilyTab);
            PreferenceManager.getInstance().putBoolean("is_sight", mainInfoResponse.sight);
            PreferenceManager.getInstance().putBoolean("is_show_vip_recommend", mainInfoResponse.isShowVipRecommend);
            // The server interval is in minutes and is stored in milliseconds: 30 becomes
            // 1,800,000.
            PreferenceManager.getInstance().putLong(TimeUnit.MINUTES.toMillis(mainInfoResponse.showVipIntervalTime),
                    "vip_recommend_internal_time");
            PreferenceManager.getInstance().putBoolean("is_vip_internal_time_enable", mainInfoResponse.isVipIntervalTimeEnable);
            if (mainInfoResponse.commonConfig != null) {
                PreferenceManager.getInstance().putBoolean("is_show_tab_enabled", mainInfoResponse.commonConfig.enableShowTab);
                completeUserInfoRequired = mainInfoResponse.commonConfig.completeUserInfoCheck;
            }
            PreferenceManager.getInstance().putBoolean("is_nearby_visible", mainInfoResponse.enableNearby);
        }

        mainInfo = mainInfoResponse;

        // A null message is cached as an empty byte array.
        DataCache
                .getInstance()
                .putBytes(
                        "main_info_cache",
                        mainInfo == null ? new byte[0] : MessageNano.toByteArray(mainInfo));

        synchronized (this) {
            // A throwing listener stops the loop for the listeners after it. The exception is
            // caught, so the client IP and monitor steps still run.
            try {
                for (Object mainInfoListener : mainInfoListeners) {
                    ((MainInfoListener) mainInfoListener).onMainInfoChanged(mainInfoResponse);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        XMPPCallManager manager = XMPPCallManager.shared();
        VCProto.MainInfoResponse clientInfo = mainInfo;
        // After clearSession the call manager receives a null client IP.
        manager.setClientIP(clientInfo == null ? null : clientInfo.clientIp);

        if (mainInfoResponse != null) {
            // Without autoReport, the earlier monitor settings are kept. Each value is written
            // through its own editor with apply, which saves to disk asynchronously.
            if (mainInfoResponse.autoReport != null) {
                PreferenceManager.getInstance()
                        .preferences
                        .edit()
                        .putString(
                                "main_monitor_status", mainInfoResponse.autoReport.enable ? "on" : "off")
                        .apply();
                PreferenceManager.getInstance()
                        .preferences
                        .edit()
                        .putInt("main_monitor_interval", mainInfoResponse.autoReport.interval)
                        .apply();
                PreferenceManager.getInstance()
                        .preferences
                        .edit()
                        .putInt("main_monitor_quality", mainInfoResponse.autoReport.quality)
                        .apply();
                PreferenceManager.getInstance()
                        .preferences
                        .edit()
                        .putInt("main_monitor_firstframe", mainInfoResponse.autoReport.firstFrame)
                        .apply();
            }
        }
    }

    /**
     * Has the same equality skip and caching as saveMainInfo. Here an exception from a listener is
     * not caught, so it reaches the caller and the role check is skipped.
     */
    public final void saveUserInfo(VCProto.UserInfo userInfoResponse) {

        if (MessageNano.messageNanoEquals(userInfo, userInfoResponse)) {
            return;
        }

        VCProto.UserInfo previousUserInfo = userInfo;
        userInfo = userInfoResponse;
        DataCache
                .getInstance()
                .putBytes(
                        "user_info_cache",
                        userInfo == null ? new byte[0] : MessageNano.toByteArray(userInfo));
        synchronized (this) {
            for (Object userInfoListener : userInfoListeners) {
                UserInfoListener userInfoListener1 = (UserInfoListener) userInfoListener;
                userInfoListener1.onUserInfoChanged(userInfoResponse);
            }
        }

        // Runs after userInfo has already been replaced, so the role is compared with the previous info.
        notifyRoleChange(previousUserInfo, userInfoResponse);
    }

    /**
     * On a real change, listeners receive the new stored value, which may be null.
     */
    public final void saveAccountInfo(VCProto.AccountInfo accountInfoResponse) {
        if (MessageNano.messageNanoEquals(accountInfo, accountInfoResponse)) {
            return;
        }

        accountInfo = accountInfoResponse;
        synchronized (this) {
            for (Object accountInfoListener : accountInfoListeners) {
                AccountInfoListener accountInfoListener1 = (AccountInfoListener) accountInfoListener;
                accountInfoListener1.onChange(accountInfo);
            }
        }
    }

    public final boolean hasPaymentHistoryUrl() {
        return mainInfo != null && !TextUtils.isEmpty(mainInfo.paymentHistoryUrl);
    }

    public final boolean isFlagSet() {
        return this.flag != null && this.flag.booleanValue();
    }

    public final void clearSession() {
        // Clears in user, main, account order, which also clears both caches and notifies each
        // listener set. Because the new user info is null, no role change is reported.
        saveUserInfo(null);
        saveMainInfo(null);
        saveAccountInfo(null);
        // Drops the payment channel manager's cached response, key and last request time.
        PaymentChannelManager paymentChannelManager = PaymentChannelManager.getInstance();
        paymentChannelManager.response = null;
        paymentChannelManager.channelKey = null;
        paymentChannelManager.lastRequestTime = 0L;
        synchronized (this) {
            // The session is marked inactive first, so a token change after this point no longer
            // re-registers.
            sessionActive.set(false);
            for (Object sessionListener : logoutListeners) {
                LogoutListener logoutListener = (LogoutListener) sessionListener;
                logoutListener.onLogout();
            }
        }
    }

    /**
     * Fetches the free-call status; the result goes to a CallbackDispatcher built with this
     * manager and 21, and RxTaskHandler is the other handler.
     */
    public final void loadFreeCallStatus() {
        ApiProvider.requestFreeCall()
                .m(uj.a_2.c)
                .j(xi.a_2.a())
                .k(new CallbackDispatcher(this, 21),
                        new RxTaskHandler(0), cj.a_2.c);
    }

    public final synchronized void addAccountInfoListenerIfPresent(AccountInfoListener listener) {
        if (listener != null) {
            accountInfoListeners.add(listener);
        }
    }

    /**
     * On success, a material category diff may start, and then handleMainInfoResponse stores the
     * result and reschedules. On error it gets the stored copy, so the callback still receives the
     * last known info or null, and the refresh is still rescheduled.
     */
    public final void fetchMainInfo(final Callback<VCProto.MainInfoResponse> callback) {
        DataSourceHolder.subscribe(ApiProvider.requestMainInfo(),
                new aj.f_2() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) o;
                        DownloadManager downloadManager = DownloadManager.getInstance();
                        SessionManager session = SessionManager.this;
                        // Read before the new response is stored, so the diff compares the old
                        // categories with the new ones.
                        VCProto.MainInfoResponse currentResponse = session.getMainInfoCopy();

                        try {
                            // material categories are compared only when both the new and the stored info are valid
                            if (response != null && response.status == 1
                                    && currentResponse != null && currentResponse.status == 1) {
                                VCProto.MaterialCategory[] newCategories = response.materialCategories;
                                VCProto.MaterialCategory[] currentCategories = currentResponse.materialCategories;
                                u_2 source = vi.p_2.i(DownloadManager.getStoragePath());
                                MaterialCategoryDiff task = new MaterialCategoryDiff(downloadManager, newCategories, currentCategories);
                                DataSourceHolder.subscribe(new jj.v_2<>(source, task),
                                        new MaterialDownloadConsumer(),
                                        new ErrorHandler());
                            }
                        } catch (Exception e) {
                            // A failure while setting up the diff is printed and does not stop the
                            // response from being handled.
                            e.printStackTrace();
                        }
                        handleMainInfoResponse(session, response, callback);
                    }
                },
                new ErrorHandler() {
                    @Override
                    public final void accept(Throwable e) throws Exception {
                        SessionManager session = SessionManager.this;
                        handleMainInfoResponse(session, session.getMainInfoCopy(), callback);
                    }
                });
    }

    /**
     * Always false while the server check is off. Otherwise it is true when the avatar status is
     * neither 2 nor 3, when the nickname status is 1, or when the birthday is empty. Example:
     * avatar 2, nickname 0 and a birthday give false, while avatar 1 gives true. The response must
     * be non-null when the check is on.
     */
    public final boolean needsPersonalInfoCompletion(VCProto.GetManualPersonalInfoV2Response response) {
        if (!completeUserInfoRequired) {
            return false;
        }
        if (response.avatarUrlStatus != 2
                && response.avatarUrlStatus != 3) {
            return true;
        }
        if (response.nickNameStatus == 1) {
            return true;
        }
        return TextUtils.isEmpty(response.birthday);
    }

    public final void notifyRoleChange(VCProto.UserInfo previousUserInfo, VCProto.UserInfo newUserInfo) {
        // Fires only when both infos exist and the role differs, so a first login (previous info
        // null) and a logout (new info null) fire nothing.
        if (previousUserInfo == null || newUserInfo == null || newUserInfo.role == previousUserInfo.role) {
            return;
        }
        synchronized (this) {
            for (Object roleChangeListener : roleChangeListeners) {
                AnimatorEndListener animatorEndListener = (AnimatorEndListener) roleChangeListener;
                animatorEndListener.onRoleChanged();
            }
        }
    }

    public final String getManagerJid() {
        // Returns "" only when main info or work info is missing; a present work info's managerJid
        // is returned as it is.
        VCProto.MainInfoResponse mainInfoResponse = mainInfo;
        VCProto.WorkInfo workInfo =
                mainInfoResponse != null
                        ? mainInfoResponse.workInfo
                        : null;
        return (workInfo != null)
                ? workInfo.managerJid
                : "";
    }

    public final VCProto.MainInfoResponse getMainInfoCopy() {
        // Null when no main info is stored.
        return (VCProto.MainInfoResponse)
                mergeNano(new VCProto.MainInfoResponse(), mainInfo);
    }

    public final int getFreeMsgCount() {
        VCProto.MainInfoResponse mainInfoResponse = getMainInfoCopy();
        // This is the main info's freeMsgs, not the account's freeMsgsBalance returned by
        // getFreeMessagesLeft.
        return mainInfoResponse != null ? mainInfoResponse.freeMsgs : 0;
    }

    public final VCProto.UserInfo getUserInfoCopy() {
        return (VCProto.UserInfo) mergeNano(new VCProto.UserInfo(), userInfo);
    }

    public final VCProto.AccountInfo getAccountInfoCopy() {
        return (VCProto.AccountInfo) mergeNano(new VCProto.AccountInfo(), accountInfo);
    }

    /**
     * Returns the same LoadState on every call, refreshed from main info: page from
     * ulpconfig.match, pageSize from show and enabled from enableUpdateUserLanguage. Missing
     * config leaves the last values in place.
     */
    public final LoadState getLanguageConfig() {
        if (languageConfig == null) {
            languageConfig = new LoadState();
        }

        if (mainInfo != null
                && mainInfo.commonConfig != null
                && mainInfo.commonConfig.ulpconfig != null) {
            languageConfig.page = mainInfo.commonConfig.ulpconfig.match;
            languageConfig.pageSize = mainInfo.commonConfig.ulpconfig.show;
        }

        if (mainInfo != null && mainInfo.commonConfig != null) {
            languageConfig.enabled = mainInfo.commonConfig.enableUpdateUserLanguage;
        }

        return languageConfig;
    }

    public final void getMainInfoAsync(final Callback<VCProto.MainInfoResponse> callback) {
        VCProto.MainInfoResponse response = getMainInfoCopy();
        // A stored status 1 copy answers at once; anything else triggers a fetch that calls back
        // later, also on failure. The callback must not be null, since the cached path calls it
        // without a check.
        if (response != null && response.status == 1) {
            callback.onResult(response);
            return;
        }
        fetchMainInfo(callback);
    }

    @Override
    public final void onConfigurationChange(PreferenceManager.ConfigChange<?> change) {
        // Only a token change during an active session re-registers here; onLogin registers the
        // stored token itself.
        if (change.key.equals("fcm_push_token") && sessionActive.get()) {
            registerPushToken();
        }
    }

    public final void loadUserProfile(final AvatarLoadCallback callback) {
        // Uses the current jid, "" when none is known. UserProfileHandler stores and reports the
        // result, and VoidResultListener, the third handler, gets the same manager and callback.
        u_2 source = vi.p_2.i(getCurrentJid());
        CallManager mapper = new CallManager();
        DataSourceHolder.subscribe(
                new jj.v_2<>(source, mapper),
                new UserProfileHandler(this, callback),
                new VoidResultListener(this, callback));
    }
}
