/*
 * Feeds the settings list. Position 0 takes its view type from the base adapter and gets the
 * cancel-subscription holder when that type is 0. Every later position is type 1, a text row bound
 * from the adapter's items. Both kinds of holder receive the same action listener.
 */
package app.settings.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;

import com.lorvavan.chat.module.setting.adapter.CancelSubscribeItemView;
import com.lorvavan.chat.module.setting.adapter.SettingItemView;

public final class SettingsAdapter extends BaseListAdapter {

    /**
     * Must be set before holders are created, because each holder keeps the value it was given.
     */
    public SettingItemViewHolder.SettingsActionListener listener;

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {   //the first item show the cancel subscription
            return super.getItemViewType(position);
        }
        return  1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Position 0 is not bound. Every other item must be a String, since it is cast for
        // bindData.
        if (position > 0) {
            ((SettingItemView) holder.itemView).bindData((String) items.get(position));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            CancelSubscribeItemView cancelSubscribeItemView = new CancelSubscribeItemView(parent.getContext());
            return new CancelSubscribeViewHolder(cancelSubscribeItemView, listener);
        }

        return new SettingItemViewHolder(new SettingItemView(parent.getContext()), listener);
    }
}
