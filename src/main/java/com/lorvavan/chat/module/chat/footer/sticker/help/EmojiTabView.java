/*
 * A full-size sticker tab that inflates tab_sticker into itself. It shows the image at a given URL
 * through the binding and covers it with a placeholder view while the tab is locked.
 */
package com.lorvavan.chat.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mumu.videochat.R;

import app.databinding.UrlImageBinding;

public class EmojiTabView extends FrameLayout {

    private UrlImageBinding mBinding;

    public EmojiTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_sticker, this, true);
    }

    /**
     * Sets the image and the lock state together. The placeholder is VISIBLE when locked and GONE
     * otherwise.
     */
    public void bindData(final String imageUrl, boolean isLock) {
        mBinding.setImageUrl(imageUrl);
        mBinding.placeholderView.setVisibility(isLock ? VISIBLE : GONE);
    }

    /**
     * Changes only the lock overlay and leaves the bound image URL as it was.
     */
    public void updateEmojiLock(boolean isLock) {
        mBinding.placeholderView.setVisibility(isLock ? VISIBLE : GONE);
    }
}
