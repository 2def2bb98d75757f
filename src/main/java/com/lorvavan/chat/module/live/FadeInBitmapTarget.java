/*
 * Image-load target that shows the loaded bitmap in imageView. It uses LiveUtils.fadeInImage,
 * which runs a 300 ms alpha fade up from fully transparent.
 */
package com.lorvavan.chat.module.live;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import image.ImageTarget;

public final class FadeInBitmapTarget extends ImageTarget<Bitmap> {
    public final ImageView imageView;

    public FadeInBitmapTarget(FragmentActivity activity, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap resource) {
        // No placeholder bitmap is passed.
        LiveUtils.fadeInImage(imageView, null, resource);
    }
}
