/*
 * Receives the caller's loaded avatar for a custom-layout missed-call notification. It puts the
 * avatar in the anchor avatar slot of the prepared RemoteViews and only then posts through
 * NotificationHelper.showNotification, so the notification is never posted before the avatar step
 * has run. The intents, views and params are fixed at construction, and silent is always false, so
 * each post alerts with sound and vibration.
 */
package com.lorvavan.chat.module.notify;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.lorvavan.chat.utility.Callback;
import com.mumu.videochat.R;

import java.util.HashMap;
import java.util.Map;

public final class AnchorAvatarCallback implements Callback<Bitmap> {

    public final PendingIntent deleteIntent;

    public final NotificationHelper helper;

    public final PendingIntent clickIntent;

    public final RemoteViews views;

    public final boolean silent;

    public final Map params;

    public AnchorAvatarCallback(PendingIntent click,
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
    public void onResult(Bitmap bmp) {
        views.setImageViewBitmap(R.id.iv_anchor_avatar, bmp);
        NotificationHelper.showNotification(clickIntent, deleteIntent, views, helper, params, silent);
    }
}
