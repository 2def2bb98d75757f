/*
 * A FrameLayout card that shows one anchor in the like lists. The constructor inflates item_like
 * and takes sight and serverTime from a copy of the session's main info. bindData stores the
 * AnchorItem; with a User it fills avatar, online status, age and country, and without one it
 * hides those and loads a placeholder image. The avatar is drawn sharp when isMyLiked or o_2.l()
 * is true and blurred otherwise. The video chat button logs an event and starts LiveActivity with
 * the anchor's jid and price, tagged i_like or like_me.
 */
package com.lorvavan.chat.module.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvents;

import chat.anchor.AnchorItem;

import app.net.DataSourceHolder;

import databinding.ItemLikeBinding;

import co.weldania.core.dao.User;

import com.bumptech.glide.m_2;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.discovery.adapter.UserSizeProvider;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import country.CountryUtils;

import com.bumptech.glide.request.RequestOptions;

import listener.UserClickListener;

import params.EventParams;

import session.SessionManager;

import anchor.AnchorStatus;

import blur.RadiusBlurTransformation;

public class LikeItemView extends FrameLayout implements View.OnClickListener {

    private ItemLikeBinding mBinding;
    private UserClickListener mOnUserClickListener;
    private boolean isMyLiked = false; // 是否为i like
    private AnchorItem mAnchorInfo;
    /**
     * This stays true if no main info is available, and then every anchor shows as online whatever
     * its status.
     */
    private boolean forReview = true;
    /**
     * serverTime is the reference time for age calculation and stays 0 when there is no main info.
     */
    private long serverTime;

    public LikeItemView(Context context) {
        super(context);
        init();
        // The values are read once at construction, so later changes to the main info do not reach
        // views that already exist.
        VCProto.MainInfoResponse info = SessionManager.getInstance().getMainInfoCopy();
        if (info != null) {
            forReview = info.sight;
            serverTime = info.serverTime;
        }
    }


    public void registerClickListener(UserClickListener listener) {
        setOnClickListener(this);
    }

    public void setMyLiked(boolean myLiked) {
        isMyLiked = myLiked;
    }

    public boolean isMyLiked() {
        return isMyLiked;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }

    public void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_like, this, true);
        // The name's width is limited to half the photo height computed by UserSizeProvider.
        mBinding.nameText.setMaxWidth(UserSizeProvider.getInstance().computerUserItemPhotoHeight() / 2);
        if (TextUtils.equals("B1", "B0")) {
            setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View v) {
                    mBinding.extraInfoView.setVisibility(VISIBLE);
                    return true;
                }
            });
        }

        mBinding.videoChatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same source tag goes into the analytics event and into both startLive
                // arguments.
                String source = isMyLiked ? "i_like" : "like_me";
                String jid = mAnchorInfo.jid;
                EventParams params = AnalyticsEvents.createBaseParams();
                params.put("star_jid", jid);
                params.put("source", source);
                AnalyticsEvents.sendEvent("event_details_click_video_chat", params);
                // The support FragmentManager is passed only when the context is a
                // FragmentActivity; otherwise startLive gets null.
                if (getContext() instanceof FragmentActivity) {
                    LiveActivity.startLive(getContext(), mAnchorInfo.jid, source, ((FragmentActivity) getContext()).getSupportFragmentManager(), source, true, mAnchorInfo.price);
                } else {
                    LiveActivity.startLive(getContext(), mAnchorInfo.jid, source, null, source, true, mAnchorInfo.price);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching rebinds the last item, so the avatar and status are loaded again when the
        // view comes back.
        if (mAnchorInfo != null)
            bindData(mAnchorInfo);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void showVIPDialog(HomeActivity activity, String from) {
        NewVipSubActivity.start(activity, "like_me_user_click", from);
    }

    public void bindData(AnchorItem anchorItem) {
        // The status row is hidden first so a reused view never keeps the previous anchor's
        // status; setAnchorStatus shows it again only for anchor IDs.
        mBinding.statusLayout.setVisibility(View.GONE);
        mAnchorInfo = anchorItem;

        // A null item also sets mAnchorInfo to null, so onAttachedToWindow will not rebind this
        // view.
        if (mAnchorInfo == null) {
            return;
        }

        User res = mAnchorInfo.user;
        if (res == null) {
            mBinding.nameText.setVisibility(View.GONE);
            mBinding.ageText.setVisibility(View.GONE);
            mBinding.countryLayout.setVisibility(View.GONE);
            mBinding.detailsLayout.setVisibility(View.INVISIBLE);
            RoundedImageView iconView = mBinding.avatarImage;
            if (iconView != null) {
                // Loading a null URL makes Glide show the placeholder or error drawable. The
                // shared ImageLoader.loadingOptions is created the first time it is needed and
                // then reused.
                m_2<Drawable> request = com.bumptech.glide.b_2.g(iconView.getContext()).k((String) null);
                if (ImageLoader.loadingOptions == null) {
                    ImageLoader.loadingOptions = new RequestOptions().placeholder(2131231865).error(2131231865);
                }
                request.u(ImageLoader.loadingOptions)
                        .x(iconView);
            }
        } else {
            mBinding.nameText.setVisibility(View.VISIBLE);
            mBinding.ageText.setVisibility(View.VISIBLE);
            mBinding.detailsLayout.setVisibility(View.VISIBLE);
            mBinding.countryLayout.setVisibility(VISIBLE);
            mBinding.setUser(res);
            loadIcon(res);
            setAnchorStatus(res);
            setAge(res);
            setCountry(res);
            setPrice(res);
        }
    }

    public boolean isAnchorAvailable() {
        // The avatar is drawn sharp in the i-like list or when o_2.l() is true; in every other
        // case loadIcon blurs it.
        return isMyLiked || o_2.l();
    }

    private void loadIcon(User res) {
        // The first album image is preferred over the avatar URL. If neither exists, the url stays
        // null and Glide gets nothing to load.
        String url = null;
        if (res.getAlbums() != null
                && !res.getAlbums().isEmpty()) {
            url = (String) res.getAlbums().get(0);
        } else if (res.getAvatarURL() != null) {
            url = res.getAvatarURL();
        }
        if (isAnchorAvailable()) {
            RoundedImageView iconView = mBinding.avatarImage;
            if (iconView != null) {

                com.bumptech.glide.b_2.g(iconView.getContext()).k(url)
                        .u(ImageLoader.getGrayOptions())
                        .x(iconView);
            }
        } else {

            // Same load as the branch above, plus a RadiusBlurTransformation built with arguments
            // 60 and 0.
            RoundedImageView iconView = mBinding.avatarImage;
            if (iconView != null) {
                ((m_2) com.bumptech.glide.b_2.g(iconView.getContext()).k(url)
                        .u(ImageLoader.getGrayOptions())
                        .r(new RadiusBlurTransformation(60, 0), true))
                        .x(iconView);
            }
        }
    }

    /**
     * 设置年龄
     */
    private void setAge(User res) {
        // The age is computed against serverTime, not the device clock. A parse failure leaves it
        // at 0, and any result of 0 or below hides the age text.
        String birthday = res.getDateOfBirth();
        if (!TextUtils.isEmpty(birthday)) {
            int age = 0;
            try {
                age = DateUtils.getAge(serverTime, UserProfile.Birthday.parseFormatedString(birthday));
            } catch (Exception e) {

            }
            if (age > 0) {
                mBinding.ageText.setText(String.valueOf(age));
                mBinding.ageText.setVisibility(VISIBLE);
            } else {
                mBinding.ageText.setVisibility(GONE);
            }
        } else {
            mBinding.ageText.setVisibility(GONE);
        }
    }

    /**
     * 设置在线状态
     */
    private void setAnchorStatus(User res) {
        // The entity ID prefix decides the status row: "user" keeps its space but hides it, and
        // "anchor" shows it. Any other ID leaves it GONE as bindData set it.
        AnchorStatus status = mAnchorInfo.status;
        if (!TextUtils.isEmpty(res.getEntityID())
                && res.getEntityID().startsWith("user")) {
            mBinding.statusLayout.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(res.getEntityID())
                && res.getEntityID().startsWith("anchor")) {
            // For an anchor with no status the row stays GONE, because bindData hid it before this
            // call.
            if (status == null) return;
            mBinding.statusLayout.setVisibility(VISIBLE);
            // When forReview is true, every anchor is shown as online and its real status is not
            // checked.
            if (forReview) {
                mBinding.statusDot.setImageResource(R.drawable.dot_green);
                mBinding.statusText.setText(R.string.status_online);
                return;
            }
            switch (status) {
                case busy:
                    mBinding.statusDot.setImageResource(R.drawable.dot_yellow);
                    mBinding.statusText.setText(R.string.status_busy);
                    break;
                case idle:
                    mBinding.statusDot.setImageResource(R.drawable.dot_green);
                    mBinding.statusText.setText(R.string.status_online);
                    break;
                // Any status other than busy or idle hides the row completely.
                default:
                    mBinding.statusLayout.setVisibility(GONE);
                    break;
            }
        }
    }

    public void setPrice(User res) {

    }

    /**
     * 设置国家
     */
    private void setCountry(User res) {
        // The country row is hidden when no name is found for the code; otherwise its name and the
        // flag from DataSourceHolder are shown.
        String countryName = CountryUtils.getCountryName(res.getCountryCode());
        if (TextUtils.isEmpty(countryName)) {
            mBinding.countryLayout.setVisibility(GONE);
        } else {
            mBinding.countryLayout.setVisibility(VISIBLE);
            mBinding.countryText.setText(countryName);
            mBinding.countryFlag.setImageResource(DataSourceHolder.getCountryFlagRes(res.getCountryCode()));
        }
    }
}
