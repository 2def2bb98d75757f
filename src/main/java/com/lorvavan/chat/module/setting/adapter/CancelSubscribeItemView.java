/*
 * An item view for a cancel-subscribe list, built on BaseView with a TextBinding and a String
 * item.
 */
package com.lorvavan.chat.module.setting.adapter;

import android.content.Context;

import app.databinding.TextBinding;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.mumu.videochat.R;

public class CancelSubscribeItemView extends BaseView<TextBinding, String> {

    public CancelSubscribeItemView(Context context) {
        super(context);
    }

    @Override
    public int getBindLayout() {
        // This layout id is the only value this class gives BaseView; init and bindData add
        // nothing.
        return R.layout.item_cancel_subscribe;
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(String item) {

    }
}
