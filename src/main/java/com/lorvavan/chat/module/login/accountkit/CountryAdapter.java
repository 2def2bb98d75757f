/*
 * Lists country regions in a RecyclerView, with one header row before them, so adapter position p
 * maps to list index p - 1. Tapping a region row hands that region to the callback. The header row
 * gets no text and no click handling, and a null or empty list produces no rows, not even the
 * header.
 */
package com.lorvavan.chat.module.login.accountkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.List;

public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<CountryRegionList.CountryRegion> countries;
    public final ItemClickCallback<CountryRegionList.CountryRegion> onItemClick;

    /**
     * The list is kept as passed rather than copied.
     */
    public CountryAdapter(ArrayList<CountryRegionList.CountryRegion> countries, Context context, ItemClickCallback<CountryRegionList.CountryRegion> onItemClick) {
        this.context = context;
        this.countries = countries;
        this.onItemClick = onItemClick;
    }

    // Position 0 is the header row
    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Header rows and region rows share CountryViewHolder; only region rows use its two text
        // views.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.select_top_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.country_region_item_layout, parent, false);
        }
        return new CountryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderView, int position) {
        CountryViewHolder holder = (CountryViewHolder) holderView;
        // The type is derived from the position, the same way getItemViewType does it. For
        // example, position 3 binds countries.get(2).
        int viewType = position == 0 ? 1 : 2;
        if (viewType == 2) {
            final CountryRegionList.CountryRegion region = countries.get(position - 1);

            holder.nameView.setText(region.name);
            holder.codeView.setText(region.code);
            // Each bind attaches a new listener that captures this position's region, so a
            // recycled row reports the region most recently bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null callback, a tap does nothing.
                    if (onItemClick != null) {
                        onItemClick.onItemClick(region);
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // Five countries give six rows, the extra one being the header.
        return (countries == null || countries.isEmpty()) ? 0 : countries.size() + 1;
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView codeView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.country_name);
            codeView = itemView.findViewById(R.id.country_code);
        }
    }
}
