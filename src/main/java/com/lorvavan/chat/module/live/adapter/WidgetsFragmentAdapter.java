/*
 * Pages one VideoWidgetsFragment per PropList category. Each fragment's arguments hold a copy of
 * that category's groups, the video-view flag and the user gift id, and the click callback is set
 * on the fragment directly. Page titles come from the category names. Because getItemPosition
 * returns POSITION_NONE, reloadData rebuilds every page, so isVideoView and setClickListener only
 * reach fragments created after they are called.
 */
package com.lorvavan.chat.module.live.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvavan.chat.module.live.fragment.VideoWidgetsFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;

import store.PropList;

import java.util.ArrayList;
import java.util.List;

public class WidgetsFragmentAdapter extends FragmentStatePagerAdapter {
    List<PropList> data = new ArrayList<>();
    private ItemClickCallback<VCProto.VPBProp> clickListener;
    private String userGiftID;
    private boolean isVideoView = false;

    public WidgetsFragmentAdapter(@NonNull FragmentManager fm, String userGiftID) {
        super(fm);
        this.userGiftID = userGiftID;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the data range leaves this null, and null is what getItem returns.
        VideoWidgetsFragment fragment = null;
        if (position >= 0 && position < data.size()) {
            // The groups are copied into an ArrayList so they can be placed in the Bundle as a
            // Serializable.
            ArrayList props = new ArrayList(data.get(position).groups);
            fragment = new VideoWidgetsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", props);
            bundle.putBoolean("source", isVideoView);
            bundle.putString("user_gift_Id", userGiftID);
            fragment.setArguments(bundle);
        }
        // The callback goes straight onto the fragment's field instead of into the Bundle, because
        // a callback is not a Bundle value.
        if (fragment != null) fragment.propsListView = clickListener;
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // An out-of-range position or a null entry gives an empty title instead of throwing.
        if (position >= 0 && position < data.size()) {
            PropList propList = data.get(position);
            if (propList != null) {
                return data.get(position).category.categoryName;
            }
        }
        return "";
    }

    public void isVideoView(boolean isVideoView) {
        // Read only when getItem builds a fragment, so call this before reloadData for it to
        // affect the rebuilt pages.
        this.isVideoView = isVideoView;
    }

    /**
     * A null list is ignored; otherwise the categories are copied in and all pages are recreated.
     */
    public void reloadData(List<PropList> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ItemClickCallback<VCProto.VPBProp> clickListener) {
        this.clickListener = clickListener;
    }

}
