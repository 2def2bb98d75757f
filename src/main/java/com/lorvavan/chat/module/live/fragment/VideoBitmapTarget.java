/*
 * Receives the plain cover bitmap for AnchorVideoFragment and sets it on the video cover. It does
 * nothing when the video has no URL. Otherwise the cover is shown only while the video is not yet
 * prepared.
 */
package com.lorvavan.chat.module.live.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;

import image.ImageTarget;

import com.lorvavan.chat.utility.AnimationUtils2;

/**
 * Target of video bitmap
 */
public final class VideoBitmapTarget extends ImageTarget<Bitmap> {
    public final AnchorVideoFragment fragment;

    public VideoBitmapTarget(AnchorVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        Bitmap bitmap = (Bitmap) resource;
        if (!TextUtils.isEmpty(fragment.presenter.videoInfo.videoUrl)) {
            fragment.binding.cover.setImageBitmap(bitmap);
            if (!fragment.isPrepared) {
                //show cover
                AnimationUtils2.setVisible(fragment.binding.cover, true);
            }
        }
    }
}
