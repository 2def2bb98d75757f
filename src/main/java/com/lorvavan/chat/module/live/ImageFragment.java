/*
 * Fragment that shows one image, loading the URL passed in its arguments under "imageUrl" into the
 * binding's image view when the view is initialised.
 */
package com.lorvavan.chat.module.live;

import android.os.Bundle;

import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import base.BaseFragment;
import app.databinding.ImageBinding;

public class ImageFragment extends BaseFragment<ImageBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public final void initView() {
        // Arguments must be set before initView runs, because a null bundle throws at getString.
        Bundle bundle = getArguments();
        String imageUrl = bundle.getString("imageUrl");
        ImageLoader.loadImageSimple(binding.image, imageUrl);
    }
}
