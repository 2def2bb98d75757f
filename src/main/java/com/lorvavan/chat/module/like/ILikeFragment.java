/*
 * Shows the anchors the user has liked, as the like tab of BaseLikeShipFragment, and keeps that
 * list in step with LikeManager events. An anchor passed to onItemInserted (from notifyItemLiked)
 * is placed first, one passed to onItemUpdated is redrawn from the list removeAnchor returns, and
 * onItemAdded is ignored. While the view is not ready, these events only set pendingRefresh, which
 * LikeFragmentVisibilityListener later turns into a refresh. Each time the tab becomes visible it
 * may show a one-time highlight guide over the video call button, then may ask for notification
 * permission.
 */
package com.lorvavan.chat.module.like;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import chat.anchor.AnchorItem;
import com.lorvavan.chat.module.notify.NotifyRequestDialogActivity;
import com.lorvavan.chat.ui.widgets.guide.view.HightLightView;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import app.databinding.EmptyListBaseBinding;
import guide.GuideClickListener;
import guide.GuideHelper;
import guideinfo.GuideInfo;
import guidelistener.GuideListener;
import prefs.PreferenceManager;
import session.SessionManager;
import viewutil.ViewRectUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.NotificationManagerCompat;

public class ILikeFragment extends BaseLikeShipFragment {

    /**
     * Holds the guide built in setUserVisibleHint, so the overlay and its dismiss message stay
     * reachable after the method returns.
     */
    public GuideHelper guideHelper;

    @Override
    public final boolean isLikeTab() {
        return true;
    }

    @Override
    public final void onItemInserted(AnchorItem item) {
        // Before the view exists the list cannot be redrawn, so the change is recorded as
        // pendingRefresh and handled later by a full refresh.
        if (!viewReady) {
            pendingRefresh = true;
            return;
        }
        // Index 0 of the list returned by removeAnchor gets the item, so the newly liked anchor is
        // drawn at the top.
        List<AnchorItem> list = removeAnchor(item);
        list.add(0, item);
        showAnchors(list);
    }

    /**
     * Additions are placed by VipLikeFragment.onItemAdded, so this tab leaves them alone.
     */
    @Override
    public final void onItemAdded(AnchorItem item) {
        // do nothing
    }

    @Override
    public final void onItemUpdated(AnchorItem item) {
        if (!viewReady) {
            pendingRefresh = true;
            return;
        }
        List<AnchorItem> list = removeAnchor(item);
        showAnchors(list);
    }

    @Override
    public final int getSourceType() {
        return 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called while the fragment is detached, and everything below
        // needs an activity.
        if (getActivity() == null) {
            return;
        }
        // Requires a non-null adapter on the binding's recyclerView; the guide only runs when the
        // list has at least one row and the preference flag is still set.
        if (isVisibleToUser) {
            // i_like tab 的新手引导
            if (((EmptyListBaseBinding) binding).recyclerView.getAdapter().getItemCount() > 0
                    && getActivity() != null
                    && PreferenceManager.getInstance().getBoolean("is_show_guide_i_like")) {
                // The flag is cleared before the guide is built, so it never shows twice, even
                // when the anchor view turns out to have no usable rect.
                PreferenceManager.getInstance().putBoolean("is_show_guide_i_like", false);
                FragmentActivity context = getActivity();
                GuideHelper helper = new GuideHelper(context);
                GuideInfo tempInfo = new GuideInfo();
                GuideListener listener = new GuideListener();
                View rootView = helper.rootView;
                ViewGroup rootViewParent = (ViewGroup) rootView;

                // video
                View anchorView = rootViewParent.findViewById(R.id.ivVideoCall);
                // If the rect is null or empty, no item is added; unless an overlay already
                // exists, nothing is shown.
                Rect mAnchorRect = ViewRectUtils.getRelativeRect(rootViewParent, anchorView);
                ArrayList items = helper.items;
                if (mAnchorRect != null) {
                    RectF mSrcRect = new RectF(mAnchorRect);
                    if (!mSrcRect.isEmpty()) {
                        GuideHelper.GuideItem item = new GuideHelper.GuideItem();
                        item.layoutId = R.layout.i_like_video_guide_layout;
                        item.rect = mSrcRect;
                        item.anchorView = anchorView;
                        GuideHelper.GuideTipConfig tipConfig = new GuideHelper.GuideTipConfig();
                        int parentViewWidth = rootViewParent.getWidth();
                        int parentViewHeight = rootViewParent.getHeight();
                        float top = mSrcRect.top;
                        // The tip is placed 30 below the anchor's bottom edge; for example top 200
                        // and height 120 give offsetY 350.
                        tipConfig.offsetY = mSrcRect.height() + top + 30.0F;
                        item.tipConfig = tipConfig;
                        item.info = tempInfo;
                        item.listener = listener;
                        items.add(item);
                    }
                }

                helper.cancelable = false;
                helper.next = true;
                RequestCanceler canceler = new RequestCanceler(this);
                // RequestCanceler(this) rides on the dismiss message, so closing the guide reaches
                // back to this fragment.
                helper.dismissMessage = helper.handler.obtainMessage(64, canceler);
                guideHelper = helper;
                // An overlay already in the tree is reused and its isNext value taken over,
                // instead of stacking a second one.
                if (helper.findHighLightView() != null) {
                    helper.next = (helper.highLightView = helper.findHighLightView()).isNext();
                } else if (!items.isEmpty()) {
                    HightLightView highLightView = new HightLightView(context, helper, -872415232, items, helper.next);
                    highLightView.setId(R.id.high_light_view);
                    // A FrameLayout root lets the overlay sit on top as its last child, filling
                    // the parent.
                    if (rootView instanceof FrameLayout) {
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                        rootViewParent.addView(highLightView, rootViewParent.getChildCount(), params);
                    } else {
                        // 根布局不是 FrameLayout 时包一层 FrameLayout
                        ViewGroup frame = new FrameLayout(context);
                        ViewGroup parent = (ViewGroup) rootView.getParent();
                        parent.removeView(rootView);
                        parent.addView(frame, rootView.getLayoutParams());
                        frame.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
                        frame.addView(highLightView);
                    }
                    // Taps on the overlay are routed through GuideClickListener, which holds the
                    // same helper.
                    highLightView.setOnClickListener(new GuideClickListener(helper));
                    highLightView.addViewForTip(null);
                    helper.highLightView = highLightView;
                }
            }

            FragmentActivity activity = getActivity();
            // Checked on every visible hint, not once: the request screen opens whenever system
            // notifications are off and notifyManager.enabled is false.
            if (UIHelper.isValidActivity(activity)
                    && !NotificationManagerCompat.from(activity).areNotificationsEnabled()
                    && !SessionManager.getInstance().notifyManager.enabled) {
                int defaultType = NotifyRequestDialogActivity.defaultType;
                Intent intent = new Intent(activity, NotifyRequestDialogActivity.class);
                intent.putExtra("type", 1002);
                activity.startActivity(intent);
            }

        }
    }

    @Override
    public final void onEnabledChanged() {
        // no action
    }

    @Override
    public final void onPageHidden() {
        // no action
    }
}
