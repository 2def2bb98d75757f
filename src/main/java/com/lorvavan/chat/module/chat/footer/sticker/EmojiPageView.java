/*
 * Shows one material category as a four-column grid of 64 dp thumbnails loaded with Glide.
 * bindData flattens the category's groups into a single list and redraws the grid. Each cell's
 * click goes through onItemClick, which checks whether the bound category is locked and routes the
 * tap to the unlock callback or the click callback.
 */
package com.lorvavan.chat.module.chat.footer.sticker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import store.MaterialItem;
import store.MaterialList;

/**
 * One page of a sticker or emoji panel: the materials of one category in a grid. A tap hands the
 * material on to the click callback, or, while the category is locked, the category to the unlock
 * callback.
 */
public class EmojiPageView extends RecyclerView {

    private static final int COLUMNS = 4;

    private final ItemClickCallback<MaterialItem> clickCallback;
    /**
     * Optional; while it is unset, taps on a locked category do nothing.
     */
    private ItemClickCallback<VCProto.MaterialCategory> unlockCallback;
    private final List<MaterialItem> items = new ArrayList<>();
    private VCProto.MaterialCategory category;

    public EmojiPageView(Context context, ItemClickCallback<MaterialItem> clickCallback) {
        super(context);
        this.clickCallback = clickCallback;
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(new PageAdapter());
    }

    public void bindData(MaterialList data) {
        category = data.category;
        items.clear();
        // Groups are joined in order, so groups of 3 and 2 items fill five cells. Null groups
        // leave the grid empty.
        if (data.groups != null) {
            for (List<MaterialItem> group : data.groups) {
                items.addAll(group);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnUnlockClickListener(ItemClickCallback<VCProto.MaterialCategory> unlockCallback) {
        this.unlockCallback = unlockCallback;
    }

    private void onItemClick(MaterialItem item) {
        // The lock is checked on each tap, not at bind time.
        if (LiveUtils.isCategoryLocked(category)) {
            if (unlockCallback != null) {
                unlockCallback.onItemClick(category);
            }
        } else if (clickCallback != null) {
            clickCallback.onItemClick(item);
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Cells fill their column's width at a fixed 64 dp height, and FIT_CENTER keeps each
            // thumbnail's aspect ratio inside the cell.
            int size = DeviceInfo.dpToPx(64);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MaterialItem item = items.get(position);
            ImageView image = (ImageView) holder.itemView;
            // An item without a material hands null to Glide instead of failing here.
            Glide.with(image).load(item.material != null ? item.material.thumbUrl : null).into(image);
            // The listener is set again on each bind, so a recycled cell reports the item it now
            // shows.
            image.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
