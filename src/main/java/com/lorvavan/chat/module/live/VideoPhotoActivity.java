/*
 * Full-screen pager over an anchor's video and album photos. init builds the page list from intent
 * extras: one AnchorVideoFragment first when anchorVideoInfo is present, then one ImageFragment
 * per album URL. In right-to-left layouts it reverses that list, then hands it to
 * VideoPhotoAdapter, which reads the activity's list for both page lookup and page count. The left
 * button gets an ActionClickListener for the target jid, and the right button closes the screen.
 */
package com.lorvavan.chat.module.live;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.PagerButtonsBinding;
import helpers.BundleHelper;
import app.mainentry.ActionClickListener;

import co.weldania.core.types.AnchorVideoInfo;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.fragment.AnchorVideoFragment;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.Collections;

public class VideoPhotoActivity extends VideoChatActivity<PagerButtonsBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds Fragment instances as a raw list, so VideoPhotoAdapter casts each entry back.
     */
    public ArrayList fragments;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_video_photo;
    }

    @Override
    public final void init() {
        // Stays -1 without an intent, so setCurrentItem is skipped. With an intent, the default is
        // page 0.
        int index = -1;
        this.fragments = new ArrayList();
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
            String jid = getIntent().getStringExtra("targetJid");
            AnchorVideoInfo anchorVideoInfo = getIntent().getParcelableExtra("anchorVideoInfo");
            ArrayList<String> album = getIntent().getStringArrayListExtra("album");
            if (anchorVideoInfo != null) {
                // The video page is built with the "details" source and the activity's root value.
                this.fragments.add(AnchorVideoFragment.newInstance(anchorVideoInfo, jid, "details", root));
            }
            if (album != null) {
                for (String s : album) {
                    Bundle bundle = BundleHelper.ofString("imageUrl", s);
                    Fragment fragment = new ImageFragment();
                    fragment.setArguments(bundle);
                    this.fragments.add(fragment);
                }
            }
            // Only wired when an intent exists; otherwise the left button keeps no listener from
            // this method.
            this.binding.leftButton.setOnClickListener(new ActionClickListener(5, this, jid));
        }

        if (DeviceInfo.isRtlLayout()) {
            // The list is reversed before the start index is applied, so the index counts
            // positions in the reversed order. For example, with a video and two photos, index 0
            // in a right-to-left layout opens the last photo.
            Collections.reverse(this.fragments);
        }

        // The adapter reads the fragments field when asked, so the list must be complete before it
        // is attached.
        this.binding.pager.setAdapter(new VideoPhotoAdapter(getSupportFragmentManager()));
        if (index >= 0) {
            this.binding.pager.setCurrentItem(index);
        }

        this.binding.rightButton.setOnClickListener(v -> {
            VideoPhotoActivity.this.finish();
        });
    }

    public class VideoPhotoAdapter extends FragmentPagerAdapter {

        public VideoPhotoAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ((Fragment) VideoPhotoActivity.this.fragments.get(position));
        }

        @Override
        public int getCount() {
            return VideoPhotoActivity.this.fragments.size();
        }
    }
}
