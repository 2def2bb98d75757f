/*
 * Custom two-slot view that shows two matched anchors side by side, each slot playing a live
 * stream or a recorded video, with loading, no-user and left states. updateAll fills both slots,
 * plays them and starts the scale pop-in, whose end listener chain slides the cards and reveals
 * the follow buttons. Per-slot arrays, indexed 0 for the left card and 1 for the right, hold the
 * item, player, load timing and URL. TimerHandler ticks each playing slot once a second and ends
 * it on timeout. A finished slot either falls back from live to recorded video or asks the
 * listener for a replacement.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.activity.h_2;
import androidx.activity.o_2;
import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.DualItemBinding;
import app.databinding.ShowVideoBinding;
import app.show.ShowFragment.ShowPresenterListener;
import app.show.ShowImageUtils;
import app.liveplayer.CloudPlayer;
import app.liveplayer.PlayerCallback;
import app.liveplayer.PlayerController;
import app.analytics.AnalyticsEvents;
import app.dispatch2.CallbackDispatcher;
import session.AccountManager;
import session.SessionManager;
import country.CountryUtils;
import params.EventParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class WindowsView extends FrameLayout {

    /**
     * Values stored in loadTypes and sent as the analytics "type" of each slot.
     */
    private static final String TYPE_VIDEO = "video";
    private static final String TYPE_LIVE = "live";
    /**
     * Number of slots; every per-slot array below is sized by it.
     */
    private static final int COUNT = 2;

    /**
     * Pops the whole view from scale 0 up to 1.15 and back to 1 over 500 ms. Its end listener
     * starts the button reveal chain.
     */
    private final ValueAnimator itemScaleAnimator;
    /**
     * Per slot, true once the player reported a start. onPlayFinish reads it to decide on the
     * recorded-video fallback, and the finish event sends it as the result.
     */
    private boolean[] results;
    /**
     * Per slot, the wall-clock millis when playback was requested. A value of 0 means nothing is
     * left to report, so stopVideo skips that slot.
     */
    private long[] loadStarts;
    /**
     * Load duration in seconds; 0 until measured.
     */
    private int[] loadDurations;
    /**
     * URL currently loading or playing in each slot. isLoad checks it so a URL already held is not
     * played again. Entries are cleared when a slot finishes and in stopAll.
     */
    private String[] loadUrls;
    private String[] loadTypes;

    /**
     * True from startAndHide until the next stopAndPlay or resetAll. While it is set, playOne and
     * loadNext return without doing anything.
     */
    private boolean isRolling = false;

    DualItemBinding binding;

    WindowsListener listener;
    ShowVideoBinding[] items;
    private View[] videos;
    private View[] buttons;
    /**
     * Item per slot; a slot is set to null when it has no anchor or no playable URL. updateAll
     * replaces the whole array with the caller's array, while updateOne copies a single entry.
     */
    FruitItem[] fruits;
    private TimerHandler timerHandler;

    /**
     * Slide distance in pixels. InitialLayoutListener sets it together with
     * itemTranslationAnimator on the first layout.
     */
    int itemTranslationValue = 0;
    ValueAnimator itemTranslationAnimator;

    /**
     * Grows the visible follow buttons from scale 0 to 1 over 300 ms; ButtonRevealTask starts it.
     */
    final ValueAnimator callBtnScaleAnimator;

    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new InitialLayoutListener(this);

    /**
     * Player per slot: a new CloudPlayer for live streams, or the slot's embedded videoPlayer for
     * recorded video.
     */
    private PlayerController[] players;

    public interface WindowsListener {
    }

    public WindowsView(Context context) {
        this(context, null);
    }

    public WindowsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_windows, this, true);

        binding.leftItem.dividerView.setBackgroundResource(R.drawable.bg_show_item);
        binding.rightItem.dividerView.setBackgroundResource(R.drawable.bg_show_item2);

        // Outer corner radius is a quarter of the screen width minus 26 dp. For example, 1080 px
        // minus 78 px (26 dp at 3x) is 1002, and 1002 / 4 gives 250 by integer division. The left
        // card passes it as the first two radii with 28 dp as the last two; the right card swaps
        // them.
        int radiusS = DeviceInfo.getScreenWidth() - DeviceInfo.dpToPx(26);
        int radius = radiusS / 4;
        binding.leftItem.roundFrame.setRadius(radius, radius, DeviceInfo.dpToPx(28), DeviceInfo.dpToPx(28));
        binding.rightItem.roundFrame.setRadius(DeviceInfo.dpToPx(28), DeviceInfo.dpToPx(28), radius, radius);

        items = new ShowVideoBinding[]{
                binding.leftItem,
                binding.rightItem
        };
        videos = new View[COUNT];
        buttons = new View[]{binding.leftItem.followButton, binding.rightItem.followButton};

        // Sizes are only known after layout, so measuring and building the slide animator wait for
        // InitialLayoutListener.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        binding.leftItem.followButton.setOnClickListener((v) -> onFirstCardClick(v));
        binding.rightItem.followButton.setOnClickListener((v) -> onSecondCardClick(v));

        players = new PlayerController[items.length];
        timerHandler = new TimerHandler(this);

        results = new boolean[COUNT];
        loadStarts = new long[COUNT];
        loadDurations = new int[COUNT];
        loadUrls = new String[COUNT];
        loadTypes = new String[COUNT];

        // fruits
        fruits = new FruitItem[COUNT];

        // animation
        itemScaleAnimator = ValueAnimator.ofFloat(0, 1.15f, 1);
        itemScaleAnimator.setDuration(500);
        itemScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        itemScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                binding.getRoot().setScaleX(value);
                binding.getRoot().setScaleY(value);
            }
        });
        itemScaleAnimator.addListener(new ScaleAnimationEndListener(this));

        callBtnScaleAnimator = ValueAnimator.ofFloat(0, 1);
        callBtnScaleAnimator.setDuration(300);
        callBtnScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (binding.leftItem.followButton.getVisibility() == VISIBLE) {
                    binding.leftItem.followButton.setScaleX(value);
                    binding.leftItem.followButton.setScaleY(value);
                }
                if (binding.rightItem.followButton.getVisibility() == VISIBLE) {
                    binding.rightItem.followButton.setScaleX(value);
                    binding.rightItem.followButton.setScaleY(value);
                }
            }
        });

    }

    private void onFirstCardClick(View unused) {
        clickAt(0, true);
    }

    private void onSecondCardClick(View unused) {
        clickAt(1, true);
    }

    /**
     * A click opens the live screen only when that slot's follow button is visible and the slot
     * has an item. isCover picks which click event is logged, and both buttons pass true.
     */
    private void clickAt(int position, boolean isCover) {
        if (buttons[position].getVisibility() != View.VISIBLE) {
            return;
        }
        FruitItem fruit = fruits[position];
        if (fruit == null) {
            return;
        }
        VCProto.MatchAnchorItem anchor = fruit.anchor;
        LiveActivity.startLive(getContext(), anchor.jid,
                "show", null, "show", false, anchor.videoChatPrice);
        if (isCover) {
            h_2.q("star_jid", anchor.jid, "event_show_call_click");
        } else {
            h_2.q("star_jid", anchor.jid, "event_show_card_click");
        }
    }

    private void hideAllItems() {
        for (int i = 0; i < COUNT; i++) {
            hideView(items[i].getRoot());
        }
    }

    final void changeButtonState(ShowVideoBinding item, boolean status) {
        if (status) {
            item.followButton.setVisibility(VISIBLE);
        } else {
            item.followButton.setVisibility(GONE);
        }
    }

    /**
     * Replaces one slot's item and plays it; the other slot keeps playing.
     */
    public void updateOne(FruitItem[] fruits, int position) {
        this.fruits[position] = fruits[position];
        playOne(position, true);
    }

    /**
     * Keeps the caller's array itself as the new items and plays both slots. It fades both cards
     * in and hides the buttons until the pop-in finishes, then starts the scale animation.
     */
    public void updateAll(FruitItem[] fruits) {
        this.fruits = fruits;
        stopAndPlay();
        showView(binding.leftItem.getRoot());
        showView(binding.rightItem.getRoot());
        hideView(binding.leftItem.followButton);
        hideView(binding.rightItem.followButton);
        itemScaleAnimator.start();
    }

    /**
     * Clears isRolling first, because playOne returns at once while it is set.
     */
    public void stopAndPlay() {
        isRolling = false;
        for (int i = 0; i < COUNT; i++) {
            playOne(i, true);
        }
    }

    /**
     * Sets isRolling before stopping, so finish callbacks cannot start new playback. It then
     * resets each card's slide offset and removes both cards.
     */
    public void startAndHide() {
        isRolling = true;
        stopAll();
        clearAnim();
        for (int i = 0; i < COUNT; i++) {
            items[i].getRoot().setTranslationY(0);
            items[i].getRoot().setVisibility(GONE);
        }
    }

    private void clearAnim() {
        for (int i = 0; i < COUNT; i++) {
            items[i].getRoot().clearAnimation();
            buttons[i].clearAnimation();
        }
    }

    /**
     * While SessionManager.isSightEnabled() is true, hides the info block and its text fields in
     * every slot state.
     */
    private void hideAllForReview(ShowVideoBinding item) {
        if (SessionManager.isSightEnabled()) {
            item.infoLayout.setVisibility(GONE);
            changeInfoVisibility(item, GONE);
        }
    }

    private void changeInfoVisibility(ShowVideoBinding item, int visibility) {
        item.titleText.setVisibility(visibility);
        item.priceText.setVisibility(visibility);
        item.statusText.setVisibility(visibility);
    }

    /**
     * State for an empty slot: no cover, shimmer stopped, no video, player or button, and the
     * no-user subtitle.
     */
    private void showNoUser(ShowVideoBinding item) {
        item.infoLayout.setEnabled(true);
        item.loadingShimmer.stopShimmerAnimation();
        item.coverImage.setVisibility(GONE);
        item.subtitleText.setText(R.string.show_no_user);
        item.timeText.setVisibility(GONE);
        item.levelImage.setVisibility(VISIBLE);
        item.avatarImage.setImageBitmap(null);

        changeInfoVisibility(item, GONE);
        item.videoView.setVisibility(GONE);
        item.videoPlayer.setVisibility(GONE);
        item.followButton.setVisibility(GONE);
        hideAllForReview(item);
        showView(item.getRoot());
    }

    /**
     * State while a stream loads: the cover and running shimmer are shown with the loading
     * subtitle and info texts.
     */
    private void showLoading(ShowVideoBinding item) {
        item.infoLayout.setEnabled(true);
        item.coverImage.setVisibility(VISIBLE);
        item.loadingShimmer.startShimmerAnimation();
        item.subtitleText.setText(R.string.show_loading);
        item.timeText.setVisibility(GONE);
        item.levelImage.setVisibility(GONE);
        changeInfoVisibility(item, VISIBLE);
        hideAllForReview(item);
        showView(item.getRoot());
    }

    private void showWho(ShowVideoBinding item) {
        item.infoLayout.setEnabled(false);
        item.loadingShimmer.stopShimmerAnimation();
        item.levelImage.setVisibility(VISIBLE);
        changeInfoVisibility(item, GONE);
        hideAllForReview(item);
        showView(item.getRoot());
    }

    /**
     * State after playback has ended. AccountManager's isShowLeftEnabled decides whether the
     * cover, shimmer and time text stay visible.
     */
    private void showLeft(ShowVideoBinding item) {
        item.infoLayout.setEnabled(true);
        if (AccountManager.getInstance().isShowLeftEnabled()) {
            item.coverImage.setVisibility(VISIBLE);
            item.loadingShimmer.startShimmerAnimation();
            item.timeText.setVisibility(VISIBLE);
        } else {
            item.loadingShimmer.stopShimmerAnimation();
            item.coverImage.setVisibility(GONE);
            item.timeText.setVisibility(GONE);
        }
        item.subtitleText.setText(R.string.show_left);
        item.levelImage.setVisibility(GONE);
        changeInfoVisibility(item, GONE);
        item.videoView.setVisibility(GONE);
        item.videoPlayer.setVisibility(GONE);
        hideAllForReview(item);
        showView(item.getRoot());
    }

    private void setAnchorInfo(VCProto.VCard vCard, ShowVideoBinding item) {
        if (vCard != null) {
            changeInfoVisibility(item, VISIBLE);
            item.priceText.setText(vCard.nickName);
            SessionManager sessionManager = SessionManager.getInstance();
            // age is computed against the server time when it is known
            int age;
            // Any failure in parsing the date or computing the age becomes age 0, which hides the
            // age badge instead of failing the card.
            try {
                UserProfile.Birthday birthday = UserProfile.Birthday.parseFormatedString(vCard.dateOfBirth);
                long currentTimeMillis = System.currentTimeMillis();
                VCProto.MainInfoResponse mainInfo = sessionManager.mainInfo;
                age = DateUtils.getAge(mainInfo != null ? mainInfo.serverTime : currentTimeMillis, birthday);
            } catch (Exception e) {
                e.printStackTrace();
                age = 0;
            }
            // Only a positive age is shown. Gender 2 picks the pink badge and any other value
            // picks the blue one.
            if (age <= 0) {
                item.titleText.setVisibility(GONE);
            } else {
                item.titleText.setVisibility(VISIBLE);
                item.titleText.setBackgroundResource(vCard.gender == 2 ?
                        R.drawable.oval10pink : R.drawable.oval10blue);
                item.titleText.setText(String.valueOf(age));
            }
            item.statusText.setText(CountryUtils.getCountryName(vCard.countryCode));
        } else {
            changeInfoVisibility(item, GONE);
        }
    }

    /**
     * Decides what a slot shows. No item or no anchor gives the no-user state. With sight enabled,
     * only the stored bitmap and info are shown, with no playback. Otherwise it picks a URL,
     * rejects one already in use, logs a play event and starts the player.
     */
    private void playOne(int position, boolean isLive) {
        if (isRolling) {
            return;
        }
        FruitItem fruit = fruits[position];
        if (fruit == null || fruit.anchor == null) {
            fruits[position] = null;
            showNoUser(items[position]);
            return;
        }

        if (SessionManager.isSightEnabled()) {
            if (fruit.bitmap != null) {
                items[position].avatarImage.setImageBitmap(fruit.bitmap);
                items[position].avatarImage.setEnabled(true);
            }
            showLoading(items[position]);
            setAnchorInfo(fruit.anchor.vcard, items[position]);
            return;
        }
        String url;
        // A live request falls back to the recorded video URL when pullUrl is empty. isLive is
        // cleared so the player and type match the URL actually used.
        if (isLive) {
            if (!TextUtils.isEmpty(fruit.anchor.pullUrl)) {
                url = fruit.anchor.pullUrl;
            } else {
                url = fruit.anchor.qcVideoUrl;
                isLive = false;
            }
        } else {
            url = fruit.anchor.qcVideoUrl;
        }
        // An empty URL, or one already held in loadUrls, empties the slot. That includes this
        // slot's own URL if it has not been cleared since the last load.
        if (TextUtils.isEmpty(url) || isLoad(url)) {
            fruits[position] = null;
            showNoUser(items[position]);
            return;
        }
        // Stored before playback starts, so isLoad, the play event and the later finish event all
        // see this URL and type.
        loadUrls[position] = url;
        loadTypes[position] = isLive ? TYPE_LIVE : TYPE_VIDEO;
        if (fruit.bitmap != null) {
            items[position].avatarImage.setImageBitmap(fruit.bitmap);
            items[position].avatarImage.setEnabled(true);
        }
        String startId = fruit.anchor.jid;
        String liveId = fruit.anchor.liveId;
        String type = loadTypes[position];
        String analyticsUrl = loadUrls[position];
        EventParams params = h_2.k("star_jid", startId, "live_id", liveId);
        params.put("type", type);
        params.put("url", analyticsUrl);
        params.toString();
        AnalyticsEvents.sendEvent("event_show_card_play", params);
        playVideo(position, fruit.anchor, isLive);

        showLoading(items[position]);
        setAnchorInfo(fruit.anchor.vcard, items[position]);
    }

    /**
     * True if any slot currently holds this URL; null entries never match a non-empty URL.
     */
    private boolean isLoad(String url) {
        for (String u : loadUrls) {
            if (TextUtils.equals(u, url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the slot's timing and result, picks the view and player by type, and starts playback.
     * The callbacks capture the position and report back for that slot only.
     */
    private void playVideo(int position, VCProto.MatchAnchorItem anchor, boolean isLive) {
        String url = isLive ? anchor.pullUrl : anchor.qcVideoUrl;

        loadStarts[position] = System.currentTimeMillis();
        loadDurations[position] = 0;
        results[position] = false;

        videos[position] = isLive ? items[position].videoView : items[position].videoPlayer;
        players[position] = isLive ? new CloudPlayer(getContext(), items[position].videoView) : items[position].videoPlayer;
        players[position].play(url, new PlayerCallback() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onRender() {

            }

            // Errors go through onPlayFinish, which may retry with recorded video or ask for a
            // replacement.
            @Override
            public void onError(String reason) {
                onPlayFinish(position, reason, isLive);
            }

            @Override
            public void onPlayStart() {
                results[position] = true;
                // Load time in whole seconds plus one, so a measured value is never 0, which means
                // unmeasured. For example, 2500 ms gives 2 + 1 = 3.
                loadDurations[position] = (int) ((System.currentTimeMillis() - loadStarts[position]) / 1000) + 1;
                Thread.currentThread().getName();

                if (videos[position] != null) {
                    videos[position].setVisibility(VISIBLE);
                }
                items[position].infoLayout.setEnabled(false);

                // Restarts this slot's one-second timer from 0. removeMessages keeps a replay from
                // running two tick chains at once.
                timerHandler.liveFlags[position] = isLive;
                timerHandler.elapsedSeconds[position] = 0;
                timerHandler.removeMessages(position);
                timerHandler.sendEmptyMessage(position);
                WindowsListener listener = WindowsView.this.listener;

                ((ShowPresenterListener) listener).onPlayStart();
            }
        });
    }

    /**
     * Ends a slot after an error or timeout: it reports and stops it, shows the left state, hides
     * the button and frees the URL for reuse.
     */
    private void onPlayFinish(int position, String reason, boolean isLive) {
        stopVideo(position, reason);
        showLeft(items[position]);
        hideView(buttons[position]);
        loadUrls[position] = null;

        // A live stream that never started gets one retry with the recorded video, if it has one.
        // A live stream that did start, or a recorded video, gets no retry, since the retry call
        // passes isLive false.
        boolean nextReplay = false;
        if (isLive) {
            if (!results[position]) {
                FruitItem fruit = fruits[position];
                if (fruit != null && fruit.anchor != null) {
                    String qcVideoUrl = fruit.anchor.qcVideoUrl;
                    if (!TextUtils.isEmpty(qcVideoUrl)) {
                        nextReplay = true;
                    }
                }
            }
        }
        if (nextReplay) {
            playOne(position, false);
        } else if (o_2.l()) {
            loadNext(position, "next");
        }
    }

    /**
     * Hides the slot's video and asks the listener for a new item through onPlayFinish; it is
     * skipped while rolling.
     */
    private void loadNext(int position, String reason) {
        if (isRolling) {
            return;
        }
        if (videos[position] != null) {
            videos[position].setVisibility(GONE);
        }
        ((ShowPresenterListener) listener).onPlayFinish(position, reason);
    }

    /**
     * Fades out over 100 ms, then InvisibleOnEndListener sets INVISIBLE. A view that is not VISIBLE is
     * left as it is.
     */
    private void hideView(View view) {
        if (view.getVisibility() != VISIBLE) {
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(100);
        alphaAnimation.setAnimationListener(new InvisibleOnEndListener(view));
        view.startAnimation(alphaAnimation);
    }

    /**
     * Makes a view that is not visible VISIBLE and fades it in over 500 ms. An already visible
     * view is left alone, so it does not flash again.
     */
    private void showView(View view) {
        if (view.getVisibility() == VISIBLE) {
            return;
        }
        view.setVisibility(VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new NoOpAnimationListener());
        view.startAnimation(alphaAnimation);
    }

    /**
     * Sends the card state event and stops the player once per load. stopVideo then sets
     * loadStarts to 0, so a second call for the same load returns early.
     */
    private void stopVideo(int position, String reason) {
        if (loadStarts[position] <= 0 || fruits[position] == null) {
            return;
        }
        // If play never started, the load time is measured here without the +1. For example, 4700
        // ms gives 4, and a failure under one second gives 0.
        if (loadDurations[position] == 0) {
            loadDurations[position] = (int) ((System.currentTimeMillis() - loadStarts[position]) / 1000);
        }
        loadStarts[position] = 0;

        String startId = fruits[position].anchor.jid;
        // Number of timer ticks; the timer only counts while ShowImageUtils.duration is positive.
        long duration = timerHandler.elapsedSeconds[position];
        long loadDuration = loadDurations[position];
        boolean success = results[position];
        String liveId = fruits[position].anchor.liveId;
        String type = loadTypes[position];
        String url = loadUrls[position];
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put("star_jid", startId);
        params.put("duration", duration);
        params.put("loading_duration", loadDuration);
        params.put("result", success ? "success" : "failed");
        params.put("failed_reason", reason);
        params.put("live_id", liveId);
        params.put("type", type);
        params.put("url", url);
        params.toString();
        AnalyticsEvents.sendEvent("event_show_card_state", params);

        // Stops this slot's timer, so no further ticks or timeout fire for it.
        timerHandler.elapsedSeconds[position] = 0;
        timerHandler.removeMessages(position);
        final PlayerController player = players[position];
        if (player != null) {
            player.finish();
        }
    }

    /**
     * Reports and stops both slots, then clears every URL so they can be played again.
     */
    public void stopAll() {
        for (int i = 0; i < COUNT; i++) {
            stopVideo(i, "manual_finish");
        }
        Arrays.fill(loadUrls, null);
    }

    /**
     * Gathers anchor ids and bitmaps for the report dialog. With sight enabled, the stored bitmaps
     * are used at once. Otherwise each started player is asked for a snapshot, and the dialog
     * opens when the shared counter reaches 0.
     */
    public void snapshot(SnapshotCallback callback) {
        final int[] remaining = new int[1];
        remaining[0] = COUNT;
        final ArrayList<String> jids = new ArrayList<>();
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        if (SessionManager.isSightEnabled()) {
            for (FruitItem fruit : fruits) {
                if (fruit != null && fruit.anchor != null) {
                    jids.add(fruit.anchor.jid);
                    bitmaps.add(fruit.bitmap);
                }
            }
            ((CallbackDispatcher) callback).showReportDialog(jids, bitmaps);
            return;
        }
        for (int i = 0; i < COUNT; i++) {
            // A slot without a started player or without an item counts down immediately. If
            // neither slot is playing, the count goes 2, 1, 0 and the dialog opens here with empty
            // lists.
            if (players[i] == null || !players[i].isStart() || fruits[i] == null) {
                if (--remaining[0] == 0) {
                    ((CallbackDispatcher) callback).showReportDialog(jids, bitmaps);
                }
                continue;
            }
            final String jid = fruits[i].anchor.jid;

            players[i].getSnapshot(new SnapshotCollector(jid, jids, bitmaps, remaining, callback));
        }
    }

    /**
     * Stops everything like startAndHide does, but leaves isRolling cleared. The hide is posted,
     * so it runs after the current message.
     */
    public void resetAll() {
        isRolling = false;
        stopAll();
        clearAnim();
        post(() -> hideAllItems());
    }

    /**
     * Releases the embedded recorded-video players of both cards.
     */
    public void release() {
        if (binding != null) {
            binding.leftItem.videoPlayer.release();
            binding.rightItem.videoPlayer.release();
        }
    }

    public void setListener(WindowsListener listener) {
        this.listener = listener;
    }

    // ------------------------------------ inner class --------------------------------------- //

    public static final class TimerHandler extends Handler {

        /**
         * Weak reference, so queued tick messages do not hold the view strongly.
         */
        public final WeakReference<WindowsView> viewRef;
        /**
         * Ticks counted per slot since play started; onPlayStart and stopVideo reset it.
         */
        public final int[] elapsedSeconds;
        /**
         * Whether each slot's current playback is live; passed to onPlayFinish on timeout.
         */
        public final boolean[] liveFlags;

        public TimerHandler(WindowsView view) {
            viewRef = new WeakReference<>(view);
            elapsedSeconds = new int[COUNT];
            liveFlags = new boolean[COUNT];
        }

        /**
         * msg.what is the slot index. While ShowImageUtils.duration is positive, each tick adds
         * one and ends the slot once the count reaches duration; otherwise it schedules the next
         * tick 1 s later. The first tick runs at once, so with duration 30 the slot ends about 29
         * s after play starts.
         */
        @Override
        public final void handleMessage(Message msg) {
            int position = msg.what;
            boolean timeout = false;
            int duration = ShowImageUtils.duration;
            if (duration > 0) {
                elapsedSeconds[position]++;
                if (elapsedSeconds[position] >= duration) {
                    timeout = true;
                }
            }
            if (timeout) {
                if (viewRef.get() != null) {
                    viewRef.get().onPlayFinish(position, "timeout", liveFlags[position]);
                }
            } else {
                sendEmptyMessageDelayed(position, 1000);
            }
        }

    }

    public interface SnapshotCallback {
    }
}
