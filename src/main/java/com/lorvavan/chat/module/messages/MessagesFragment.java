package com.lorvavan.chat.module.messages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.like.ILikeFragment;
import com.lorvavan.chat.module.like.VipLikeFragment;
import com.mumu.videochat.R;

import app.databinding.MessagesTabBinding;
import base.BaseFragment;
import chat.conversation.ConversationFragment;

/**
 * The messages tab of Home: an inner pager of the conversations (page 0), the anchors the user
 * liked (1) and who liked the user (2), under a tab strip. It reports its sub-tab switches to
 * tabListener and the conversations' unread count to unreadListener (HomeViewPager).
 */
public class MessagesFragment extends BaseFragment<MessagesTabBinding> {

    public MessageTabListener tabListener;
    public UnreadCountListener unreadListener;

    public ConversationFragment conversationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        conversationFragment = new ConversationFragment();
        conversationFragment.unreadListener = count -> {
            if (unreadListener != null) {
                unreadListener.onUnreadMessageCountUpdate(count, HomeViewPager.INDEX_MESSAGE);
            }
        };
        final Fragment[] pages = {conversationFragment, new ILikeFragment(), new VipLikeFragment()};
        final CharSequence[] titles = {getString(R.string.messages), getString(R.string.likeship_tab_iliked),
                getString(R.string.who_like_me)};
        binding.viewPager.setOffscreenPageLimit(pages.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (tabListener != null) {
                    tabListener.onMessageTabChange(position);
                }
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    public interface MessageTabListener {
        void onMessageTabChange(int index);
    }

    public interface UnreadCountListener {
        void onUnreadMessageCountUpdate(int count, int position);
    }
}
