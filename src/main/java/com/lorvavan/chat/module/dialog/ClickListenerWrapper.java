/*
 * Forwards each click unchanged to a setting item's click listener, which is stored as a plain
 * View.OnClickListener and so must be one.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import com.lorvavan.chat.module.setting.SettingAdapter;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ClickListenerWrapper(SettingAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
