/*
 * Receives the caller's profile requested in RingConnectingFragment.initView and shows it on the
 * ring screen and in the call fragment. A failed request, or a result that converts to null,
 * leaves both unchanged.
 */
package com.lorvavan.chat.module.live.fragment;

import co.weldania.core.dao.User;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;

public final class UserProfileCallback implements ApiCallback {
    public final RingConnectingFragment fragment;

    public UserProfileCallback(RingConnectingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to User before conversion.
        UserProfile userProfile = UserProfile.convert((User) result);
        if (userProfile != null) {
            int state = RingConnectingFragment.DEFAULT_STATE;
            // Checked apart from callFragment, so the call fragment still gets the profile when
            // the ring's binding is null.
            if (fragment.binding != null) {
                fragment.binding.setUserProfile(userProfile);
                ImageLoader.loadImage(fragment.binding.avatar, userProfile.getAvatarUrl());
                ImageLoader.loadImageSimple(fragment.binding.image, UIHelper.getRandomImage(userProfile));
            }
            final VideoChatFragment callFragment = fragment.callFragment;
            if (callFragment != null) {
                callFragment.onUserProfileLoaded(userProfile);
            }
        }
    }

    @Override
    public final void onFail(String msg) {
    }
}
