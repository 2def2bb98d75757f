/*
 * Builds a paged grid of props. It makes a PropsAdapter from the click callback and argument
 * flags, fills it with the "extra_data" list, and ties a circle indicator to the pager. The list
 * is removed from the arguments after use and kept in a field, so a later view creation reuses it.
 */
package com.lorvavan.chat.module.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.adapter.PropsAdapter;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.CircleIndicatorHolderBinding;

import java.util.List;

public class VideoWidgetsFragment extends Fragment {
    public CircleIndicatorHolderBinding binding;
    public ItemClickCallback<VCProto.VPBProp> propsListView;
    /**
     * Read when the view is created, so it must be set before then.
     */
    public PropsAdapter propsAdapter;
    /** Kept after it leaves the arguments, so a recreated view is filled again. */
    private List dataList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_widgets_fragment, null, false);
        String userGiftId = getArguments().getString("user_gift_Id");
        // The flag is a boolean stored under "source"; missing arguments or a missing key give
        // false.
        boolean isPanel = getArguments() != null
                && getArguments().containsKey("source")
                ? getArguments().getBoolean("source", false) : false;

        propsAdapter = new PropsAdapter(getActivity(), propsListView, isPanel, userGiftId);
        List argData = (List) getArguments().getSerializable("extra_data");
        if (argData != null) {
            dataList = argData;
        }
        // With no list in the arguments and none kept from before, reload receives null.
        propsAdapter.reload(dataList);
        // Removed, so a later creation falls back to dataList.
        getArguments().remove("extra_data");

        // The pager is full width and 212 dp tall.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.dpToPxInContext(App.instance, 212));

        binding.viewPager.setLayoutParams(gridParams);
        binding.viewPager.setAdapter(propsAdapter);
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // Tells the indicator directly that the data changed, so it counts the pages of the new
        // adapter.
        binding.indicator.getDataSetObserver().onChanged();

        return binding.getRoot();
    }
}
