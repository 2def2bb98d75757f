/*
 * Shows the nearby screen: the user's avatar, a location line, and a NearbyLayout of nearby
 * anchors. In onViewInit the fragment registers with SessionManager as a profile listener, and it
 * unregisters in onDestroy. In onReady it registers a NearbyVisibilityCallback, which builds the
 * layout when the page becomes visible and tears it down when the page is hidden.
 * NearbyResponseConsumer delivers nearby responses by calling showLocation and handing the data to
 * the layout. Clicking an anchor logs an analytics event and then opens either the detail page or
 * the VIP purchase page.
 */
package nearby;

import android.text.TextUtils;

import androidx.activity.o_2;

import app.analytics.AnalyticsEvents;
import app.databinding.NearbyBindingBase;

import base.BaseFragment;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.module.nearby.widget.NearbyLayout;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import io.reactivex.disposables.Disposable;

import params.EventParams;

import session.AccountManager;
import session.SessionManager;
import session.UserProfileListener;

public class NearbyFragment extends BaseFragment<NearbyBindingBase> implements UserProfileListener, NearbyLayout.NearbyCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Kept here so the visibility callback can dispose a running request when the page is hidden.
     */
    public Disposable matchTask;
    /**
     * Replaced each time the page becomes visible and set to null when it is hidden or destroyed,
     * so every reader must check it for null.
     */
    public NearbyLayout nearbyLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_near_by;
    }

    @Override
    public final void onViewInit() {
        super.onViewInit();
        UIHelper.fixStatusBar2(((NearbyBindingBase) this.binding).statusBarView);
        SessionManager sessionManager = SessionManager.getInstance();
        // The listener set is changed under the SessionManager lock, and onDestroy removes the
        // fragment under the same lock.
        synchronized (sessionManager) {
            sessionManager.extraListeners.add(this);
        }
        ((NearbyBindingBase) this.binding).avatarView.setOnClickListener(new com.google.android.exoplayer2.ui.r_2(this, 15));
    }

    @Override
    public final void onReady() {
        // Passing null makes refreshAvatar fall back to the session's cached profile.
        refreshAvatar(null);
        NearbyVisibilityCallback callback = new NearbyVisibilityCallback(this);
        // The callback registered here drives both the creation and the removal of nearbyLayout.
        synchronized (visibilityLock) {
            visibilityListeners.add(callback);
        }
    }

    @Override
    public final void onUserProfileChanged(UserProfile userProfile) {
        refreshAvatar(userProfile);
    }

    /**
     * Uses the given profile, or the session's cached one if none is given. If there is still no
     * avatar URL, it asks SessionManager to load the profile, but only when a current jid exists.
     * AvatarLoadCallback calls back here only once a URL is present.
     */
    public final void refreshAvatar(UserProfile userProfile) {
        if (userProfile == null) {
            userProfile = SessionManager.getInstance().userProfile;
        }
        if (userProfile == null || TextUtils.isEmpty(userProfile.getAvatarUrl())) {
            if (!TextUtils.isEmpty(SessionManager.getCurrentJid())) {
                SessionManager.getInstance().loadUserProfile(new AvatarLoadCallback(this));
            }
        } else {
            ImageLoader.loadAvatar(((NearbyBindingBase) this.binding).avatarView, userProfile.getAvatarUrl());
        }
    }

    public final void onNearbyItemClick(VCProto.NearbyInfo nearbyInfo) {
        // The event is sent on every click. A null info is recorded with an empty target_jid.
        EventParams createBaseParams = AnalyticsEvents.createBaseParams();
        createBaseParams.put("user_jid", SessionManager.getCurrentJid());
        createBaseParams.put("target_jid", nearbyInfo != null ? nearbyInfo.jid : "");
        AccountManager.getInstance().getClass();
        createBaseParams.put("is_vip", String.valueOf(AccountManager.isVip()));
        AnalyticsEvents.sendEvent("event_nearby_anchor_click", createBaseParams);
        // The detail page needs both a session profile and the second check to pass. If either
        // fails, the VIP page opens instead, but only while the host activity is still alive. If
        // both pass but the jid is empty, the click does nothing.
        if (SessionManager.getInstance().userProfile != null && o_2.l()) {
            if (nearbyInfo != null && !TextUtils.isEmpty(nearbyInfo.jid)) {
                UserDetailActivity.launch(getContext(), nearbyInfo.jid, "nearby", "nearby", -1);
            }
        } else if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            NewVipSubActivity.start(getActivity(), "nearby", "nearby");
        }
    }

    /** A further page of nearby anchors, asked for by the layout: it goes into the layout's buffer. */
    public final void apply(VCProto.NearbyResponse nearbyResponse) {
        // The page is dropped when the page is hidden or destroyed, because nearbyLayout is null
        // then.
        if (nearbyLayout != null) {
            nearbyLayout.apply(nearbyResponse);
        }
    }

    /**
     * An empty location hides the view (8 is GONE) rather than showing a blank line. Nothing
     * happens when no binding exists.
     */
    public final void showLocation(VCProto.NearbyResponse nearbyResponse) {
        if (this.binding != null) {
            if (TextUtils.isEmpty(nearbyResponse.location)) {
                ((NearbyBindingBase) this.binding).locationView.setVisibility(8);
                return;
            }
            ((NearbyBindingBase) this.binding).locationView.setText(nearbyResponse.location);
            ((NearbyBindingBase) this.binding).locationView.setVisibility(0);
        }
    }

    @Override
    public final void onDestroy() {
        if (this.binding != null) {
            ((NearbyBindingBase) this.binding).contentContainer.removeAllViews();
            ((NearbyBindingBase) this.binding).nearbyContainer.removeAllViews();
        }
        // Clears the layout's views and drops its queued messages, so work posted by
        // NearbyResponseConsumer or the visibility callback cannot run after destruction.
        NearbyLayout nearbyLayout = this.nearbyLayout;
        if (nearbyLayout != null) {
            nearbyLayout.removeAllViews();
            // a detached view has no handler
            if (this.nearbyLayout.getHandler() != null) {
                this.nearbyLayout.getHandler().removeCallbacksAndMessages(null);
            }
            this.nearbyLayout = null;
        }
        super.onDestroy();
        SessionManager sessionManager = SessionManager.getInstance();
        synchronized (sessionManager) {
            // Unregistered last, under the same lock used for registration in onViewInit.
            sessionManager.extraListeners.remove(this);
        }
    }
}
