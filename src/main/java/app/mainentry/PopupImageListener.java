/*
 * Receives the outcome of the popup image request. On success it posts a task built from the
 * binding onto imageView's message queue; on failure it clears presenter.isShowing, as the icon
 * listener does.
 */
package app.mainentry;

import android.graphics.drawable.Drawable;

import app.databinding.EntryPopupBinding;

/**
 * @description: 弹框图片加载监听
 */

public final class PopupImageListener implements k3.g_2<Drawable> {
    public final EntryCallback owner;

    public final EntryPopupBinding binding;

    public PopupImageListener(EntryCallback external, EntryPopupBinding binding) {
        this.owner = external;
        this.binding = binding;
    }

    @Override
    public void f(Object resource) {
        EntryPopupBinding b = binding;
        b.imageView.post(new androidx.appcompat.app.i_2(b, 18));
    }

    @Override
    public void j(com.bumptech.glide.load.engine.GlideException e) {
        owner.presenter.isShowing = false;
    }
}
