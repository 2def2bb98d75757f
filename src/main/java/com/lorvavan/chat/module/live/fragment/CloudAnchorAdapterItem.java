/*
 * Binds anchor items to cards of one fixed width in a RecyclerView. Each bind forces the card
 * width and sets a click that hands the item to the callback. When the item has a user, it also
 * fills the photo, name, country flag, country name and last-update text.
 */
package com.lorvavan.chat.module.live.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import chat.anchor.AnchorItem;
import co.weldania.core.dao.User;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;
import app.net.DataSourceHolder;
import databinding.ViewItemCloudAnchorBinding;

public final class CloudAnchorAdapterItem extends BindingItemAdapter<AnchorItem, ViewItemCloudAnchorBinding> {

    /**
     * Width given to every card on bind, overriding whatever the layout set. Height stays
     * wrap_content.
     */
    public final int itemWidth;
    public final ItemClickCallback<AnchorItem> itemClickCallback;

    public CloudAnchorAdapterItem(int itemWidth, ItemClickCallback<AnchorItem> callback) {
        this.itemWidth = itemWidth;
        this.itemClickCallback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_item_cloud_anchor;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<ViewItemCloudAnchorBinding> holder, AnchorItem item) {
        super.onBindViewHolder(holder, item);

        ViewItemCloudAnchorBinding binding = holder.binding;
        // Existing params are cast to RecyclerView.LayoutParams, so another params type would
        // throw here. New params are made only when none are set.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.d.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = itemWidth;
        }
        binding.d.setLayoutParams(layoutParams);

        // The click is bound before the user check, so a card whose item has no user still reports
        // clicks.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(item);
                }
            }
        };
        binding.cardView.setOnClickListener(clickListener);

        User user = item.user;
        // With no user, the bind stops here and the image and text views are not touched.
        if (user == null) {
            return;
        }

        // The first album picture wins over the avatar: albums [a.jpg, b.jpg] show a.jpg, while a
        // null or empty album list falls back to getAvatarURL.
        String url = user.getAlbums() != null && user.getAlbums().size() > 0
                ? (String) user.getAlbums().get(0) : user.getAvatarURL();
        ImageLoader.loadImageSimple(binding.avatarView, url);

        // String.valueOf turns a null name into the text "null" instead of failing.
        String name = String.valueOf(user.getName());
        binding.nameView.setText(name);

        int flagResource = DataSourceHolder.getCountryFlagRes(user.getCountryCode());
        binding.flagView.setImageResource(flagResource);
        String countryName = lk.g_2.y(user.getCountryCode());
        binding.countryNameView.setText(countryName);

        // The last-update value is shown in its plain string form with no formatting.
        String lastUpdate = String.valueOf(item.lastUpdate);
        binding.lastUpdateView.setText(lastUpdate);
    }
}
