/*
 * Forwards a dialog's Boolean result unchanged, null included, to
 * LiveVideoChatFragment.respondVipChat.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;

public final class BooleanResultListener implements DialogResultCallback {
    public final LiveVideoChatFragment fragment;

    public BooleanResultListener(LiveVideoChatFragment liveVideoChatFragment) {
        fragment = liveVideoChatFragment;
    }

    @Override
    public final void onResult(Boolean success) {
        fragment.respondVipChat(success);
    }
}
