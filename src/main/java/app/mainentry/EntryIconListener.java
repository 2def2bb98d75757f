/*
 * Receives the outcome of the icon image request. On success it posts a task built from this
 * listener and binding onto entryView's message queue; on failure it clears presenter.isShowing,
 * so the entry no longer counts as showing.
 */
package app.mainentry;

import android.graphics.drawable.Drawable;

import app.databinding.ChatEntryBinding;

/**
 * @description: 监听入口图片加载结果
 */

public final class EntryIconListener implements k3.g_2<Drawable> {

    public final EntryIconCallback owner;

    public final ChatEntryBinding binding;

    public EntryIconListener(EntryIconCallback external, ChatEntryBinding binding) {
        this.owner = external;
        this.binding = binding;
    }

    @Override
    public void f(Object resource) {
        final ChatEntryBinding b = binding;
        b.entryView.post(new com.facebook.x_2(11, this, b));
    }

    @Override
    public void j(com.bumptech.glide.load.engine.GlideException e) {
        owner.presenter.isShowing = false;
    }
}
