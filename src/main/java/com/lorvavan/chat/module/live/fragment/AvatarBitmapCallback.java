/*
 * Receives a loaded bitmap and shows it in the bottom sheet's avatar image of the given video chat
 * fragment. It does nothing if that fragment's binding is already null.
 */
package com.lorvavan.chat.module.live.fragment;

import android.graphics.Bitmap;

import app.databinding.VideoChatBinding;

public final class AvatarBitmapCallback extends l3.h_2<Bitmap> {
    public final VideoChatFragment fragment;

    public AvatarBitmapCallback(VideoChatFragment videoChatFragment) {
        fragment = videoChatFragment;
    }

    @Override
    public final void b(Bitmap resource) {
        VideoChatBinding binding = fragment.binding;
        if (binding != null) {
            binding.bottomSheet.avatarImage.setImageBitmap(resource);
        }
    }
}
