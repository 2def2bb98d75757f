/*
 * When the cover bitmap loads, a stream reduces it to one translucent average color and hands that
 * int to the callback. A stream error reports 0 instead, through ErrorResultConsumer.
 */
package com.lorvavan.chat.module.live;

import android.graphics.Bitmap;

import com.lorvavan.chat.utility.Callback;

import app.net.DataSourceHolder;
import image.ImageTarget;
import operators.MappedStream;

public final class AnchorCoverTarget extends ImageTarget<Bitmap> {
    public final Callback resultCallback;

    public AnchorCoverTarget(Callback callback) {
        this.resultCallback = callback;
    }


    @Override
    public final void onResourceReady(Bitmap resource) {
        // The success and error consumers share resultCallback, so for each loaded bitmap it
        // receives either the color or 0.
        DataSourceHolder.subscribe(new MappedStream<>(io.reactivex.Observable.just(resource),
                        new AverageColorFunction()),
                new IntegerResultConsumer(resultCallback),
                new ErrorResultConsumer(resultCallback));
    }
}
