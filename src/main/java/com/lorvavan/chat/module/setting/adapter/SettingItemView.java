/*
 * A settings list row on BaseView that shows one String item in the bound layout's text view.
 */
package com.lorvavan.chat.module.setting.adapter;

import android.content.Context;

import app.databinding.SettingItemBinding2;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.mumu.videochat.R;

public class SettingItemView extends BaseView<SettingItemBinding2, String> {

    public SettingItemView(Context context) {
        super(context);
    }

    @Override
    public int getBindLayout() {
        return R.layout.item_setting_view;
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(String settingItem) {
        // mDataBinding comes from BaseView, and the string is set exactly as passed in.
        mDataBinding.textView.setText(settingItem);
    }
}
