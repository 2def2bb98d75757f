/*
 * Shows a user's profile detail page driven by fragment arguments: jid, source, fromCard, price
 * and an optional parcelable user. loadUserInfo fills the profile either from that argument or
 * from a user request. In every case it also requests account data for price, id, gifts, VIP and
 * tycoon badge. loadCount counts finished loads, and the scroll frame shown by showLoading is
 * hidden once more than one load has finished. refreshProfileViews then sets the toolbar action,
 * avatar, chat bar, country and online status. Online-status registration in initData is undone in
 * onDestroyView, and a removal notice closes the activity.
 */
package com.lorvavan.chat.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EventHelper;
import androidx.fragment.app.FragmentManager;

import app.databinding.UserProfileDetailBinding;
import app.net.DataSourceHolder;

import base.BaseFragment;

import co.weldania.core.dao.User;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiCallbackDispatcher;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.display.DisplayPictureActivity;
import com.lorvavan.chat.module.live.CloudAnchorDialogLauncher;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.DrawableTarget;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.config.AppConstants;
import country.CountryUtils;
import session.SessionManager;
import status.OnlineStatusManager;
import reactive.ResultStream;

import java.util.LinkedList;

public class UserDetailAnchorFragment2 extends BaseFragment<UserProfileDetailBinding>
        implements OnlineStatusManager.OnlineStatusListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Overwritten from the arguments in loadUserInfo, where a missing key leaves it null.
     */
    public String source = "";
    public boolean fromCard = false;
    public String jid;
    public UserProfile userProfile;
    /**
     * Never reset. On a first load with a passed profile, the synchronous increment makes it 1 and
     * the account callback makes it 2, which hides the frame. Without a profile, the second of the
     * two callbacks hides it. After a refresh the count is already at 2 or more, so each later
     * callback hides the frame immediately.
     */
    public int loadCount = 0;

    /**
     * -1 means no price is known yet; it is passed to the chat bar until the account response
     * supplies videoChatPrice.
     */
    public int price = -1;

    @Override
    public void initData() {
        // Paired with the direct removal from the listeners list in onDestroyView.
        OnlineStatusManager.getInstance().addListener(this);
        // action bar
        binding.divider.setAlpha(0);

        // bottom frame
        App app = App.instance;
        ViewGroup.LayoutParams params = binding.bottomFrame.getLayoutParams();
        // Setting the height to the screen width makes the avatar area square.
        params.height = UIHelper.getScreenWidth(getContext());
        binding.bottomFrame.setLayoutParams(params);

        // show gifts
        binding.giftsView.setTitleRes(R.string.sent_gifts);

        loadUserInfo(false);
        binding.countDown.setRoot(binding.getRoot());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    @Override
    public final void hideLoading() {
        if (binding != null) {
            binding.scrollFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLoading() {
        if (binding != null) {
            binding.scrollFrame.setVisibility(View.VISIBLE);
        }
    }

    public final void loadUserInfo(boolean refresh) {
        Bundle args = getArguments();
        // Without arguments nothing loads, and the scroll frame's visibility is not touched.
        if (args == null) {
            return;
        }

        source = args.getString("source");
        fromCard = args.getBoolean("fromCard");

        jid = args.getString("jid");
        price = args.getInt("price", -1);
        // The chat bar receives the jid before the empty check, so it can be given an empty or
        // null jid.
        binding.chatBar.setTargetJid(jid);

        if (TextUtils.isEmpty(jid)) {
            return;
        }
        // The show event is logged only on the first load, not on refreshes.
        if (!refresh) {
            EventHelper.logEvent("source", source, "event_details_page_show");
        }

        if (SessionManager.isAnchorJid(jid) && !SessionManager.isSightEnabled()) {
            // record live stream source
            LiveUtils.uploadAttribution(jid, UIHelper.getRoot(getContext()), source);
        }

        userProfile = args.getParcelable("user");

        showLoading();
        // A passed profile is used only on the first load. A refresh always re-requests the user
        // so edits made elsewhere are picked up.
        if (userProfile != null && !refresh) {
            binding.setUserProfile(userProfile);
            refreshProfileViews();
            // No hideLoading here: with one load counted, hiding waits for the account response
            // below.
            loadCount++;
            showAge(userProfile);
        } else {
            ApiCallback<User> userCallback = new ApiCallback<User>() {

                @Override
                public void onSuccess(User resp) {
                    userProfile = UserProfile.convert(resp);
                    binding.setUserProfile(userProfile);
                    refreshProfileViews();

                    loadCount++;
                    if (loadCount > 1) {
                        hideLoading();
                    }

                    showAge(userProfile);
                }

                @Override
                public void onFail(String msg) {
                    loadCount++;
                    if (loadCount > 1) {
                        hideLoading();
                    }
                }
            };
            trackCallback(userCallback);
            ApiHelper.requestUser(getDisposables(), jid, userCallback);
        }

        // The account request runs on both the first load and refreshes, independent of the user
        // request.
        RequestParams params = RequestParams.create().
                put("targetJid", new String[]{jid}).
                put("action", AppConstants.levelHigh);

        ApiCallback<VCProto.AccountServiceResponse> apiCallback =
                new ApiCallback<VCProto.AccountServiceResponse>() {
                    @Override
                    public void onSuccess(VCProto.AccountServiceResponse resp) {
                        // Only the first account entry is used. An empty or missing array falls
                        // back to the id parsed from the jid.
                        if (resp.accountInfo != null && resp.accountInfo.length > 0) {
                            VCProto.AccountInfo accountInfo = resp.accountInfo[0];
                            if (accountInfo != null) {

                                if (accountInfo.anchorAccount != null) {
                                    price = accountInfo.anchorAccount.videoChatPrice;
                                    binding.chatBar.setVideoChatPrice(price);
                                }
                                binding.locationText.setText(
                                        getString(R.string.user_id, accountInfo.id));

                                // gifts
                                bindGifts(accountInfo);

                                bindVipAndTycoon(accountInfo);

                            }
                        } else {
                            setUserIdText(UserDetailAnchorFragment2.this);
                        }

                        loadCount++;
                        if (loadCount > 1) {
                            hideLoading();
                        }

                        // Age is recomputed here as well, once any account data has arrived.
                        if (userProfile != null) {
                            showAge(userProfile);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        setUserIdText(UserDetailAnchorFragment2.this);

                        loadCount++;
                        if (loadCount > 1) {
                            hideLoading();
                        }
                    }
                };
        trackCallback(apiCallback);
        ApiProvider.requestAccountService(getDisposables(), params, apiCallback);
    }

    public final boolean isSelf() {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
        // Without a session user, no profile counts as the current user's own.
        if(userInfo == null)
            return false;
        return TextUtils.equals(jid, userInfo.jid);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with RESULT_OK triggers a refresh, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            loadUserInfo(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.countDown.removeRegister();
        }

        // Removes this fragment's child FragmentManager from the launcher's shared list, so the
        // launcher no longer holds it after destruction.
        CloudAnchorDialogLauncher launcher = CloudAnchorDialogLauncher.getInstance();
        FragmentManager childFragmentManager = getChildFragmentManager();
        LinkedList<FragmentManager> syncList = launcher.fragmentManagers;
        if (childFragmentManager != null) {
            syncList.remove(childFragmentManager);
        }
        syncList.size();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OnlineStatusManager.getInstance().listeners.remove(this);
    }

    public ResultStream<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] clientJids) {
        return ApiProvider.requestMultiOnlineStatus(clientJids, null);
    }

    public void bindVipAndTycoon(VCProto.AccountInfo accountInfo) {
        if (accountInfo.userAccount != null) {
            binding.toolbar.setVip(accountInfo.userAccount.isVip);
            // The tycoon value is shown as plain text in the bio field with a gradient background.
            setTycoonBadge(R.drawable.bg_corner9_gradient_yellow,
                    2131232516, String.valueOf(accountInfo.userAccount.tycoonValue));
        }
    }

    public final void toggleFollow() {
        // The follow control stays disabled until setFollowResult reports success or failure.
        binding.chatBar.setFollowEnabled(false);
        // The current state is passed to requestFollow, which decides whether to follow or
        // unfollow.
        boolean follow = binding.chatBar.getFollow();
        ApiCallback<Void> followCallback = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                binding.chatBar.setFollowResult(true);
            }

            @Override
            public void onFail(String msg) {
                binding.chatBar.setFollowResult(false);
            }
        };
        trackCallback(followCallback);
        ApiHelper.requestFollow(follow, getDisposables(), jid, followCallback);
    }

    /**
     * Extracts the id between the first '_' and the first '@'. "abc_12345@host" gives start 4 and
     * end 9, so the id is "12345". With no '_', start is 0, so "777@host" gives "777". With no
     * '@', end is -1 and the text is left unchanged.
     */
    public static void setUserIdText(UserDetailAnchorFragment2 f) {
        int start = f.jid.indexOf("_") + 1;
        int end = f.jid.indexOf("@");
        if (start >= 0 && end > start) {
            String id = f.jid.substring(start, end);
            f.binding.locationText.setText(
                    f.getString(R.string.user_id, id));
        }
    }

    /**
     * Needs userProfile to be set, since the country lookup reads it; it is called only after a
     * profile has been assigned.
     */
    public void refreshProfileViews() {
        if (SessionManager.isAnchorJid(jid) || isSelf()) {

            // The toolbar action is shown only for anchors or the user's own profile, with a
            // different icon when viewing oneself.
            int confirmResId = isSelf() ? 2131231792 :
                    2131231793;
            binding.toolbar.setConfirmResource(confirmResId);
            binding.toolbar.setOnConfirmClickListener(new ProfileClickListener(this));
        } else {
            binding.toolbar.setConfirmResource(0);
            binding.toolbar.setOnConfirmClickListener(null);
        }

        loadAvatar();

        // The price, like state and follow subscription are wired only for anchor jids.
        if (SessionManager.isAnchorJid(jid)) {
            // support anchor jid only
            binding.chatBar.setVideoChatPrice(price);
            binding.chatBar.init(source, new LikeStateListener(this), getChildFragmentManager(), fromCard);
            DataSourceHolder.subscribe(DataSourceHolder.getDataSource().
                            isFollowing(jid), getDisposables(),
                    new FollowViewConsumer(this));
        }

        String countryCode = userProfile.getCountryCode();
        // With no country on the profile, the device's region country is shown instead.
        if (TextUtils.isEmpty(countryCode)) {
            // set current device location
            countryCode = DeviceInfo.getRegionCountry();
        }
        String countryName = CountryUtils.getCountryName(countryCode);
        binding.statusText.setText(countryName);

        String[] clientJids = {jid};
        // When sight is enabled, the user is shown as online without any request. Otherwise only
        // onlineStatus == 1 on the first entry counts as online; a null or empty response shows
        // "recently".
        if (SessionManager.isSightEnabled()) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(R.drawable.dot_green);
            binding.ageText.setText(R.string.status_online);
        } else {
            DataSourceHolder.subscribeWithError(requestOnlineStatus(clientJids), getDisposables(),
                    response -> {
                        if (response != null && response.onlineStatusInfo != null
                                && response.onlineStatusInfo.length > 0
                                && response.onlineStatusInfo[DEFAULT_INDEX].onlineStatus == 1) {
                            binding.avatarImage.setImageResource(R.drawable.dot_green);
                            binding.ageText.setText(R.string.status_online);
                        } else {
                            binding.avatarImage.setImageResource(R.drawable.dot_gr);
                            binding.ageText.setText(R.string.status_last_online_recently);
                        }
                    },
                    new ApiCallbackDispatcher(4));
        }
    }

    public void bindGifts(VCProto.AccountInfo accountInfo) {
        VCProto.SentGift[] sentGifts = null;
        if (accountInfo.userAccount != null) {
            sentGifts = accountInfo.userAccount.sentGifts;
        }

        // A null array is passed through when the account has no user data.
        binding.giftsView.setGifts(sentGifts);
    }

    @Override
    public final void onUserRemoved(String jid) {
        Activity activity = getActivity();
        if (UIHelper.isValidActivity(activity)) {
            activity.finish();
        }
    }

    /**
     * The age is computed from the server time in main info and the birthday. An age of 0 hides
     * the text, and missing main info leaves the view unchanged.
     */
    public final void showAge(UserProfile userProfile) {
        VCProto.MainInfoResponse response = SessionManager.getInstance().getMainInfoCopy();
        if (response != null) {
            int age = DateUtils.getAge(response.serverTime, userProfile.getBirthday());
            TextView nameText = binding.nameText;
            if (age == 0) {
                nameText.setVisibility(View.GONE);
            } else {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(String.valueOf(age));
            }
        }
    }

    public void loadAvatar() {
        // The banner is always hidden; only the avatar fills the bottom frame.
        binding.bannerLayout.setVisibility(View.GONE);

        String avatarUrl = userProfile.getAvatarUrl();
        // With an empty URL nothing loads and no click handler is set, so any earlier handler
        // stays in place.
        if (!TextUtils.isEmpty(avatarUrl)) {
            FrameLayout bottomFrame = binding.bottomFrame;
            if (bottomFrame != null && !TextUtils.isEmpty(avatarUrl)) {
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(bottomFrame.getContext()).load(avatarUrl);
                requestBuilder.into(new DrawableTarget(bottomFrame));
            }
            // big avatar
            binding.bottomFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DisplayPictureActivity.start(getActivity(),
                            binding.bottomFrame, avatarUrl);
                }
            });
        }
    }

    /**
     * Explicit bounds are required because setCompoundDrawables draws using the drawable's bounds;
     * here they form a 10 dp square.
     */
    public final void setTycoonBadge(int background, int drawableId, String topTen) {
        binding.bioText.setText(topTen);
        binding.bioText.setBackgroundResource(background);
        Drawable tycoonDrawable = getResources().getDrawable(drawableId);
        int tycoonSize = DensityHelper.dpToPx(10.0F);
        tycoonDrawable.setBounds(0, 0, tycoonSize, tycoonSize);
        binding.bioText.setCompoundDrawables(tycoonDrawable, null, null, null);
    }
}
