/*
 * Bridges the asynchronous avatar load in dispatchCallerNotify to showMessageNotification. The
 * loaded bitmap becomes the large icon, and the params map captured at construction supplies the
 * title, text, extras and id; silent is always false.
 */
package com.lorvavan.chat.module.notify;

import android.graphics.Bitmap;

import com.lorvavan.chat.utility.Callback;

import java.util.Map;

public final class NotifyAvatarCallback implements Callback<Bitmap> {

    public final NotificationHelper helper;

    public final Map params;

    public final boolean silent;

    public NotifyAvatarCallback(NotificationHelper helper, Map data) {
        this.helper = helper;
        this.params = data;
        this.silent = false;
    }

    @Override
    public void onResult(Bitmap bmp) {
        NotificationHelper.showMessageNotification(params, bmp, silent);
    }
}
