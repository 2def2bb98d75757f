/*
 * An Rx consumer at the end of the snapshot pipeline. It casts each emitted object to a Bitmap and
 * passes it to the stored snapshot listener.
 */
package com.lorvavan.chat.module.show.player;

import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;

import com.tencent.rtmp.TXLivePlayer;

public final class SnapshotBitmapConsumer implements Consumer {

    public final TXLivePlayer.ITXSnapshotListener listener;

    public SnapshotBitmapConsumer(TXLivePlayer.ITXSnapshotListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The cast requires the upstream map to emit a Bitmap.
        Bitmap bitmap = (Bitmap) o;
        listener.onSnapshot(bitmap);
    }
}
