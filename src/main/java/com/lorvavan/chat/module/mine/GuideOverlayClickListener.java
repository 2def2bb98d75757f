/*
 * Runs a two-step tap sequence on a guide overlay, using the fragment's isInitialized flag as the
 * step marker. The first tap swaps the highlight view inside the hollow layout for the guide view,
 * narrowing the guide text if it is too wide. Any later tap removes the hollow layout from its
 * parent.
 */
package com.lorvavan.chat.module.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvavan.chat.ui.widgets.HollowLayout;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

public final class GuideOverlayClickListener implements View.OnClickListener {

    public final UserDetailAnchorFragment fragment;
    public final HollowLayout hollowLayout;
    public final View guideView;
    public final View highlightView;
    public final FrameLayout.LayoutParams guideParams;
    public final ViewGroup parentView;

    public GuideOverlayClickListener(UserDetailAnchorFragment fragment, HollowLayout hollowLayout, View highlightView, View guideView, FrameLayout.LayoutParams guideParams, ViewGroup parentView) {
        this.fragment = fragment;
        this.hollowLayout = hollowLayout;
        this.guideView = guideView;
        this.highlightView = highlightView;
        this.guideParams = guideParams;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View v) {
        // The flag is never reset here, so only the very first tap builds the guide; every tap
        // after that removes the overlay.
        if (!fragment.isInitialized) {
            fragment.isInitialized = true;
            hollowLayout.removeView(highlightView);
            TextView guideConTextView = guideView.findViewById(R.id.guide_con);
            if (guideConTextView != null && fragment.getContext() != null) {
                float contentLength = guideConTextView.getPaint().measureText(guideConTextView.getText().toString());
                // The text width is capped at 60% of the screen width. On a 1080 px screen the cap
                // is 648.0, so text measuring 700 px gets a width of 648, while text measuring 600
                // px keeps its layout params.
                double maxLength = UIHelper.getScreenWidth(fragment.getContext()) * 0.6;
                if (contentLength > maxLength) {
                    ViewGroup.LayoutParams lp = guideConTextView.getLayoutParams();
                    lp.width = (int) maxLength;
                    guideConTextView.setLayoutParams(lp);
                }
            }
            hollowLayout.addView(guideView, guideParams);
        } else {
            parentView.removeView(hollowLayout);
        }
    }
}
