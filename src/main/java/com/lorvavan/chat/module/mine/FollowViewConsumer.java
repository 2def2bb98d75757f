/*
 * Pushes a follow flag into the profile screen: accept casts the incoming value to Boolean and
 * passes it to the follow view of the chat bar on the fragment's UserProfileDetailBinding.
 */
package com.lorvavan.chat.module.mine;

import app.databinding.UserProfileDetailBinding;

import aj.f_2;

public final class FollowViewConsumer implements f_2 {
    public final UserDetailAnchorFragment2 fragment;

    public FollowViewConsumer(UserDetailAnchorFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) throws Exception {
        final Boolean followed = (Boolean) t;
        ((UserProfileDetailBinding) this.fragment.binding).chatBar.setFollowView(followed);
    }
}
