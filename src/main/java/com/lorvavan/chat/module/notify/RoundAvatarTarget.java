/*
 * Crops the loaded bitmap to a 38dp circle and places it in the own-avatar slot of a
 * notification's RemoteViews. It never posts anything, so the change shows only if it happens
 * before the notification is posted.
 */
package com.lorvavan.chat.module.notify;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import image.ImageTarget;

public final class RoundAvatarTarget extends ImageTarget<Bitmap> {

    public final RemoteViews views;

    public RoundAvatarTarget(RemoteViews views) {
        this.views = views;
    }

    @Override
    public void onResourceReady(Bitmap bmp) {
        Bitmap roundAvatar = UIHelper.getCroppedBitmap(bmp, DeviceInfo.dpToPx(38));
        views.setImageViewBitmap(R.id.iv_my_avatar, roundAvatar);
    }
}
