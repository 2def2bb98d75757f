package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.live.fragment.LiveVideoChatFragment;

/** Hands the loaded peer profile to the call screen the presenter drives. */
public final class ProfileLoadedConsumer implements io.reactivex.functions.Consumer<UserProfile> {
    public final VideoChatPresenter presenter;

    public ProfileLoadedConsumer(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserProfile profile) {
        ((LiveVideoChatFragment) presenter.view).onUserProfileLoaded(profile);
    }
}
