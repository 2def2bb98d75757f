/*
 * Handles the end of the card animation on the discover screen. It hides the bottom layout, shows
 * the dislike countdown, then either shows the one-time swipe guide or moves on to the camera.
 * After the guide, the flow continues through SwipeGuideDismissListener. Otherwise camera
 * permission is requested first when it is missing and not yet requested; if not, the camera view
 * is shown. At animation start it shows the badge layout and stops both count texts.
 */
package com.lorvavan.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.dialog.CardGuideHolder;
import permission.PermissionHelper;
import prefs.PreferenceManager;

public final class CardAnimEndListener extends AnimatorListenerAdapter {

    public final DiscoverFragment fragment;

    public CardAnimEndListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // All view work is skipped when the binding is gone or the activity is finishing or
        // destroyed, since the animation can end after the screen is torn down.
        if (fragment.binding == null
                || fragment.getActivity() == null
                || fragment.getActivity().isFinishing()
                || fragment.getActivity().isDestroyed()) {
            return;
        }
        fragment.binding.bottomLayout.setVisibility(View.GONE);
        fragment.binding.dislikeCountDown.changeVisibility(View.VISIBLE);

        // The flag is written before the guide shows, so the guide appears only on the first pass.
        if (!PreferenceManager.getInstance().getBoolean("has_show_card_guide")) {
            PreferenceManager.getInstance().putBoolean("has_show_card_guide", true);
            final CardGuideHolder holder = new CardGuideHolder(fragment.getActivity(),
                    fragment.binding.d);
            holder.dismissListener = new SwipeGuideDismissListener(fragment);
            holder.show();
            AnalyticsEvents.trackEvent("event_card_swipe_guide_show");
        } else {
            if (fragment.getActivity() != null
                    && !fragment.getActivity().isFinishing()
                    && !fragment.permissionRequested
                    && !PermissionHelper.hasPermission(App.instance, "android.permission.CAMERA")) {
                DiscoverFragment.checkCameraPermission(fragment);
                return;
            }
            fragment.showCameraView();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        fragment.binding.badgeLayout.setVisibility(View.VISIBLE);
        fragment.binding.rightCountText.stopAnim();
        fragment.binding.countText.stopAnim();
    }
}
