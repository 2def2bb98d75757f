/*
 * An Rx error consumer for the snapshot pipeline. Whatever the failure, it tells the stored
 * listener onSnapshot(null), so the caller still gets an answer.
 */
package com.lorvavan.chat.module.show.player;

import io.reactivex.functions.Consumer;

import com.tencent.rtmp.TXLivePlayer;

public final class SnapshotErrorConsumer implements Consumer {

    public final TXLivePlayer.ITXSnapshotListener listener;

    public SnapshotErrorConsumer(TXLivePlayer.ITXSnapshotListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        listener.onSnapshot(null);
    }
}
