/*
 * Shows one gift category page. It reads the pre-split prop pages, video flag and user gift id
 * from its arguments and feeds them to a PropsAdapter on an inner pager, with a circle indicator
 * tied to that pager. Clicks go to the clickListener the adapter set before the view was created.
 */
package com.lorvavan.chat.module.chat.footer.gift.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.CircleIndicatorPagerBinding;

import com.lorvavan.chat.module.live.adapter.PropsAdapter;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import java.util.List;

public class GiftPropsFragment extends Fragment {

    public CircleIndicatorPagerBinding binding;

    public PropsAdapter propsAdapter;
    public ItemClickCallback<VCProto.VPBProp> clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_gift, null, false);
        String userGiftId = getArguments().getString("user_gift_Id");
        Bundle arguments = getArguments();
        // Falls back to false when there are no arguments or no "source" key; that key holds the
        // video flag, not a source name.
        boolean isVideoView = arguments != null && arguments.containsKey("source")
                ? arguments.getBoolean("source", false) : false;
        propsAdapter = new PropsAdapter(getActivity(), clickListener, isVideoView, userGiftId);
        propsAdapter.reload((List) getArguments().getSerializable("extra_data"));
        binding.viewPager.setAdapter(propsAdapter);
        binding.indicator.setViewPager(binding.viewPager);
        // Starts on the first page, then notifies the indicator's data observer so it picks up the
        // page count loaded by reload.
        binding.viewPager.setCurrentItem(0);
        binding.indicator.getDataSetObserver().onChanged();

        return binding.d;
    }

}
