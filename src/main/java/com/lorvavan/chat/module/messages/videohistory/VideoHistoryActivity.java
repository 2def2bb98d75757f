/*
 * Shows the video call history screen. init turns the shared chat header into a plain titled bar
 * with no avatar, then builds a fragment transaction on the support fragment manager that puts a
 * new VideoHistoryFragment into fragment_container with fade animations.
 */
package com.lorvavan.chat.module.messages.videohistory;

import androidx.fragment.app.FragmentManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.ChatHeaderBinding;

import video.history.VideoHistoryFragment;

public class VideoHistoryActivity extends VideoChatActivity<ChatHeaderBinding> {

    @Override
    public final String getPageName() {
        return "video_history";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_history;
    }

    @Override
    public final void init() {
        UIHelper.fixStatusBar(((ChatHeaderBinding) binding).chatHeader);
        ((ChatHeaderBinding) binding).chatHeader.hideAvatar();
        ((ChatHeaderBinding) binding).chatHeader.setTargetName(getResources().getString(R.string.video_history));
        {
            VideoHistoryFragment contentFragment;
            // A new fragment is built on every call to init, so the container gets fresh content
            // each time rather than reusing an earlier instance.
            contentFragment = new VideoHistoryFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.h(R.id.fragment_container, contentFragment, null);
            transaction.i(R.anim.fade_in, R.anim.fade_out, 0, 0);
            transaction.l();
        }
    }
}
