package com.lorvavan.chat.module.setting;

import android.view.View;

/**
 * The settings list's click type: a confirm action on a settings row or dialog.
 */
public final class SettingAdapter {

    public interface ItemClickListener extends View.OnClickListener {
    }
}
