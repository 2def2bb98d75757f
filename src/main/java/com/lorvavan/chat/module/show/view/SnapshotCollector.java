/*
 * Collects one player snapshot into lists shared by every collector of the same snapshot request.
 * The shared one-element counter holds the number of outstanding slots. Whichever callback brings
 * it to zero hands the collected ids and bitmaps to the report dialog.
 */
package com.lorvavan.chat.module.show.view;

import android.graphics.Bitmap;

import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;

import app.dispatch2.CallbackDispatcher;

public final class SnapshotCollector implements TXLivePlayer.ITXSnapshotListener {

    public final String jid;
    public final ArrayList jids;
    public final ArrayList bitmaps;
    public final int[] remaining;
    public final WindowsView.SnapshotCallback callback;

    public SnapshotCollector(String jid, ArrayList jids, ArrayList bitmaps,
                             int[] remaining, WindowsView.SnapshotCallback callback) {
        this.jid = jid;
        this.jids = jids;
        this.bitmaps = bitmaps;
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public void onSnapshot(Bitmap bitmap) {
        // A null bitmap still counts down but adds nothing, so the id and bitmap lists stay the
        // same length.
        if (bitmap != null) {
            jids.add(jid);
            bitmaps.add(bitmap);
        }
        if (--remaining[0] == 0) {
            ((CallbackDispatcher) callback).showReportDialog(jids, bitmaps);
        }
    }
}
