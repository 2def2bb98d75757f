package com.lorvavan.chat.module.live.present;

import androidx.fragment.app.FragmentManager;

/**
 * LiveActivity's presenter: holds the activity's fragment manager, where call fragments are
 * looked up by tag.
 */
public final class LivePresenter {
    public final FragmentManager fragmentManager;

    public LivePresenter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
