/*
 * Forwards a TXLivePlayer snapshot bitmap to the ReportBitmapCallback given at construction; with
 * a null callback the bitmap is dropped.
 */
package com.lorvavan.chat.module.match;

import android.graphics.Bitmap;

import com.lorvavan.chat.ui.widgets.TypedCallback;
import com.tencent.rtmp.TXLivePlayer;

public final class PlayerSnapshotListener implements TXLivePlayer.ITXSnapshotListener {

    public final TypedCallback callback;

    public PlayerSnapshotListener(ReportBitmapCallback callback) { this.callback = callback; }

    @Override
    public void onSnapshot(Bitmap bitmap) {

        if (callback != null) {
            ((ReportBitmapCallback) callback).onBitmapReady(bitmap);
        }
    }
}
