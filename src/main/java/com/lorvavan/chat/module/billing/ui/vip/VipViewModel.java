/*
 * Backs the VIP store. It turns loaded subscription SKUs into `VipSubItem` rows for the plan grid
 * and closes the store after a verified purchase. It also builds the benefit cards.
 * `NewVipSubActivity` sets `activityRef` and `purchaseManager` and registers this model as the
 * manager's listener, so both callbacks arrive here. `loadVipBeans` appends to two lists in
 * matching order: the same index gives a source tab key in `tabKeys` and its card in `beanList`.
 * The nearby entry is added to both only when the preference "is_nearby_visible" is true.
 */
package com.lorvavan.chat.module.billing.ui.vip;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import session.AccountManager;
import session.SessionManager;
import download.DownloadListener;
import download.DownloadTask;
import download.DownloadTaskInfo;
import files.FileDeleteUtils;
import prefs.PreferenceManager;
import purchase.PurchaseListener;
import purchase.PurchaseManager;
import records.PurchaseRecord;
import app.story.StoreEntry;
import app.vip.VipSubItem;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VipViewModel extends ViewModel implements PurchaseListener {

    public PurchaseManager purchaseManager;
    /**
     * The purchased auto-renewing plan found by `onSkusLoaded`; plans with the same month count
     * are hidden in its favour.
     */
    public SkuItem autoRenewSku;
    /**
     * Set by the activity in `init`; read in `onPurchaseVerified` to close it.
     */
    public WeakReference<VideoChatActivity> activityRef;

    private final q_2<Object> stateLiveData = new q_2<>();
    public final q_2<List<Object>> skuLiveData = new q_2<>();
    public final ArrayList<String> tabKeys = new ArrayList<>();
    public final ArrayList<VipBean> beanList = new ArrayList<>();
    /**
     * On completion, compares the downloaded file's MD5 with the VIP video MD5 from the session's
     * main info.
     */
    private final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadFinished(DownloadTask downloadTask) {
            DownloadTaskInfo task = (DownloadTaskInfo) downloadTask;
            String filePath = task.filePath;
            File file = new File(filePath);
            String md5 = FileDeleteUtils.getFileMd5(file.getPath());
            String vipMd5 = SessionManager.getInstance().getMainInfoCopy().vipVideoInfo.videoMd5;
            boolean downloaded = TextUtils.equals(md5, vipMd5);
        }
    };

    @Override
    public void onPurchaseVerified(@Nullable VCProto.IABVerifyResponse response,
                                   boolean needFeedback,
                                   @Nullable PurchaseRecord record,
                                   @Nullable k_2 responseCode) {
        Activity activity = activityRef.get();
        // Only a live activity is closed, and only when no feedback step is needed. It uses the
        // store's exit animation.
        if (LiveUtils.isActivityAlive(activity) && !needFeedback) {
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onSkusLoaded(@NonNull Map<Integer, List<SkuItem>> entrySkusMap) {
        // Only SKUs listed under the subscribe store entry are shown; a missing or empty list
        // leaves the grid as it was.
        List<SkuItem> skuItemList = entrySkusMap.get(StoreEntry.SUBSCRIBE.getValue());
        if (skuItemList == null || skuItemList.isEmpty()) {
            return;
        }
        List<Object> resultItems = new ArrayList<>();
        VCProto.UserAccount account = AccountManager.getInstance().getUserAccount();
        boolean isLifeTime = account != null && account.isLifetimeVip;
        // Lifetime VIP accounts see only the active SKUs, each built with `false` as the second
        // argument, and no auto-renew search is done.
        if (isLifeTime) {
            for (int i = 0; i < skuItemList.size(); i++) {
                if (skuItemList.get(i).isActive()) {
                    VipSubItem subItem = new VipSubItem(skuItemList.get(i), false);
                    resultItems.add(subItem);
                }
            }
            skuLiveData.j(resultItems);
            return;
        }
        int highestMonths = -1;
        // Scans from the end for purchased SKUs. A purchase with more months than any earlier
        // non-renewing one becomes `autoRenewSku` if its "autoRenewing" flag is set, ending the
        // scan. Example: [1m bought, 3m bought+renewing, 12m not bought] → 12m skipped, 3m chosen.
        for (int i = skuItemList.size() - 1; i >= 0; i--) {
            if (skuItemList.get(i).getPurchase() != null) {
                int months = skuItemList.get(i).getMonths();
                if (months > highestMonths) {
                    if (skuItemList.get(i).getPurchase().c.optBoolean("autoRenewing")) {
                        autoRenewSku = skuItemList.get(i);
                        break;
                    } else {
                        highestMonths = months;
                    }
                }
            }
        }
        for (int i = 0; i < skuItemList.size(); i++) {
            SkuItem item = skuItemList.get(i);
            // Inactive SKUs are dropped unless they are the auto-renewing purchase itself.
            boolean filtered = item.isActive() || item == autoRenewSku;
            if (!filtered) {
                continue;
            }
            boolean hasRenewSku = autoRenewSku != null;
            // Continuing the example, any other 3-month SKU is skipped so the renewing 3-month
            // plan is the only one of that length.
            if (hasRenewSku && (item != autoRenewSku && item.getMonths() == autoRenewSku.getMonths())) {
                continue;
            }
            VipSubItem subItem = new VipSubItem(item, true);
            // A row starts selected only if its SKU reports selected and the row is enabled.
            subItem.selected = item.selected() && subItem.enabled;
            resultItems.add(subItem);
        }
        skuLiveData.j(resultItems);
    }

    /**
     * Resource ids for one benefit card: `titleRes` and `descRes` are string resources, `iconRes`
     * is a drawable.
     */
    public static final class VipBean {

        @StringRes
        public final int titleRes;
        @StringRes
        public final int descRes;
        @DrawableRes
        public final int iconRes;

        public VipBean(int titleRes, int descRes, int iconRes) {
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.iconRes = iconRes;
        }
    }

    /**
     * Appends to both lists without clearing them. The order of `tabKeys` adds must match the
     * order of `beanList` adds, or sources would open the wrong card.
     */
    public void loadVipBeans() {
        VipBean vipBean1 = new VipBean(R.string.infinite_like, R.string.infinite_like_con, R.drawable.vip_item_1);
        VipBean vipBean2 = new VipBean(R.string.unlock_show_feature, R.string.unlock_show_feature_con, R.drawable.vip_item_2);
        VipBean vipBean5 = new VipBean(R.string.unlock_near_by, R.string.unlock_near_by_con, R.drawable.vip_item_5);
        VipBean vipBean3 = new VipBean(R.string.free_message, R.string.free_message_con, R.drawable.vip_item_3);
        VipBean vipBean4 = new VipBean(R.string.private_video_s, R.string.private_video_con, R.drawable.vip_item_4);
        VipBean vipBean6 = new VipBean(R.string.super_exposure, R.string.super_exposure_con, R.drawable.vip_item_6);
        VipBean vipBean7 = new VipBean(R.string.who_like_me, R.string.who_like_me_con, R.drawable.vip_item_7);
        VipBean vipBean8 = new VipBean(R.string.customer_filter, R.string.customer_filter_con, R.drawable.vip_item_8);
        VipBean vipBean9 = new VipBean(R.string.premium_logo, R.string.premium_logo_con, R.drawable.vip_item_9);
        // Read once, so the nearby key and card are either both added or both left out, keeping
        // the indexes aligned: 9 entries with nearby, 8 without.
        boolean showNearBy = PreferenceManager.getInstance().getBoolean("is_nearby_visible");
        tabKeys.add("home_page_vip_dialog");
        tabKeys.add("show_vip_dialog");
        if (showNearBy) {
            tabKeys.add("nearby");
        }
        tabKeys.add("free_message_dialog");
        tabKeys.add("private_video");
        tabKeys.add("profile_boost");
        tabKeys.add("like_me_user_click");
        tabKeys.add("vip_screen");
        tabKeys.add("unique_logo");

        beanList.add(vipBean1);
        beanList.add(vipBean2);
        if (showNearBy) {
            beanList.add(vipBean5);
        }
        beanList.add(vipBean3);
        beanList.add(vipBean4);
        beanList.add(vipBean6);
        beanList.add(vipBean7);
        beanList.add(vipBean8);
        beanList.add(vipBean9);
    }

    public final int delayMillis = 1000;
    public long lastVerifyTime = 0L;
}
