/*
 * Supplies only the layout and binding variable id for sent text messages; all binding work is
 * left to BindingItemAdapter.
 */
package com.lorvavan.chat.module.live.view;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;

public final class SentTextItemBinder extends BindingItemAdapter {

    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_text_item_view;
    }

    @Override
    public final int getVariableId() {
        return 59;
    }
}
