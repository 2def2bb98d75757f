/*
 * Anchored popup guiding the home card swipe: once the base constructor has run, its button gets a
 * CardGuideClickListener, which logs the click and closes this holder.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ButtonBarBinding;

import com.mumu.videochat.R;

/**
 * 首页卡片引导的依存窗
 */
public final class CardGuideHolder extends DialogHolder<ButtonBarBinding> {

    public CardGuideHolder(FragmentActivity activity, View anchor) {
        super(activity, anchor);
        binding.button.setOnClickListener(new CardGuideClickListener(this));
    }


    @Override
    public final int getLayoutId() {
        return R.layout.card_guide_layout;
    }

}
