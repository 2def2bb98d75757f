/*
 * Follows the same flow as the unblurred avatar callback and is used for the like-me layout: the
 * caller's avatar goes into the anchor avatar slot of the prepared RemoteViews, then the
 * notification is posted via NotificationHelper.showNotification with silent false. The difference
 * lies in onResult, which picks either the original bitmap or a blurred copy.
 */
package com.lorvavan.chat.module.notify;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import session.SessionManager;

import java.util.HashMap;
import java.util.Map;

public final class BlurAnchorAvatarCallback implements Callback<Bitmap> {

    public final PendingIntent deleteIntent;

    public final NotificationHelper helper;

    public final PendingIntent clickIntent;

    public final RemoteViews views;

    public final Map params;

    public final boolean silent;

    public BlurAnchorAvatarCallback(PendingIntent click,
                                    PendingIntent delete,
                                    RemoteViews views,
                                    NotificationHelper helper,
                                    HashMap para) {
        this.helper = helper;
        this.views = views;
        this.clickIntent = click;
        this.deleteIntent = delete;
        this.silent = false;
        params = para;
    }

    @Override
    public void onResult(Bitmap origin) {
        // 条件不满足时显示模糊头像
        boolean isCurrentCallBack = (SessionManager.getInstance().userProfile != null) && androidx.activity.o_2.l();
        Bitmap blurBmp = isCurrentCallBack ? origin : UIHelper.getBlurBitmap(origin);
        views.setImageViewBitmap(R.id.iv_anchor_avatar, blurBmp);
        NotificationHelper.showNotification(clickIntent, deleteIntent, views, helper, params, silent);
    }
}
