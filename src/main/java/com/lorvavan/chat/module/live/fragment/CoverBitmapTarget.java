/*
 * Receives the blurred cover bitmap for AnchorVideoFragment and puts it into the locked layout's
 * cover. Nothing happens while contentBinding is null. The cover is made visible only if the video
 * is not yet prepared, so a late load does not hide a playing video.
 */
package com.lorvavan.chat.module.live.fragment;

import android.graphics.Bitmap;

import app.databinding.LayoutAnchorVideoLockedBinding;

import image.ImageTarget;

import com.lorvavan.chat.utility.AnimationUtils2;

/**
 * Target of cover bitmap
 */
public final class CoverBitmapTarget extends ImageTarget<Bitmap> {
    public final AnchorVideoFragment fragment;

    public CoverBitmapTarget(AnchorVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        Bitmap bitmap = (Bitmap) resource;
        LayoutAnchorVideoLockedBinding contentBinding = fragment.contentBinding;
        if (contentBinding != null) {
            contentBinding.cover.setImageBitmap(bitmap);
            if (!fragment.isPrepared) {
                //show cover
                AnimationUtils2.setVisible(fragment.contentBinding.cover, true);
            }
        }
    }
}
