package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import co.weldania.core.types.AnchorVideoInfo;

/**
 * The anchor's videos on the detail page: a grid of square covers, three to a row, as tall as its
 * rows (it sits in the page's scroll view). A tap reports the video's position to the item click
 * listener.
 */
public class DetailVideoView extends GridView {
    private static final int COLUMNS = 3;
    private final List<AnchorVideoInfo> videos = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cover = (ImageView) convertView;
            if (cover == null) {
                cover = new ImageView(parent.getContext());
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            int size = getColumnWidth() > 0 ? getColumnWidth() : AbsListView.LayoutParams.WRAP_CONTENT;
            cover.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            Glide.with(parent.getContext()).load(videos.get(position).coverUrl).into(cover);
            return cover;
        }
    };

    public DetailVideoView(Context context) {
        this(context, null);
    }

    public DetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMNS);
        int gap = (int) (getResources().getDisplayMetrics().density * 4);
        setHorizontalSpacing(gap);
        setVerticalSpacing(gap);
        setAdapter(adapter);
    }

    public void setData(List<AnchorVideoInfo> data) {
        videos.clear();
        if (data != null) {
            videos.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with unbounded height so that all rows show inside the scroll view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
