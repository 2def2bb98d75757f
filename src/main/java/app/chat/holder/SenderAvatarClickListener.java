/*
 * Opens the current user's own profile through BaseMessageBinder.openMyProfile when the sender
 * avatar is tapped, using the tapped view's context.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;

import app.chat.viewtype.BaseMessageBinder;

/**
 * 发送方头像点击事件
 */
public final class SenderAvatarClickListener implements View.OnClickListener {

    public final SendTextItemHolder holder;

    public SenderAvatarClickListener(SendTextItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        BaseMessageBinder.openMyProfile(context);
    }
}
