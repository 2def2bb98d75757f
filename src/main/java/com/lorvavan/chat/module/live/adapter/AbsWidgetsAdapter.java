/*
 * Shows a list of items as swipeable pages, with each page a four-column grid RecyclerView. The
 * data field holds one inner list per page. reload replaces those pages and calls
 * notifyDataSetChanged. Because getItemPosition always returns POSITION_NONE, every live page is
 * then destroyed and rebuilt through instantiateItem, which asks the subclass for a grid adapter
 * holding that page's items. Subclasses must supply getAdapter and may override the spacing
 * decoration.
 */
package com.lorvavan.chat.module.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvavan.chat.App;
import com.lorvavan.chat.ui.widgets.GridOffsetDecoration;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.ViewRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsWidgetsAdapter<D> extends PagerAdapter {

    protected Context context;
    /**
     * The outer index is the pager position and its size is the page count, so an empty list shows
     * no pages.
     */
    List<List<D>> data = new ArrayList<>();

    public AbsWidgetsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public float getHeightRatio() {
        return 0.33f;
    }

    public abstract RecyclerView.Adapter getAdapter(List<D> data);

    /**
     * The 4 matches the GridLayoutManager span count set in instantiateItem; the 0dp and 20dp
     * spacings are converted to pixels using the application context.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new GridOffsetDecoration(4,
                DeviceInfo.dpToPxInContext(App.instance, 0),
                DeviceInfo.dpToPxInContext(App.instance, 20),
                true);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is inflated with a null parent, so the root is added to the container
        // explicitly below; that same root is the key object that isViewFromObject and destroyItem
        // later compare against.
        ViewRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recycler, null, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(getAdapter(data.get(position)));
        View view = binding.getRoot();
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * A null argument is ignored and keeps the current pages; the outer list is copied, so the
     * caller adding or removing pages later has no effect here.
     */
    public void reload(List<List<D>> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }
}
