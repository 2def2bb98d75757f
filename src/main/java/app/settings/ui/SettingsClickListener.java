/*
 * Reports any click to the settings activity as item 0, the position of the cancel-subscription
 * row. The handler must be a SettingActivity.
 */
package app.settings.ui;

import android.view.View;

import com.lorvavan.chat.module.setting.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingItemViewHolder.SettingsActionListener handler;

    public SettingsClickListener(SettingItemViewHolder.SettingsActionListener handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        ((SettingActivity) this.handler).onItemClick(0);
    }
}
