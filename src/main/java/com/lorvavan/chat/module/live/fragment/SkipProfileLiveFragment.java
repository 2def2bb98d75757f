package com.lorvavan.chat.module.live.fragment;

/**
 * Marks a call screen that doesn't show the peer's profile in its chat bar when the profile
 * loads (LiveVideoChatFragment.onUserProfileLoaded).
 */
public interface SkipProfileLiveFragment {
}
