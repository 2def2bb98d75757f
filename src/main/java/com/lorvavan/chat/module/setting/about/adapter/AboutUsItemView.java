/*
 * A frame layout row for the about-us screen. It inflates its layout into itself once in the
 * constructor, and bindData shows one string in the layout's text view.
 */
package com.lorvavan.chat.module.setting.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.AboutUsItemBinding;

import com.mumu.videochat.R;

public class AboutUsItemView extends FrameLayout {

    private AboutUsItemBinding mBinding;

    public AboutUsItemView(Context context) {
        super(context);
        init();
    }

    // 初始化
    private void init() {
        // The layout is attached to this view right away, so mBinding is set before any call to
        // bindData.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_about_us_view, this, true);
    }

    public void bindData(String text) {
        mBinding.textView.setText(text);
    }
}
