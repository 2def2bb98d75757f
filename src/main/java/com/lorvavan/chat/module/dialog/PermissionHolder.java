/*
 * Anchored popup asking for the camera permission. The camera button requests it through
 * CameraPermissionClickListener, and the not-now button logs and closes through
 * PermissionNotNowListener. When match data is given, a rounded avatar picked from the match's
 * profile is shown.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import databinding.PermissionBinding;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

public final class PermissionHolder extends DialogHolder<PermissionBinding> {

    public PermissionHolder(FragmentActivity activity,
                            View anchor,
                            VCProto.MatchAnchorItem data) {
        super(activity, anchor);
        binding.cameraButton.setOnClickListener(new CameraPermissionClickListener(this));
        binding.notNowButton.setOnClickListener(new PermissionNotNowListener(this));

        // The head image is the first album entry, or vcard.avatarUrl if there is none, or the
        // empty string when vcard is null. Null data skips image loading entirely.
        if (data != null) {
            String headUrl = "";
            if (data.vcard != null && data.vcard.albums != null && data.vcard.albums.length > 0) {
                headUrl = data.vcard.albums[0];
            } else {
                if (data.vcard != null)
                    headUrl = data.vcard.avatarUrl;
            }
            ImageLoader.loadRoundedCornerImage(binding.avatarImage, headUrl, R.drawable.default_head_bg, 60, 3);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.permission_layout;
    }
}
