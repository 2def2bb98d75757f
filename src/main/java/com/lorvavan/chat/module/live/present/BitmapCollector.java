/*
 * Collects bitmaps from several image loads into one list and passes that list to a callback once
 * every load has completed, whether it succeeded or failed. The one-element pending array counts
 * the loads still outstanding.
 */
package com.lorvavan.chat.module.live.present;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.dispatch2.CallbackDispatcher;

import functions.ConsumerAction;

import java.util.ArrayList;
import java.util.List;

import image.ImageTarget;

public final class BitmapCollector extends ImageTarget<Bitmap> {
    public final List bitmaps;
    /**
     * The one-element array shares the remaining count with the caller that created it. The
     * callback fires only when a decrement lands exactly on zero.
     */
    public final int[] pending;
    public final ConsumerAction callback;

    public BitmapCollector(int[] iArr, CallbackDispatcher callbackDispatcher, ArrayList arrayList, String str) {
        super();
        this.pending = iArr;
        this.callback = callbackDispatcher;
        this.bitmaps = arrayList;
    }

    @Override
    public final void onResourceReady(Bitmap obj) {
        Bitmap bitmap = (Bitmap) obj;
        Thread.currentThread().getName();
        this.bitmaps.add(bitmap);
        int i = this.pending[0] - 1;
        this.pending[0] = i;
        // Example: pending starts at 3, two loads succeed and one fails. The third completion
        // brings the count to 0, and the callback receives a list of two bitmaps.
        if (i == 0) {
            try {
                this.callback.accept(this.bitmaps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed load adds nothing but still counts down. The callback can therefore receive fewer
     * bitmaps than were requested, or an empty list.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        int i = this.pending[0] - 1;
        this.pending[0] = i;
        if (i == 0) {
            try {
                this.callback.accept(this.bitmaps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
