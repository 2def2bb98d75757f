/*
 * Home screen pager that builds its page list once in init and exposes the page fragments to
 * HomeActivity and its helpers. init reads two preference flags and shifts the static
 * INDEX_MESSAGE, INDEX_MINE and INDEX_ACTIVITY values to match the pages it actually adds. Those
 * statics therefore only describe real positions after init has run. Swiping stays off until
 * setCanScroll(true), because both touch handlers require isCanScroll. As the messages fragment's
 * listener, the pager tracks the selected message sub-tab and forwards unread counts to bottom bar
 * badges on the HomeActivity set through setUpdateMessageIconListener.
 */
package com.lorvavan.chat.module.home;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.match.DiscoverFragment;
import com.lorvavan.chat.module.messages.MessagesFragment;
import com.lorvavan.chat.module.mine.ParaMineFragment;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

import activitycontainer.ActivityContainerFragment;
import base.BaseFragment;
import app.chat.message.AppContext;
import app.databinding.MainTabBinding;
import app.databinding.MessagesTabBinding;
import app.viewstate.LanguagePreferenceDialog;
import app.viewstate.LoadState;
import nearby.NearbyFragment;
import prefs.PreferenceManager;
import session.SessionManager;
import app.show.ShowFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPager extends RtlViewPager implements MessagesFragment.MessageTabListener, MessagesFragment.UnreadCountListener {
    public static final int INDEX_DISCOVERY = 0;
    public static final int INDEX_SHOW = 1;
    public static final int INDEX_NEARBY = 2;

    /**
     * Sentinel that setCurrentItem(int, int, int) ignores. init adds no rank page, so -100 never
     * matches a real position.
     */
    public static final int USER_INDEX_RANK = -100;

    public static int INDEX_RANK = -100;
    public static int INDEX_MESSAGE = 3;
    public static int INDEX_MINE = 4;
    public static int INDEX_ACTIVITY = 5;

    /**
     * Stays false unless setCanScroll is called. The one-argument constructor relies on the field
     * default.
     */
    private boolean isCanScroll;

    private DiscoverFragment mDiscoverFragment;
    private ShowFragment mShowFragment;
    private MessagesFragment messagesFragment;
    private List<BaseFragment> mFragments;
    private ActivityContainerFragment activityContainerFragment;
    private MessageIconListener mMessageIconListener;
    /**
     * Inner message tab last reported by MessagesFragment through onMessageTabChange.
     */
    private int mMessageCurrentTabIndex;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isCanScroll = false;
        mMessageCurrentTabIndex = 0;
    }

    public ActivityContainerFragment getActivityContainerFragment() {
        return activityContainerFragment;
    }

    public Fragment getCurrentFragment() {
        // Returns null before init. Afterwards the list index equals the pager position, because
        // the adapter reads pages from the same list.
        return mFragments == null ? null : mFragments.get(getCurrentItem());
    }

    public DiscoverFragment getDiscoverFragment() {
        return mDiscoverFragment;
    }

    public int getMessageCurrentTabIndex() {
        return mMessageCurrentTabIndex;
    }

    public MessagesFragment getMessagesFragment() {
        return messagesFragment;
    }

    public void init() {
        boolean isNearVisible = PreferenceManager.getInstance().getFlag("is_nearby_visible");
        boolean isShowEnable = PreferenceManager.getInstance().getBoolean("is_show_tab_enabled", false);

        // Example: with both nearby and show enabled the positions are message 3, mine 4 and
        // activity 5. With both disabled they start at 2, 3 and 4 and drop to 1, 2 and 3 below,
        // giving the order discover, messages, mine, activity.
        INDEX_MESSAGE = isNearVisible ? 3 : 2;
        INDEX_MINE = isNearVisible ? 4 : 3;
        INDEX_ACTIVITY = isNearVisible ? 5 : 4;

        mFragments = new ArrayList<>();
        mDiscoverFragment = new DiscoverFragment();
        mFragments.add(mDiscoverFragment);

        // Without the show tab every later page moves one position to the left
        if (!isShowEnable) {
            INDEX_MESSAGE--;
            INDEX_MINE--;
            INDEX_ACTIVITY--;
        } else {
            mShowFragment = new ShowFragment();
            mFragments.add(mShowFragment);
        }

        if (isNearVisible) {
            Fragment nearbyFragment = new NearbyFragment();
            Bundle bundle = new Bundle();
            // The nearby page gets an empty argument bundle.
            nearbyFragment.setArguments(bundle);
            ((List) mFragments).add(nearbyFragment);
        }

        messagesFragment = new MessagesFragment();
        // The pager registers itself for sub-tab changes and unread counts from the messages page.
        messagesFragment.tabListener = this;
        messagesFragment.unreadListener = this;
        mFragments.add(messagesFragment);

        mFragments.add(new ParaMineFragment());

        activityContainerFragment = new ActivityContainerFragment();
        mFragments.add(activityContainerFragment);

        // Setting the offscreen limit to the page count keeps every page alive once created
        // instead of destroying pages that are off screen.
        setOffscreenPageLimit(mFragments.size());
        // The pager's context must be a HomeActivity, or this cast throws ClassCastException.
        setAdapter(new HomeAdapter(((HomeActivity) getContext()).getSupportFragmentManager()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while scrolling is disabled stops swipe paging and leaves touches to the
        // child views.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMessageTabChange(int index) {
        mMessageCurrentTabIndex = index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public void onUnreadMessageCountUpdate(int count, int position) {
        HomeActivity activity = (HomeActivity) mMessageIconListener;
        if (position == HomeViewPager.INDEX_MESSAGE) {
            activity.hasUnread = count > 0;
            ViewDataBinding binding = activity.binding;
            if (binding != null && ((MainTabBinding) binding).viewPager.getMessagesFragment() != null) {
                BaseFragment fragment = ((MainTabBinding) activity.binding).viewPager.getMessagesFragment();
                boolean hasUnread = activity.hasUnread;
                // Any failure while reaching the inner tab, such as a binding not yet created, is
                // swallowed and leaves the badge unchanged.
                try {
                    View tab = ((MessagesTabBinding) fragment.binding).tabLayout.getTabAt(0);
                    if (tab != null) {
                        ImageView badge = (ImageView) tab.findViewById(R.id.badge);
                        if (badge != null) {
                            badge.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }
            ((MainTabBinding) activity.binding).bottomBar.setBadgeShow(position, activity.hasUnread || LikeManager.getInstance().enabled);
        } else {
            ((MainTabBinding) activity.binding).bottomBar.setBadgeShow(position, activity.hasUnread);
        }
    }

    public void selectPage(int index) {
        boolean showLanguageDialog = false;
        // Switches the page without animation, then records whether the message tab is the one now
        // selected.
        setCurrentItem(index, false);
        AppContext.getInstance().notMessageTab = index != INDEX_MESSAGE;
        // The language dialog appears at most once per config. hasMore is set before display, and
        // only once total has reached page with the language_update flag unset.
        if (index != INDEX_DISCOVERY) {
            LoadState languageConfig = SessionManager.getInstance().getLanguageConfig();
            if (languageConfig.enabled && !PreferenceManager.getInstance().getFlag("language_update")
                    && !languageConfig.hasMore && languageConfig.total >= languageConfig.page) {
                languageConfig.hasMore = true;
                showLanguageDialog = true;
            }
            if (showLanguageDialog) {
                LanguagePreferenceDialog.showDialog((AppCompatActivity) getContext(), "match");
            }
        }
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    /**
     * Only the inner message pager moves, to the given message sub-tab, and only when position is
     * INDEX_MESSAGE and the fragment's binding exists. The outer page is not changed here.
     */
    public void setCurrentItem(int position, int message, int mine) {
        if (position != USER_INDEX_RANK) {
            if (position == INDEX_MESSAGE) {
                if (messagesFragment != null && messagesFragment.binding != null) {
                    ((MessagesTabBinding) messagesFragment.binding).viewPager.setCurrentItem(message, false);
                }
            }
        }
    }

    public void setUpdateMessageIconListener(MessageIconListener listener) {
        mMessageIconListener = listener;
    }


    public interface MessageIconListener {
    }

    public class HomeAdapter extends FragmentStatePagerAdapter {
        public HomeAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            // Reports zero pages until init has filled the list.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager treat every page as changed on each notifyDataSetChanged, so pages
            // are fetched from the list again.
            return PagerAdapter.POSITION_NONE;
        }

    }
}
