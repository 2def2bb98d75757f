/*
 * Pager adapter with one page per gift category. Each page is a GiftPropsFragment that gets its
 * category's props, sorted by ascending priority and split into pages by ListUtils, plus the video
 * flag and user gift id. The click callback is set straight on each fragment instead of going in
 * its arguments. Reloading replaces the category list, and because every item reports
 * POSITION_NONE, the pager rebuilds all pages.
 */
package com.lorvavan.chat.module.chat.footer.gift.adapter;

import util.ListUtils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GiftFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Categories in tab order; only reloadData changes this list.
     */
    List<VCProto.PropCategory> data = new ArrayList<>();
    private ItemClickCallback<VCProto.VPBProp> clickListener;

    private Context context;
    private boolean isVideoView = false;
    private String userGiftId;

    public GiftFragmentAdapter(Context context, FragmentManager fm, String userGiftId) {
        super(fm);
        this.context = context;
        this.userGiftId = userGiftId;
    }

    @Override
    public Fragment getItem(int position) {
        GiftPropsFragment fragment = null;
        // Positions outside the list return a null fragment.
        if (position >= 0 && position < data.size()) {
            ArrayList<List<VCProto.VPBProp>> pages = convertData(data.get(position));
            fragment = new GiftPropsFragment();
            Bundle args = new Bundle();
            args.putSerializable("extra_data", pages);
            args.putBoolean("source", isVideoView);
            args.putString("user_gift_Id", userGiftId);
            fragment.setArguments(args);
        }
        if (fragment != null) {
            fragment.clickListener = clickListener;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each data change drop and recreate every page, so a reload never
        // leaves stale categories on screen.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < data.size()) {
            VCProto.PropCategory category = data.get(position);
            if (category != null) {
                return category.categoryName;
            }
        }
        // An out-of-range position or a null category gives an empty title.
        return "";
    }

    public void reloadData(List<VCProto.PropCategory> categories) {
        // A null list is ignored and the current categories stay.
        if (categories != null) {
            data.clear();
            data.addAll(categories);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ItemClickCallback<VCProto.VPBProp> clickListener) {
        this.clickListener = clickListener;
    }

    public void isVideoView(boolean videoView) {
        isVideoView = videoView;
    }

    private ArrayList<List<VCProto.VPBProp>> convertData(VCProto.PropCategory propsBean) {
        ArrayList<VCProto.VPBProp> props = new ArrayList<>();
        // A null category gives an empty list, which is still sorted and split.
        if (propsBean != null) {
            props.addAll(Arrays.asList(propsBean.vpbProps));
        }
        Collections.sort(props, new PropPriorityComparator());
        return ListUtils.splitIntoPages(props);
    }

    /**
     * Orders props by ascending priority. Example: priorities 3 and 1 compare as 3 - 1 = 2, so the
     * prop with priority 1 comes first.
     */
    public final class PropPriorityComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            VCProto.VPBProp propItem1 = (VCProto.VPBProp) o1;
            VCProto.VPBProp propItem2 = (VCProto.VPBProp) o2;
            return (propItem1.priority - propItem2.priority);
        }
    }
}
