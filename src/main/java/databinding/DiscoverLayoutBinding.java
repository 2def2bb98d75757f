package databinding;

import app.databinding.MainTabBinding;
import app.databinding.MatchCardBinding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.match.CardStartAnimListener;
import com.lorvavan.chat.module.match.DiscoverFilterListener;
import com.lorvavan.chat.module.match.DiscoverFragment;
import com.lorvavan.chat.module.match.MatchCardAdapter;
import com.lorvavan.chat.module.match.MatchFilterView;
import com.lorvavan.chat.module.match.MatchStatus;
import com.lorvavan.chat.module.match.PlayerSnapshotListener;
import com.lorvavan.chat.module.match.ReportBitmapCallback;
import com.lorvavan.chat.module.match.TimerAnimEndListener;
import com.lorvavan.chat.ui.widgets.AnimationRoundImageView;
import com.lorvavan.chat.ui.widgets.DislikeCountDownView;
import com.lorvavan.chat.ui.widgets.NumberRunningTextView;
import com.lorvavan.chat.ui.widgets.RoundFrameLayout;
import com.lorvavan.chat.ui.widgets.SwitchTextView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;
import com.lorvavan.chat.ui.widgets.newcard.CardPanelLayout;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import app.analytics.AnalyticsEvents;
import prefs.PreferenceManager;
import tags.BindingTags;

/**
 * Binds a DiscoverFragment (variable 20) to the match page and routes five click targets to it
 * through reusable listener objects.
 */
public final class DiscoverLayoutBinding extends MatchCardBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 31. Slots 0 to 5 have no entry here.
        viewsWithIds.put(com.mumu.videochat.R.id.match_layout, 6);
        viewsWithIds.put(com.mumu.videochat.R.id.match_head, 7);
        viewsWithIds.put(com.mumu.videochat.R.id.tv_num, 8);
        viewsWithIds.put(com.mumu.videochat.R.id.match_count_des, 9);
        viewsWithIds.put(com.mumu.videochat.R.id.match_des, 10);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_layout, 11);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_content, 12);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_word, 13);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_filter_des, 14);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_title, 15);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_count_layout, 16);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_number, 17);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_number_des, 18);
        viewsWithIds.put(com.mumu.videochat.R.id.match_load_fail, 19);
        viewsWithIds.put(com.mumu.videochat.R.id.match_result_layout, 20);
        viewsWithIds.put(com.mumu.videochat.R.id.swipe_view, 21);
        viewsWithIds.put(com.mumu.videochat.R.id.top_layout, 22);
        viewsWithIds.put(com.mumu.videochat.R.id.no_card_layout, 23);
        viewsWithIds.put(com.mumu.videochat.R.id.camera_layout, 24);
        viewsWithIds.put(com.mumu.videochat.R.id.camera_mask, 25);
        viewsWithIds.put(com.mumu.videochat.R.id.dislike_countdown, 26);
        viewsWithIds.put(com.mumu.videochat.R.id.match_show_layout, 27);
        viewsWithIds.put(com.mumu.videochat.R.id.match_show_bg, 28);
        viewsWithIds.put(com.mumu.videochat.R.id.match_show_count_layout, 29);
        viewsWithIds.put(com.mumu.videochat.R.id.match_show_count, 30);
        viewsWithIds.put(com.mumu.videochat.R.id.match_show_des, 31);
    }

    public MessageNavListener messageListener;
    public SnapshotListener snapshotListener;
    public DiscoverLayoutBinding.MatchClickListener matchListener;
    public DiscoverLayoutBinding.FilterListener filterListener;
    public ToggleListener toggleListener;
    public long dirtyFlags = -1L;

    public DiscoverLayoutBinding(View view, DataBindingComponent bindingComponent) {
        // 32 slots, numbered 0 to 31.
        this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 32, null, viewsWithIds));
    }

    private DiscoverLayoutBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Many slots share a type
        // (TextView, LinearLayout, ConstraintLayout), so a swapped index still compiles.
        super(bindingComponent, view,
                (BasicButtonLinearLayout) bindings[5],
                (RoundFrameLayout) bindings[24],
                (AnimationRoundImageView) bindings[25],
                (DislikeCountDownView) bindings[26],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (LottieAnimationView) bindings[7],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[12],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[19],
                (SwitchTextView) bindings[14],
                (ConstraintLayout) bindings[11],
                (NumberRunningTextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[2],
                (TextView) bindings[15],
                (LottieAnimationView) bindings[13],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[20],
                (ImageView) bindings[4],
                (View) bindings[28],
                (TextView) bindings[30],
                (LinearLayout) bindings[29],
                (TextView) bindings[31],
                (ConstraintLayout) bindings[27],
                (LinearLayout) bindings[23],
                (FrameLayout) bindings[0],
                (BasicButtonLinearLayout) bindings[1],
                (CardPanelLayout) bindings[21],
                (NumberRunningTextView) bindings[8]);
        // Tags are cleared only on the views this class binds.
        buttonLayout.setTag(null);
        statusText.setTag(null);
        genderIcon.setTag(null);
        levelIcon.setTag(null);
        cardContainer.setTag(null);
        buttonLayout2.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // 0x2 requests a full pass and 0x1 is set by setUser. d() tests both through the mask
            // 0x3.
            dirtyFlags = 0x2L;
        }
        e0();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void d() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a bit for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscoverFragment discoverFragment = this.mUser;
        long changedFlags = dirtyFlags & 0x3L;
        MatchClickListener matchClickListener;
        ToggleListener toggleClickListener;
        FilterListener filterClickListener;
        MessageNavListener messageClickListener;
        SnapshotListener snapshotClickListener;
        // Each listener is created once and reused, with only its viewModel replaced. The same
        // instance stays attached across passes.
        if (changedFlags != 0L && discoverFragment != null) {
            matchClickListener = matchListener;
            if (matchClickListener == null) {
                matchClickListener = new MatchClickListener();
                matchListener = matchClickListener;
            }
            matchClickListener.viewModel = discoverFragment;
            toggleClickListener = toggleListener;
            if (toggleClickListener == null) {
                toggleClickListener = new ToggleListener();
                toggleListener = toggleClickListener;
            }
            toggleClickListener.viewModel = discoverFragment;
            filterClickListener = filterListener;
            if (filterClickListener == null) {
                filterClickListener = new FilterListener();
                filterListener = filterClickListener;
            }
            filterClickListener.viewModel = discoverFragment;
            messageClickListener = messageListener;
            if (messageClickListener == null) {
                messageClickListener = new MessageNavListener();
                messageListener = messageClickListener;
            }
            messageClickListener.viewModel = discoverFragment;
            snapshotClickListener = snapshotListener;
            if (snapshotClickListener == null) {
                snapshotClickListener = new SnapshotListener();
                snapshotListener = snapshotClickListener;
            }
            snapshotClickListener.viewModel = discoverFragment;
        } else {
            matchClickListener = null;
            toggleClickListener = null;
            filterClickListener = null;
            messageClickListener = null;
            snapshotClickListener = null;
        }
        // Views are touched only when bit 0x1 or 0x2 was set.
        if (changedFlags != 0L) {
            this.buttonLayout.setOnClickListener(messageClickListener);
            this.statusText.setOnClickListener(toggleClickListener);
            this.genderIcon.setOnClickListener(filterClickListener);
            this.levelIcon.setOnClickListener(snapshotClickListener);
            this.buttonLayout2.setOnClickListener(matchClickListener);
        }
    }

    @Override
    public boolean f0(int variableId, Object variable) {
        switch (variableId) {
            // 20 is the id of the user variable. Any other id returns false.
            case 20:
                setUser((DiscoverFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setUser(DiscoverFragment user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 0x1 makes the next d() rebind all five listeners to the new fragment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.e0();
    }

    /**
     * Captures the shown card as a bitmap for ReportBitmapCallback. It does nothing unless an
     * adapter, a showing card and a current holder all exist.
     */
    public static final class SnapshotListener implements View.OnClickListener {

        public DiscoverFragment viewModel;

        @Override
        public void onClick(View view) {
            DiscoverFragment fragment = viewModel;
            if (fragment.cardAdapter != null && fragment.hasCard()) {
                MatchCardAdapter adapter = fragment.cardAdapter;
                ReportBitmapCallback callback = new ReportBitmapCallback(fragment);
                MatchCardAdapter.CardViewHolder holder = adapter.currentHolder;
                if (holder != null) {
                    // Any exception in this block is caught and dropped, and onBitmapReady is then
                    // not called.
                    try {
                        // A playing live card is captured by the player's snapshot, which reaches the
                        // same callback through PlayerSnapshotListener; any other card is drawn from
                        // its content view.
                        if (holder.isLivePlaying && adapter.player != null) {
                            adapter.player.snapshot(new PlayerSnapshotListener(callback));
                        } else {
                            callback.onBitmapReady(UIHelper.buildViewDrawCache(holder.contentLayout));
                        }
                    } catch (Exception e) {}
                }
            }
        }
    }

    public static final class ToggleListener implements View.OnClickListener {

        public DiscoverFragment viewModel;

        @Override
        public void onClick(View view) {
            DiscoverFragment fragment = viewModel;
            // 0 is View.VISIBLE and 8 is View.GONE. If the loading layout shows, the fail view is
            // hidden and the loading content shown before matching restarts.
            if (((MatchCardBinding) fragment.binding).matchLoadLayout.getVisibility() == 0) {
                ((MatchCardBinding) fragment.binding).matchLoadFail.setVisibility(8);
                ((MatchCardBinding) fragment.binding).matchLoadContent.setVisibility(0);
            }
            fragment.requestMatch();
        }
    }

    public static final class MessageNavListener implements View.OnClickListener {

        public DiscoverFragment viewModel;

        @Override
        public void onClick(View view) {
            Fragment fragment = viewModel;
            // Only acts inside HomeActivity, otherwise the click does nothing. Pager page, tab bar
            // and current item are all set to the message index so they stay in step.
            if (fragment.getActivity() instanceof HomeActivity) {
                VideoChatActivity activity = (HomeActivity) fragment.getActivity();
                ((MainTabBinding) activity.binding).viewPager.selectPage(HomeViewPager.INDEX_MESSAGE);
                ((MainTabBinding) activity.binding).bottomBar.checkAt(HomeViewPager.INDEX_MESSAGE);
                ((MainTabBinding) activity.binding).viewPager.setCurrentItem(HomeViewPager.INDEX_MESSAGE, 1, 0);
            }
        }
    }

    public static final class MatchClickListener implements View.OnClickListener {

        public DiscoverFragment viewModel;

        @Override
        public void onClick(View view) {
            DiscoverFragment fragment = viewModel;
            // Status turns to loading before the count is set and the animations start.
            fragment.matchState.j(MatchStatus.MATCH_LOADING);
            // A known count is divided by a factor in [3, 5): 1500 gives 300 to 500. With a zero
            // count the result lies between 200 and 766.
            int onlineCount = fragment.viewerCount;
            // without a known count, a number between 1000 and 2300 is used
            fragment.matchCount = (int) ((onlineCount == 0 ? (int) (Math.random() * 1300.0 + 1000.0) : onlineCount)
                    / (Math.random() * 2.0 + 3.0));
            ((MatchCardBinding) fragment.binding).matchLoadCountLayout.setVisibility(0);
            ((MatchCardBinding) fragment.binding).matchLayout.animate().alpha(0.0F)
                    .setListener(new CardStartAnimListener(fragment)).start();
            ((MatchCardBinding) fragment.binding).matchLoadLayout.animate().alpha(1.0F)
                    .setListener(new TimerAnimEndListener(fragment)).start();
            ((MatchCardBinding) fragment.binding).matchHead.pauseAnimation();
            // Matching starts after both animations are launched, and the analytics event is
            // logged last.
            fragment.requestMatch();
            AnalyticsEvents.trackEvent("event_home_page_matching_click");
        }
    }

    public static final class FilterListener implements View.OnClickListener {

        public DiscoverFragment viewModel;

        @Override
        public void onClick(View view) {
            DiscoverFragment fragment = viewModel;
            // The filter view is built on the first click only, restoring the saved age range and
            // video type. Later clicks reuse it.
            if (fragment.filterPopup == null && fragment.getActivity() != null) {
                (fragment.filterPopup = new MatchFilterView(fragment.getActivity(),
                        fragment.getActivity().getWindow().getDecorView(),
                        new DiscoverFilterListener(fragment)))
                        .restoreData(null, PreferenceManager.getInstance().getInt("match_filter_start_age"),
                        PreferenceManager.getInstance().getInt("match_filter_end_age"),
                        PreferenceManager.getInstance().getValue("match_filter_video_type"));
            }
            fragment.filterPopup.show();
        }
    }
}
