/*
 * Holds one ordinary settings row and forwards a click on the whole row, with the row's layout
 * position, to the settings activity.
 */
package app.settings.ui;

import android.view.View;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.lorvavan.chat.module.setting.SettingActivity;
import com.lorvavan.chat.module.setting.adapter.SettingItemView;

import app.adapter.BindingViewHolder;

public final class SettingItemViewHolder extends BindingViewHolder<BaseView> implements View.OnClickListener {

    public final SettingsActionListener listener;

    public SettingItemViewHolder(SettingItemView v, SettingsActionListener listener) {
        super(v);
        v.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            // Rows built for positions above 0 report 1 and up, which matches the index of their
            // text in the adapter's items. A null listener makes the click do nothing; any other
            // listener must be a SettingActivity.
            int position = getLayoutPosition();
            ((SettingActivity) this.listener).onItemClick(position);
        }

    }

    /**
     * Declares no methods; the holders cast it to SettingActivity to call onItemClick.
     */
    public interface SettingsActionListener {}
}
