/*
 * Builds the profile detail screen for an anchor and adds the anchor-specific parts on top of the
 * base detail fragment. initData registers two local broadcast receivers and an account listener,
 * and it starts the work info and relationship requests. onDestroyView undoes the receivers and
 * the listener, so the two methods must stay paired. loadAvatar turns the video cover and album
 * URLs into a swipeable banner and skips rebuilding when the URL list is unchanged.
 * refreshProfileViews and onChange both fetch the anchor's videos, which the purchase receiver
 * later patches in place. One-time guide overlays are gated by preference flags that are set
 * before the overlay is shown.
 */
package com.lorvavan.chat.module.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.UserProfileDetailBinding;
import databinding.ItemUserBannerBinding;
import app.analytics.AnalyticsEvents;
import app.net.DataSourceHolder;
import app.task.callback.HollowRoundRectAction;
import co.weldania.core.types.AnchorVideoInfo;
import prefs.PreferenceManager;

import com.google.android.exoplayer2.ui.r_2;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.live.VideoPhotoActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.BannerLayout;
import com.lorvavan.chat.ui.widgets.HollowLayout;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import session.AccountInfoListener;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import vi.p_2;

public class UserDetailAnchorFragment extends UserDetailAnchorFragment2 implements AccountInfoListener {

    public VCProto.WorkInfo workInfo;
    /**
     * The banner URL list that was last applied. loadAvatar compares against it so it can skip
     * rebuilding the banner views.
     */
    public ArrayList bannerUrls;
    public BroadcastReceiver freeCallReceiver;
    public BroadcastReceiver videoInfoReceiver;
    /**
     * Read by the purchase receiver, which does nothing while this is null.
     */
    public List<AnchorVideoInfo> anchorVideos;

    public boolean isVip;
    public boolean workInfoPending = false;
    public boolean isInitialized;

    /**
     * Must run before any broadcast or account callback can touch the binding, because every view
     * access here casts binding to UserProfileDetailBinding.
     */
    @Override
    public final void initData() {
        super.initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_FREE_CALL_CHANGED");
        ((UserProfileDetailBinding) binding).giftsView.setTitleRes(R.string.received_gifts);
        // The receiver is registered only when an activity is attached. onDestroyView unregisters
        // it inside a try, and any exception is swallowed so teardown still continues.
        freeCallReceiver = new MessageBadgeReceiver(this);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(freeCallReceiver, filter);
        }

        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        // Only authorization type 1 shows the work item. It starts disabled with the dark primary
        // background while the work info request runs, and the click and response handlers are
        // given this fragment.
        boolean isAuth = mainInfo != null && mainInfo.authorizationType == 1;
        if (isAuth) {
            ((UserProfileDetailBinding) binding).userItem.setVisibility(View.VISIBLE);
            ((UserProfileDetailBinding) binding).userItem.setBackgroundResource(R.drawable.btn_primary_dark);
            ((UserProfileDetailBinding) binding).userItem.setEnabled(false);
            ((UserProfileDetailBinding) binding).userItem.setOnClickListener(new WorkInfoClickListener(this));
            ApiProvider.requestWorkInfo(bindToLifecycle(), jid, new WorkInfoResponseConsumer(this));
        }

        IntentFilter intentFilter = new IntentFilter("action_purchase_video_success");
        // The receiver is created only once per fragment instance, so a second call to initData
        // reuses the same object when registering.
        if (videoInfoReceiver == null) {
            videoInfoReceiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    AnchorVideoInfo videoInfo = intent.getParcelableExtra("video_info");
                    if (videoInfo != null && anchorVideos != null) {
                        // The purchased video is matched by comparing field c with
                        // TextUtils.equals, and only the first match is replaced. For example,
                        // with entries whose c values are "x", "y" and an incoming "y", index
                        // becomes 1, that entry is replaced and the video view is rebound with the
                        // whole list. With no match, nothing changes.
                        int index = -1;
                        for (int i = 0; i < anchorVideos.size(); i++) {
                            AnchorVideoInfo info = anchorVideos.get(i);
                            if (TextUtils.equals(info.c, videoInfo.c)) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            anchorVideos.set(index, videoInfo);
                            ((UserProfileDetailBinding) binding).videoView.setData(anchorVideos);
                        }
                    }
                }
            };
        }
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(videoInfoReceiver, intentFilter);
        }

        // Captured once here. onChange compares later account updates against this value.
        isVip = o_2.l();
        SessionManager.getInstance().addAccountInfoListener(this);
        if (SessionManager.isSightEnabled()) {
            ((UserProfileDetailBinding) binding).infoLayout.setVisibility(View.GONE);
        }

        // The relationship query is skipped when the screen was opened from a card. Success and
        // failure both refresh the chat bar's action state.
        if (!fromCard) {
            ApiHelper.requestQueryAnchorRelationShip(bindToLifecycle(), jid, new ApiCallback<VCProto.QueryAnchorRelationShipResponse>() {
                @Override
                public void onSuccess(VCProto.QueryAnchorRelationShipResponse result) {
                    Objects.toString(result);
                    ((UserProfileDetailBinding) binding).chatBar.refreshActionsStatus();

                    // The message guide is shown at most once per install. The flag is written
                    // before the delayed show, so a later failure still prevents a repeat. The
                    // activity is checked again after the 300 ms delay because the fragment may
                    // have detached in the meantime.
                    if (getActivity() == null || isSelf() || PreferenceManager.getInstance().getBoolean("has_show_message_guide")) {
                        return;
                    }
                    PreferenceManager.getInstance().putBoolean("has_show_message_guide", true);
                    ((UserProfileDetailBinding) binding).d.postDelayed(() -> {
                        if (getActivity() != null) {
                            showMessageGuide();
                        }
                    }, 300L);
                }

                @Override
                public void onFail(String msg) {
                    ((UserProfileDetailBinding) binding).chatBar.refreshActionsStatus();
                }
            });
        }

        // Runs before the chat bar is drawn, when its height is known. The spacer is then made
        // exactly as tall as the bar.
        UIHelper.onViewPreDrawCallback(((UserProfileDetailBinding) binding).chatBar, new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = ((UserProfileDetailBinding) binding).spacer.getLayoutParams();
                lp.height = ((UserProfileDetailBinding) binding).chatBar.getHeight();
                ((UserProfileDetailBinding) binding).spacer.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((UserProfileDetailBinding) binding).chatBar.refreshActionsStatus();
    }

    /**
     * Removes the account listener and both receivers before the base teardown, so no callback
     * runs against a released binding.
     */
    @Override
    public final void onDestroyView() {
        SessionManager.getInstance().removeAccountInfoListener(this);
        try {
            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(freeCallReceiver);
            }
        } catch (Exception ignore) {
        }
        if (videoInfoReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(videoInfoReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void loadAvatar() {
        // The banner is used when there is a video or a non-empty album list. Otherwise the base
        // avatar is loaded and the banner stays as it is.
        boolean needBanner = userProfile != null && (userProfile.getVideo() != null ||
                userProfile.getAlbums() != null && !userProfile.getAlbums().isEmpty());
        if (!needBanner) {
            super.loadAvatar();
            return;
        }

        ((UserProfileDetailBinding) binding).bannerLayout.setVisibility(View.VISIBLE);
        ((UserProfileDetailBinding) binding).bannerLayout.setImageLoader(new BannerImageLoader());
        // The order is the video cover URL (field a) first, then the album URLs. This matches the
        // order in which the views are built below.
        ArrayList<String> bannerUrls = new ArrayList<>();
        if (userProfile.getVideo() != null) {
            bannerUrls.add(userProfile.getVideo().a);
        }
        if (userProfile.getAlbums() != null) {
            bannerUrls.addAll(userProfile.getAlbums());
        }

        boolean dataNotChanged = false;

        // For example, a cached list [v, a1] and a new list [v, a1] leave dataNotChanged true, so
        // the method returns early. A new list [v, a2] differs at index 1 and replaces the cache.
        // A different size replaces it straight away.
        if (this.bannerUrls == null || this.bannerUrls.size() != bannerUrls.size()) {
            this.bannerUrls = bannerUrls;
        } else {
            dataNotChanged = true;
            for (int i = 0; i < bannerUrls.size(); i++) {
                if (!TextUtils.equals(bannerUrls.get(i), (CharSequence) this.bannerUrls.get(i))) {
                    this.bannerUrls = bannerUrls;
                    dataNotChanged = false;
                    break;
                }
            }
        }

        if (dataNotChanged) {
            return;
        }

        ArrayList<View> views = new ArrayList<>();

        // Inflated even when there is no video, but added to the banner only when a video exists.
        // The play icon marks it as the video slide.
        ItemUserBannerBinding videoCoverBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_banner, null, false);
        AnchorVideoInfo info = userProfile.getVideo();
        if (info != null) {
            videoCoverBinding.playIcon.setVisibility(View.VISIBLE);
            String coverUrl = info.a;
            k3.h_2 requestOptions = new k3.h_2()
                    .j(R.color.gray_e4)
                    .f(R.color.gray_e4);
            ImageLoader.loadNoFadeImage(videoCoverBinding.imageView, coverUrl, requestOptions);
            views.add(videoCoverBinding.d);
        }

        List<String> albums = userProfile.getAlbums();
        if (albums != null) {
            // Each album URL gets its own inflated item with the same gray placeholder options as
            // the cover.
            for (String url : albums) {
                ItemUserBannerBinding sdImgBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_user_banner, null, false);
                k3.h_2 requestOptions = new k3.h_2()
                        .j(R.color.gray_e4)
                        .f(R.color.gray_e4);
                ImageLoader.loadNoFadeImage(sdImgBinding.imageView, url, requestOptions);
                views.add(sdImgBinding.d);
            }
        }

        // On right-to-left layouts the view order is reversed. The cover then comes last in the
        // list given to the banner.
        if (DeviceInfo.isRtlLayout()) {
            Collections.reverse(views);
        }

        ((UserProfileDetailBinding) binding).bannerLayout.setViews(views);
        ((UserProfileDetailBinding) binding).bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                // The activity always receives a non-null album list, which is empty when the
                // profile has no albums, along with the clicked position as "index", the target
                // jid and the video info.
                ArrayList<String> albums = new ArrayList<>();
                if (userProfile.getAlbums() != null) {
                    albums.addAll(userProfile.getAlbums());
                }
                Context context = getContext();
                Intent intent = new Intent(context, VideoPhotoActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("targetJid", jid);
                intent.putExtra("anchorVideoInfo", userProfile.getVideo());
                intent.putStringArrayListExtra("album", albums);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public final void bindVipAndTycoon(VCProto.AccountInfo accountInfo) {
        // The charm count is shown as the badge text only when an anchor account is present.
        // Otherwise the badge is left untouched.
        if (accountInfo.anchorAccount != null) {
            this.setTycoonBadge(R.drawable.bg_corner9_gradient, R.drawable.svg_gem, String.valueOf(accountInfo.anchorAccount.charms));
        }
    }

    @Override
    public final void bindGifts(VCProto.AccountInfo accountInfo) {
        // With no anchor account, null is passed so the gifts view receives no gift array.
        VCProto.ReceivedGift[] receivedGifts = accountInfo.anchorAccount != null ? accountInfo.anchorAccount.receivedGifts : null;

        ((UserProfileDetailBinding) binding).giftsView.setGifts(receivedGifts);
    }

    @Override
    public final void refreshProfileViews() {
        // The star-detail guide is shown once. The flag is set before the overlay is added to the
        // gift container.
        if (!PreferenceManager.getInstance().getBoolean("guide_anchor_detail_show")) {
            AnalyticsEvents.logEvent("event_new_user_guide_star_detail_page_show");
            PreferenceManager.getInstance().putBoolean("guide_anchor_detail_show", true);
            HollowLayout hollowLayout = (HollowLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.user_detail_guide_layout, ((UserProfileDetailBinding) binding).giftContainer, false);
            hollowLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((UserProfileDetailBinding) binding).giftContainer.addView(hollowLayout);
            // For example, at density 3 on a 1080×2340 screen: radius = 69, offset = (1080 − 90) /
            // 5 = 198, top = 2340 − 192 + 1 = 2149, left = 198 + 57 = 255, right = 255 + 594 − 24
            // = 825 and bottom = 2149 + 144 = 2293. Integer division drops any remainder in
            // offset.
            int radius = DensityHelper.dpToPx(23.0F);
            int offset = (UIHelper.getScreenWidth(getActivity()) - DensityHelper.dpToPx(30.0F)) / 5;
            int top = UIHelper.getScreenHeightWithStatusBar(getActivity()) - DensityHelper.dpToPx(64.0F) + 1;
            int left = offset + DensityHelper.dpToPx(19.0F);
            int right = left + offset * 3 - DensityHelper.dpToPx(8.0F);
            int bottom = top + DensityHelper.dpToPx(48.0F);
            RectF rect = new RectF(left, top, right, bottom);
            hollowLayout.setOnDrawHollowListener(new HollowRoundRectAction(rect, radius));
            hollowLayout.setOnClickListener(new r_2(hollowLayout, 13));
        }

        // The base refresh runs after the guide check and before the talent, video and ext1
        // updates. userProfile is read directly here, so it must be set by this point.
        super.refreshProfileViews();
        ((UserProfileDetailBinding) binding).statsLayout.setVisibility(TextUtils.isEmpty(userProfile.getTalent()) ? View.GONE : View.VISIBLE);

        // The video list is fetched on every refresh unless sight mode is on. VideoListConsumer
        // receives the result.
        if (!SessionManager.isSightEnabled()) {
            DataSourceHolder.subscribe(
                    DataSourceHolder.getApi().getAnchorVideo(jid),
                    bindToLifecycle(),
                    new VideoListConsumer(this));
        }
        String ext1 = userProfile.getExt1();
        // countText is only ever shown here. An empty ext1 leaves its current visibility
        // unchanged.
        if (!TextUtils.isEmpty(ext1)) {
            ((UserProfileDetailBinding) binding).countText.setVisibility(View.VISIBLE);
            ((UserProfileDetailBinding) binding).countText.setText(ext1);
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // The videos are fetched again only when the account reports VIP while the value captured
        // in initData is false, and sight mode is off. Updates without a user account are ignored.
        if (accountInfo != null && accountInfo.userAccount != null) {
            boolean newVipStatus = accountInfo.userAccount.isVip;
            if (!isVip && newVipStatus && !SessionManager.isSightEnabled()) {
                DataSourceHolder.subscribe(
                        DataSourceHolder.getApi().getAnchorVideo(jid),
                        bindToLifecycle(),
                        new VideoListConsumer(this));
            }
        }
    }

    @Override
    public final p_2<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] jids) {
        // null is passed where the other requests in this class pass bindToLifecycle().
        return ApiProvider.requestMultiOnlineStatus(null, jids);
    }

    /**
     * Must be called with an activity attached, and both bar icons must be present in the content
     * root, because neither lookup result is checked for null.
     */
    public final void showMessageGuide() {
        // The negative spread lifts each circle's center by 4 dp. For example, at density 3 with
        // an icon at screen (100, 2000) sized 60×60, the center is (130, 2018) and the radius is
        // 30.
        int spread = -DensityHelper.dpToPx(4.0F);

        ViewGroup rootView = (ViewGroup) getActivity().getWindow().findViewById(android.R.id.content);
        View messageView = rootView.findViewById(R.id.iv_bar_card_message);
        View videoView = rootView.findViewById(R.id.iv_bar_card_video_chat);

        int[] location = new int[2];
        messageView.getLocationOnScreen(location);
        int centerX1 = location[0] + messageView.getWidth() / 2;
        int centerY1 = location[1] + messageView.getHeight() / 2 + spread;
        int radius1 = messageView.getWidth() / 2;

        int[] location2 = new int[2];
        videoView.getLocationOnScreen(location2);
        int centerX2 = location2[0] + videoView.getWidth() / 2;
        int centerY2 = location2[1] + videoView.getHeight() / 2 + spread;
        int radius2 = videoView.getWidth() / 2;

        HollowLayout hollowLayout = new HollowLayout(getActivity());
        hollowLayout.setOnDrawHollowListener(
                new VoidResultListener(this, centerX1, centerY1, radius1, centerX2, centerY2, radius2));
        // Only the message guide is added at first, anchored to the bottom with a margin equal to
        // the message icon's height. The video guide, the shared layout params and the root are
        // passed to the click listener.
        View guideLayout1 = LayoutInflater.from(getActivity()).inflate(R.layout.message_guide_layout, hollowLayout, false);
        View guideLayout2 = LayoutInflater.from(getActivity()).inflate(R.layout.video_guide_layout, hollowLayout, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = messageView.getHeight();
        hollowLayout.addView(guideLayout1, layoutParams);
        hollowLayout.setOnClickListener(
                new GuideOverlayClickListener(this, hollowLayout, guideLayout1, guideLayout2, layoutParams, rootView));
        // The overlay is added to the activity's content root, so it sits above the fragment's own
        // views.
        rootView.addView(hollowLayout);
    }
}
