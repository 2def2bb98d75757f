/*
 * Supplies the rows of an about screen: each row gets a fresh AboutUsItemView wrapped in an
 * AboutUsViewHolder, and binding hands that view the string stored at the row's position.
 */
package app.about;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.setting.about.adapter.AboutUsItemView;

import app.adapter.BaseListAdapter;

public final class AboutUsAdapter extends BaseListAdapter {

    /**
     * Each holder captures this listener when it is created, so it must be set before the list
     * builds its rows.
     */
    public AboutUsViewHolder.AboutUsListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AboutUsItemView itemView = new AboutUsItemView(parent.getContext());
        AboutUsViewHolder holder = new AboutUsViewHolder(itemView, listener);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AboutUsViewHolder viewHolder = (AboutUsViewHolder) holder;
        AboutUsItemView itemView = (AboutUsItemView) viewHolder.itemView;
        String item = (String) items.get(position);
        itemView.bindData(item);
    }
}
