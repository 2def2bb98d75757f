/*
 * Wraps the cancel-subscription row. Only its tv_cancel_sub view reacts to clicks, through a
 * SettingsClickListener that reports position 0 to the settings activity.
 */
package app.settings.ui;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.lorvavan.chat.module.setting.adapter.CancelSubscribeItemView;
import com.mumu.videochat.R;

import app.adapter.BindingViewHolder;

public final class CancelSubscribeViewHolder extends BindingViewHolder<BaseView> {

    public CancelSubscribeViewHolder(CancelSubscribeItemView v, final SettingItemViewHolder.SettingsActionListener handler) {
        super(v);
        v.findViewById(R.id.tv_cancel_sub).setOnClickListener(new SettingsClickListener(handler));
    }
}
