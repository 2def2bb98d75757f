package com.lorvavan.chat.module.mine;

import android.content.Context;
import android.widget.ImageView;

import com.lorvavan.chat.ui.widgets.BannerLayout;
import com.lorvavan.chat.utility.ImageLoader;

/**
 * Loads the profile banner's pictures (URLs) with the app's image loader.
 */
public final class BannerImageLoader implements BannerLayout.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.loadImageSimple(imageView, String.valueOf(path));
    }
}
