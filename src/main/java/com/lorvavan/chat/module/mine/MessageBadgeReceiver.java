/*
 * Listens for a local broadcast on behalf of UserDetailAnchorFragment and updates the fragment's
 * tag row from the session flag each time it fires.
 */
package com.lorvavan.chat.module.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.UserProfileDetailBinding;

import session.SessionManager;

class MessageBadgeReceiver extends BroadcastReceiver {
    public final UserDetailAnchorFragment fragment;

    public MessageBadgeReceiver(UserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The broadcast can arrive when the fragment has no binding, so nothing is touched then.
        // The tag row is hidden while the session flag is set and shown otherwise.
        if (fragment.binding != null) {
            ((UserProfileDetailBinding) fragment.binding).tagLayout.setVisibility(SessionManager.getInstance().isFlagSet() ? View.GONE : View.VISIBLE);
        }
    }
}
