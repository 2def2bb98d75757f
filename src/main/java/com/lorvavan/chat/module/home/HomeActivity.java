package com.lorvavan.chat.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.mumu.videochat.R;

import app.chat.message.MessageMapper;
import app.databinding.MainTabBinding;
import app.net.DataSourceHolder;
import events.MessageEvent;
import notification.NotificationMessage;

/**
 * The home screen: the tab pager (HomeViewPager: discover, show, nearby, messages, mine, activity)
 * under the bottom bar. The extras first_tab_index, second_tab_index and third_tab_index pick the
 * tab, the messages sub-tab and the third-level page it opens on.
 */
public class HomeActivity extends VideoChatActivity<MainTabBinding> implements HomeViewPager.MessageIconListener {

    public static final int REQUEST_FLAG = 0;

    /** The live home screen, for retryLoad; null when none is open. */
    public static HomeActivity current;

    /** State of the home page's friend-recommend load (256 when it is done). */
    public final PageState pageState = new PageState();

    public final ActivityEntryManager entryManager = new ActivityEntryManager();

    /** The friend-recommend flow of this home screen. */
    public FriendRecommendController recommendController;

    public boolean aiHelpInitialized;
    public boolean hasUnread;

    /** The manager-message dialog on top of home, if one is showing. */
    public BaseRatingFragment dialog;

    public static void start(Context context) {
        startWithExtras(context, null);
    }

    /** Home becomes the root of a new task; extras (tab indexes...) are passed on. */
    public static void startWithExtras(Context context, Bundle extras) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Requests the activity entry of the open home screen again. */
    public static void retryLoad() {
        HomeActivity activity = current;
        if (activity != null) {
            activity.entryManager.showMainEntry(activity.entryManager.host, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void init() {
        current = this;
        binding.viewPager.setUpdateMessageIconListener(this);
        binding.viewPager.init();
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        binding.bottomBar.init(new BottomBarListener(this));
        openTab(getIntent());
        // The activity entry and the friend recommendations start once the pages are laid out:
        // both end on the discover and activity pages, which must have their views by then.
        entryManager.host = new com.facebook.login.n_2(this, 0);
        recommendController = new FriendRecommendController();
        recommendController.context = this;
        recommendController.fragmentManager = getSupportFragmentManager();
        recommendController.listener = new app.dispatch2.CallbackDispatcher(this, 1);
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                entryManager.showMainEntry(entryManager.host, false);
                recommendController.dispatchState();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openTab(intent);
    }

    private void openTab(Intent intent) {
        int first = intent.getIntExtra("first_tab_index", HomeViewPager.INDEX_DISCOVERY);
        int second = intent.getIntExtra("second_tab_index", 0);
        int third = intent.getIntExtra("third_tab_index", 0);
        binding.bottomBar.checkAt(first);
        binding.viewPager.selectPage(first);
        binding.viewPager.setCurrentItem(first, second, third);
    }

    /** A match card's profile answers here (request 1, like or dislike): the Discover page swipes its card. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding.viewPager.getDiscoverFragment() != null) {
            binding.viewPager.getDiscoverFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While home is in front, each manager notice (a message that maps to a
        // NotificationMessage) shows its dialog over it.
        DataSourceHolder.getEventBus().sourceOnMain()
                .filter(event -> event instanceof MessageEvent && ((MessageEvent) event).message != null
                        && MessageMapper.toChatMessage(((MessageEvent) event).message) instanceof NotificationMessage)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.PAUSE))
                .subscribe(new MessageDialogConsumer(this), DataSourceHolder::logError);
    }

    /** The support SDK is ready: the messages badge is shown again with the current unread state. */
    public void onAIHelpReady() {
        binding.bottomBar.setBadgeShow(HomeViewPager.INDEX_MESSAGE, hasUnread);
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    /** The code of the home page's load state. */
    public static final class PageState {
        public int code;
    }
}
