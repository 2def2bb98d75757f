/*
 * Card adapter for MatchAnchorItem entries that binds each card's photo and profile text and plays
 * preview media for one current card at a time. Playback starts with a live stream from
 * LivePlayerImpl into the card's TXCloudVideoView. A 5-second timeout (message 101) or a stream
 * error falls back to a QC video in one shared ExoVideoView, which is moved into the current
 * card's video layout. A started stream, or a QC video that is prepared or fails, calls
 * notifyVideoReady so DiscoverFragment starts its countdown. The pause, resume, stop and callback
 * methods read currentHolder and currentAnchor, which must be set before they run.
 */
package com.lorvavan.chat.module.match;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import adapters.BaseListAdapter;
import app.analytics.AnalyticsEvents;
import app.liveplayer.LivePlayerImpl;
import app.liveplayer.PlayerCallback;
import com.lorvavan.chat.App;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.AnimationRoundImageView;
import com.lorvavan.chat.ui.widgets.AppearFrameLayout;
import com.lorvavan.chat.ui.widgets.AppearImageView;
import com.lorvavan.chat.ui.widgets.AppearLinearLayout;
import com.lorvavan.chat.ui.widgets.LikeLineView;
import com.lorvavan.chat.ui.widgets.RoundFrameLayout;
import com.lorvavan.chat.ui.widgets.ShimmerFrameLayout;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;
import com.lorvavan.chat.ui.widgets.like.LikeButton;
import com.lorvavan.chat.ui.widgets.video.ExoVideoEvents;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import country.CountryUtils;

import java.util.ArrayList;

/**
 * 视频列表的的适配器
 */
public final class MatchCardAdapter extends BaseListAdapter
        implements ExoVideoEvents.OnCompletionListener, ExoVideoEvents.OnPreparedListener,
        ExoVideoEvents.ExoVideoErrorListener, Handler.Callback {

    /**
     * The FragmentActivity given to the constructor; it is used to inflate the shared video view,
     * read screen metrics and open the VIP screen.
     */
    public final Context context;
    /**
     * Backing list of cards; bindView skips entries that are not MatchAnchorItem.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * notifyVideoReady casts this to VideoReadyCallback, so any other implementation throws
     * ClassCastException there.
     */
    public VideoCallbackListener videoCallback;

    /**
     * Single QC player shared by every card. It is created on the first playQcVideo call and
     * reparented into whichever videoLayout is passed in.
     */
    public ExoVideoView videoView;
    /**
     * Main-looper handler with this adapter as its callback, used for the live-stream timeout
     * message 101.
     */
    public Handler handler;
    /*直播播放器*/
    public LivePlayerImpl player;
    /**
     * Card whose media is currently playing; pause, resume, stop and the player callbacks act on
     * it.
     */
    public CardViewHolder currentHolder;
    /*当前的数据主播*/
    public VCProto.MatchAnchorItem currentAnchor;
    /**
     * Set true by playerCallback.onPlayStart and cleared at the start of every stopPlayer call.
     */
    public boolean isVideoStopped = false;

    // 记录发起播放的时间
    public long playStartTime;
    /**
     * Set when playQcVideo starts a QC video; QC success and failure reports measure their
     * duration from it.
     */
    public long prepareStartTime;

    /**
     * The handler runs on the main looper, so the timeout in handleMessage runs on the UI thread
     * alongside the view updates it makes.
     */
    public MatchCardAdapter(FragmentActivity context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Binds one card. It reuses the CardViewHolder stored in the view's tag, creating it on first
     * use, and resets state left by a previous anchor. It then loads the images, fills the profile
     * text and attaches the click and like listeners.
     */
    @Override
    public void bindView(int position, View convertView) {
        CardViewHolder holder;
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (CardViewHolder) tag;
        } else {
            holder = new CardViewHolder(convertView);
            convertView.setTag(holder);
        }
        Object item = getItem(position);
        // A null item (past the end) or a non-MatchAnchorItem leaves the card with its holder
        // attached but otherwise unbound.
        if (!(item instanceof VCProto.MatchAnchorItem)) {
            return;
        }
        VCProto.MatchAnchorItem match = (VCProto.MatchAnchorItem) item;

        // Holders are reused, so the playback flags are cleared here. readyNotified lets
        // onPrepared notify and report only once per bind.
        holder.readyNotified = false;
        holder.isLivePlaying = false;
        holder.qcPlaying = false;

        /*初始化状态*/
        holder.likeHint.setAlpha(0);
        holder.dislikeHint.setAlpha(0);
        holder.likeLine.reset();
        holder.likeButton.setProgress(0);
        holder.likeButton.setLiked(false);

        holder.videoLayout.setVisibility(View.INVISIBLE);
        holder.likeLayout.setVisibility(View.GONE);
        holder.videoLoadingLayout.setVisibility(View.VISIBLE);
        holder.noSoundView.setAlpha(1f);

        holder.likeLine.setProgress(0);
        holder.loadingShimmer.stopShimmerAnimation();
        holder.loadingShimmer.setVisibility(View.VISIBLE);
        holder.noSoundView.setVisibility(View.VISIBLE);

        // Exceptions from image loading are caught and ignored, so the text below is still bound.
        if (match.vcard != null) {
            try {
                ImageLoader.loadImageWithPlaceholder(holder.photoView, UIHelper.getAnchorPhotoUrl(match), R.drawable.card_default_head);

                ImageLoader.loadRoundedCornerImage(holder.videoBgView,
                        UIHelper.getAnchorHeadUrl(match),
                        R.drawable.video_default_blur_bg,
                        40,
                        5);
            } catch (Exception e) {
            }
        }

        /*设置基本信息*/
        if (match.vcard != null) {
            final String nickName = match.vcard.nickName;
            final TextView nicknameView = holder.nicknameView;
            nicknameView.setText(nickName);


            final String countryCode = match.vcard.countryCode;
            final TextView countryView = holder.countryView;
            // The country row is shown only when CountryUtils returns a non-empty name for the
            // code.
            String country = CountryUtils.getCountryName(countryCode);
            if (!TextUtils.isEmpty(country)) {
                countryView.setText(country);
                countryView.setVisibility(View.VISIBLE);
            } else {
                countryView.setVisibility(View.GONE);
            }

            // An age of 0 or less hides the age view and gives the nickname the whole width
            // budget.
            final int age = UIHelper.getAge(match.vcard.dateOfBirth);
            final TextView ageView = holder.ageView;
            if (age > 0) {
                ageView.setVisibility(View.VISIBLE);
                ageView.setText(String.valueOf(age));
                String ageText = String.valueOf(age);
                // The age width falls back from the measured text width, to the view's current
                // width, to 22dp, so the nickname limit never uses a zero width.
                int ageWidth = (int) (ageView.getPaint() != null ? ageView.getPaint().measureText(ageText) : 0);
                if (ageWidth <= 0) {
                    ageWidth = ageView.getWidth();
                }
                if (ageWidth <= 0) {
                    ageWidth = DeviceInfo.dpToPx(22);
                }
                // The nickname limit is half the screen minus 25dp minus the age width. For
                // example, on a 1080px screen where 25dp is 75px and the age measures 30px, the
                // limit is 540 - 75 - 30 = 435px.
                nicknameView.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels / 2f
                        - DeviceInfo.dpToPx(25)
                        - ageWidth));
            } else {
                ageView.setVisibility(View.GONE);
                nicknameView.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels / 2f
                        - DeviceInfo.dpToPx(25)));
            }

            final String about = match.vcard.about;
            final TextView descView = holder.descView;
            if (!TextUtils.isEmpty(about)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(about);
            } else {
                descView.setVisibility(View.GONE);
            }

            // label
            final String subDes = match.vcard.label;
            final TextView subDesView = holder.subDescView;
            if (!TextUtils.isEmpty(subDes)) {
                subDesView.setText(subDes);
                subDesView.setVisibility(View.VISIBLE);
            } else {
                subDesView.setVisibility(View.GONE);
            }
        } else {
            // Without a vcard, text left from a recycled card is cleared and the optional rows are
            // hidden; the images keep whatever they showed before.
            holder.nicknameView.setText("");
            holder.countryView.setVisibility(View.GONE);
            holder.ageView.setVisibility(View.GONE);
            holder.descView.setVisibility(View.GONE);
            holder.subDescView.setVisibility(View.GONE);
        }

        // Listeners are created again on each bind, so they capture this bind's match and holder.
        convertView.setOnClickListener(new CardClickListener(this, match));

        holder.likeButton.setOnLikeListener(new MatchLikeListener(this, holder));

        /*扩大按钮点击范围*/
        View.OnClickListener vipClick = new CameraVipClickListener(this);
        // TouchAreaExpandRunnable reads the button's laid-out top and height, so it is handed to
        // the pre-draw hook rather than run here.
        UIHelper.onViewPreDrawCallback(holder.videoVipLayout, new TouchAreaExpandRunnable(holder));
        // The button and its surrounding layout both open the VIP screen with the same arguments.
        holder.videoVipButton.setOnClickListener(vipClick);
        holder.videoVipLayout.setOnClickListener(new CardVipClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null for positions at or past the end; a negative position still reaches
     * ArrayList.get and throws.
     */
    @Override
    public Object getItem(int position) {
        if (position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Stops both media paths for the current card with reason card_swipe. The timeout is removed
     * first, so handleMessage cannot start a QC fallback after the swipe.
     */
    public void onHolderPause() {
        handler.removeMessages(101);
        if (currentHolder != null) {
            stopPlayer(currentHolder.videoView, "card_swipe");
            stopVideoView("card_swipe");

            currentHolder.qcPlaying = false;
            currentHolder.isLivePlaying = false;
        }
        if (currentHolder != null) {
            currentHolder.likeButton.resetHeartbeat();
        }
    }

    /**
     * Tears down the live stream. If a player exists and the stream never started, it reports a
     * failed pull with the time since playStartTime. The callback is cleared before stopPlay so no
     * late events reach playerCallback, and player is set to null so pause and resume treat the
     * stream as gone. Hiding uses currentHolder's video view. currentHolder and currentAnchor must
     * be non-null whenever player is set.
     */
    public void stopPlayer(TXCloudVideoView videoView, String reason) {
        isVideoStopped = false;
        if (handler != null) {
            handler.removeMessages(101);
        }
        if (videoView != null && player != null) {
            if (!currentHolder.isLivePlaying) {
                long duration = System.currentTimeMillis() - playStartTime;
                AnalyticsEvents.trackShowCardPullVideoResult(currentAnchor, false, reason, duration, currentAnchor.liveId);
            }
            player.callback = null;
            player.playState = 0;
            player.stopPlay(true);
            player = null;
            currentHolder.videoView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the shared QC view and detaches it from its card so it can be added to another one. A
     * failure is reported only when all of these hold: the reason is not play_over, the current
     * card's QC video never prepared, and the view still sits in that card's videoLayout.
     */
    public void stopVideoView(String reason) {
        // 上传播放视频结果
        if (currentHolder != null&& !TextUtils.equals(reason, "play_over")) {
            if (!currentHolder.qcPlaying && videoView != null && videoView.getParent() == currentHolder.videoLayout) {
                long duration = System.currentTimeMillis() - prepareStartTime;
                AnalyticsEvents.trackShowCardVideoResult(currentAnchor, false, reason, duration);
            }
        }
        if (videoView != null) {
            if (videoView != null && videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView.stopPlayback();
        }
    }

    /**
     * Starts the countdown on DiscoverFragment through VideoReadyCallback.fragment; does nothing
     * when no videoCallback is set.
     */
    public void notifyVideoReady() {
        if (videoCallback != null) {
            VideoReadyCallback callback = (VideoReadyCallback) videoCallback;

            // 播放准备好，开始倒计时
            DiscoverFragment fragment = callback.fragment;
            fragment.updateCountDown(true);
        }
    }

    /**
     * Starts a muted live stream of match.pullUrl into videoView. Any pending timeout is replaced
     * by a new one 5000 ms away, and each call assigns a new LivePlayerImpl to player.
     */
    public void startPlayer(TXCloudVideoView videoView, VCProto.MatchAnchorItem match) {
        // 记录播放开始时间
        playStartTime = System.currentTimeMillis();
        // 5 秒内未开播则按超时处理
        handler.removeMessages(101);
        handler.sendMessageDelayed(handler.obtainMessage(101), 5 * 1000);

        player = new LivePlayerImpl(context);
        player.start(videoView, match.pullUrl, playerCallback);

        // 默认先静音
        player.setMute(true);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The stream did not start within 5 s, so it is stopped with reason timeout and the
        // anchor's qcVideoUrl plays instead. Nothing happens when the current card or anchor is
        // null.
        if (msg.what == 101) {
            if (currentHolder != null && currentAnchor != null) {
                TXCloudVideoView liveView = currentHolder.videoView;
                stopPlayer(liveView, "timeout");
                playQcVideo(currentHolder.videoLayout, currentAnchor.qcVideoUrl);
            }
            return true;
        }
        // Every message is reported as handled.
        return true;
    }

    /**
     * Plays a QC video inside videoLayout. The shared ExoVideoView is inflated once, with this
     * adapter listening for completion, preparation and errors.
     */
    public void playQcVideo(RoundFrameLayout videoLayout, String videoUrl) {
        // 视频控件初始化
        if (videoView == null) {
            videoView = (ExoVideoView) LayoutInflater.from(context).inflate(R.layout.exovideo_view, videoLayout,  false);
            videoView.setResizeMode(4);
            videoView.initPlayer();
            videoView.setOnCompletionListener(this);
            videoView.setOnPreparedListener(this);
            videoView.setOnErrorListener(this);
        }
        if (videoView != null) {
            prepareStartTime = System.currentTimeMillis();
            if (videoView != null) {
                // A view can have only one parent, so it is removed from the previous card before
                // addView; otherwise addView throws IllegalStateException.
                if (videoView.getParent() != null) {
                    if (videoView != null && videoView.getParent() != null) {
                        ((ViewGroup) videoView.getParent()).removeView(videoView);
                    }
                }
                // Index 0 places the video beneath the layout's other children.
                videoLayout.addView(videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            videoView.prepare(videoUrl);
            videoView.start();
            // Muted, like the live stream.
            videoView.setMute(true);
        }
    }

    /** Without a live stream or a video, the card shows its cover and the countdown starts. */
    public void showCover() {
        if (currentHolder != null) {
            currentHolder.videoLoadingLayout.changeVisibility(View.VISIBLE);
            notifyVideoReady();
        }
    }

    /**
     * Pauses whatever is playing on the current card. A visible live view that is streaming is
     * paused in place. A visible view that is not yet streaming is stopped and its timeout
     * removed. If the live view is hidden and a player is still starting, the player is stopped
     * but kept, so resumeCurrent restarts it. A playing QC video is paused as well.
     */
    public void pauseCurrent() {
        if (currentHolder != null) {

            if (currentHolder.videoView.getVisibility() == View.VISIBLE) {
                if (currentHolder.isLivePlaying) {
                    currentHolder.videoView.onPause();
                } else {
                    handler.removeMessages(101);
                    currentHolder.videoView.stop(false);
                }
            } else if (player != null && !currentHolder.isLivePlaying) {
                handler.removeMessages(101);
                player.callback = null;
                player.stopPlay(true);
            }

            if (currentHolder.qcPlaying) {
                videoView.pause();
            }
        }
    }

    /**
     * Reverses pauseCurrent. A streaming live view resumes, and a stream that had not started is
     * restarted from scratch with startPlayer, which sets a new player and a new 5 s timeout. A QC
     * video resumes only if it is still attached to a layout.
     */
    public void resumeCurrent() {
        if (currentHolder != null) {
            if (currentHolder.videoView.getVisibility() == View.VISIBLE) {
                if (currentHolder.isLivePlaying) {
                    currentHolder.videoView.onResume();
                } else {
                    startPlayer(currentHolder.videoView, currentAnchor);
                }
            } else if (player != null && !currentHolder.isLivePlaying) {
                startPlayer(currentHolder.videoView, currentAnchor);
            }

            if (currentHolder.qcPlaying) {
                if (videoView.getParent() != null) {
                    videoView.resume();
                }
            }
        }
    }

    /**
     * When the QC video ends, the loading layout is shown again; the play_over reason tells
     * stopVideoView not to report a failure.
     */
    @Override
    public void onCompletion(ExoVideoEvents mp) {
        // 视频播放完成
        if (currentHolder != null) {
            currentHolder.videoLoadingLayout.changeVisibility(View.VISIBLE);
            stopVideoView("play_over");
        }
    }

    /**
     * A failed QC video still starts the countdown. qcPlaying is cleared first, so stopVideoView
     * reports the failure with the player's reason, and then notifyVideoReady runs.
     */
    @Override
    public void onError(ExoVideoEvents mp, String reason) {
        // 视频播放失败
        if (currentHolder != null) {
            currentHolder.qcPlaying = false;
            currentHolder.loadingShimmer.stopShimmerAnimation();
            currentHolder.loadingShimmer.setVisibility(View.GONE);
            currentHolder.videoLoadingLayout.changeVisibility(View.VISIBLE);
            stopVideoView(reason);
            notifyVideoReady();
        }
    }

    /**
     * Marks the QC video as playing and hides the loading layout. The countdown start and the
     * success report happen only on the first preparation since bindView.
     */
    @Override
    public void onPrepared(ExoVideoEvents mp) {
        // 视频播放准备好
        if (currentHolder != null) {
            currentHolder.qcPlaying = true;
            currentHolder.videoLoadingLayout.changeVisibility(View.GONE);
            currentHolder.loadingShimmer.stopShimmerAnimation();

            if (!currentHolder.readyNotified) {
                currentHolder.readyNotified = true;
                notifyVideoReady();

                long duration = System.currentTimeMillis() - prepareStartTime;
                AnalyticsEvents.trackShowCardVideoResult(currentAnchor, true, "", duration);
            }
        }
    }

    /**
     * Handles live stream events. onPlayStart marks the card live, shows the stream, removes the
     * timeout, starts the countdown and reports success. onError hides the stream and falls back
     * to the QC video.
     */
    public final PlayerCallback playerCallback = new PlayerCallback() {
        @Override
        public void onPlayStart() {
            isVideoStopped = true;
            currentHolder.isLivePlaying = true;
            currentHolder.videoLoadingLayout.changeVisibility(View.GONE);
            currentHolder.loadingShimmer.stopShimmerAnimation();
            currentHolder.videoView.setVisibility(View.VISIBLE);
            handler.removeMessages(101);
            // 播放准备好，开始倒计时
            notifyVideoReady();

            long duration = System.currentTimeMillis() - playStartTime;
            AnalyticsEvents.trackShowCardPullVideoResult(currentAnchor, true, "", duration, currentAnchor.liveId);
        }

        @Override
        public void onError(String reason) {

            // stopPlayer runs while isLivePlaying is false, so it reports a failed pull with this
            // reason. It also clears isVideoStopped, so the QC fallback below runs.
            currentHolder.isLivePlaying = false;
            currentHolder.videoLoadingLayout.changeVisibility(View.VISIBLE);
            currentHolder.videoView.setVisibility(View.GONE);
            stopPlayer(currentHolder.videoView, reason);

            if (!isVideoStopped) {
                playQcVideo(currentHolder.videoLayout, currentAnchor.qcVideoUrl);
            }
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onRender() {
        }
    };

    /**
     * Empty marker type; notifyVideoReady works only with VideoReadyCallback instances.
     */
    public interface VideoCallbackListener {

    }

    /**
     * Views of one card plus its playback flags. The constructor also sizes the video preview, the
     * like layout and the bottom mask from the screen size.
     */
    public final class CardViewHolder {

        public final ConstraintLayout contentLayout;
        /**
         * Container that the shared QC ExoVideoView is added to.
         */
        public final RoundFrameLayout videoLayout;
        public final AnimationRoundImageView photoView;
        public final TextView nicknameView, countryView, ageView, descView, subDescView;

        public final TextView likeHint, dislikeHint;
        public final AppearLinearLayout likeLayout;
        public final LikeLineView likeLine;
        public final LikeButton likeButton;

        public final TextView cameraPermissionButton;

        /**
         * Surface for the live stream.
         */
        public final TXCloudVideoView videoView;

        public final ShimmerFrameLayout loadingShimmer;
        public final ImageView videoBgView;
        public final View bottomMask;
        public final BasicButtonLinearLayout videoVipButton;
        public final LinearLayout videoVipLayout;
        public final AppearImageView noSoundView;

        // 视频加载布局
        public final AppearFrameLayout videoLoadingLayout;
        // 属性
        public boolean readyNotified;
        /**
         * True once the live stream has started on this card.
         */
        public boolean isLivePlaying = false;
        /**
         * True once the QC video has been prepared on this card.
         */
        public boolean qcPlaying = false;

        public CardViewHolder(View itemView) {
            contentLayout = itemView.findViewById(R.id.content_layout);
            videoLayout = itemView.findViewById(R.id.video_layout);
            photoView = itemView.findViewById(R.id.iv_swipe_photo);
            nicknameView = itemView.findViewById(R.id.tv_swipe_nickname);
            cameraPermissionButton = itemView.findViewById(R.id.camera_permission_btn);
            countryView = itemView.findViewById(R.id.tv_swipe_country);
            ageView = itemView.findViewById(R.id.tv_swipe_age);
            descView = itemView.findViewById(R.id.tv_swipe_desc);

            likeHint = itemView.findViewById(R.id.swipe_like);
            dislikeHint = itemView.findViewById(R.id.swipe_dislike);
            videoView = itemView.findViewById(R.id.match_pull_video);

            subDescView = itemView.findViewById(R.id.tv_swipe_sub_des);
            likeButton = itemView.findViewById(R.id.btn_like);
            likeLine = itemView.findViewById(R.id.like_line);
            likeLayout = itemView.findViewById(R.id.like_layout);

            videoLoadingLayout = itemView.findViewById(R.id.video_loading_layout);
            loadingShimmer = (ShimmerFrameLayout) itemView.findViewById(R.id.video_loading_sfl);
            videoBgView = (ImageView) itemView.findViewById(R.id.video_bg);
            noSoundView = itemView.findViewById(R.id.no_sound);
            videoVipLayout = itemView.findViewById(R.id.video_vip);
            bottomMask = itemView.findViewById(R.id.bottom_mask);
            videoVipButton = itemView.findViewById(R.id.video_vip_btn);
            // 修改大小
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoLayout.getLayoutParams();
            // The preview is 2/9 of the screen width with a 2:3 shape; for example, a 1080px-wide
            // screen gives 240 by 360px.
            layoutParams.width = App.instance.getResources().getDisplayMetrics().widthPixels * 2 / 9;
            layoutParams.height = layoutParams.width * 3 / 2;
            // The bottom margin is 48dp plus 3.5% of the screen height; for example, a 2340px-high
            // screen adds 81.9px before the sum is truncated to an int.
            layoutParams.bottomMargin = (int) (DeviceInfo.dpToPx(48) + context.getResources().getDisplayMetrics().heightPixels * 0.035);
            videoLayout.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams likeLayParams = (ConstraintLayout.LayoutParams) likeLayout.getLayoutParams();
            // The like layout takes the same height and bottom margin as the preview.
            likeLayParams.height = layoutParams.height;
            likeLayParams.bottomMargin = layoutParams.bottomMargin;
            likeLayout.setLayoutParams(likeLayParams);

            ConstraintLayout.LayoutParams maskLayoutParams = (ConstraintLayout.LayoutParams) bottomMask.getLayoutParams();
            // The bottom mask is half the screen height tall.
            maskLayoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            bottomMask.setLayoutParams(maskLayoutParams);

            // Initial nickname limit; bindView replaces it when the anchor has a vcard.
            nicknameView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2
                    - DeviceInfo.dpToPx(50));
        }
    }
}
