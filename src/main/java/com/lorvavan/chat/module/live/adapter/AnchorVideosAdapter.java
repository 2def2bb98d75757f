/*
 * Pages one AnchorVideoFragment per AnchorVideoInfo, each built with the same anchor id, the fixed
 * source tag "star_video" and the root string. After reload, a fragment whose presenter's video
 * info has keepPosition set stays where it is, and every other fragment is recreated.
 */
package com.lorvavan.chat.module.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.weldania.core.types.AnchorVideoInfo;

import com.lorvavan.chat.module.live.fragment.AnchorVideoFragment;
import com.lorvavan.chat.module.live.present.VideoPresent;

import java.util.ArrayList;
import java.util.List;

public class AnchorVideosAdapter extends FragmentStatePagerAdapter {

    private String anchorJid;
    private String mRoot;
    private List<AnchorVideoInfo> data = new ArrayList<>();

    public AnchorVideosAdapter(@NonNull FragmentManager fm, String anchorJid, String mRoot) {
        super(fm);
        this.anchorJid = anchorJid;
        this.mRoot = mRoot;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The cast holds because getItem only ever creates AnchorVideoFragment pages. A missing
        // presenter or video info falls through to POSITION_NONE.
        VideoPresent presenter = ((AnchorVideoFragment) object).presenter;
        if (presenter != null
                && presenter.videoInfo != null
                && presenter.videoInfo.keepPosition) {
            return POSITION_UNCHANGED;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public AnchorVideoFragment getItem(int position) {
        return AnchorVideoFragment.newInstance(data.get(position), anchorJid, "star_video", mRoot);
    }

    /**
     * A null list is ignored; otherwise the items are copied in and the pager is told to re-query
     * page positions.
     */
    public void reload(List<AnchorVideoInfo> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

}
