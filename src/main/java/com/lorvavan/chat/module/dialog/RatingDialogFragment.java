/*
 * Full-screen, non-cancelable rating dialog with five stars. Creating the view logs a show event,
 * wires the close button and star taps, and starts an endless animator. Its
 * StarAnimatorUpdateListener slides a guide image and lights the stars in turn. A tapped star goes
 * to setStarRating with isChick true, which logs the star count. Ratings below the fifth star
 * slide the header and stars up once to reveal the feedback view, while the fifth star opens a
 * store page and closes the dialog. onDismiss clears the helper's showing flag, notifies its
 * listener and stops the animator.
 */
package com.lorvavan.chat.module.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.FeedbackBindingBase;
import app.analytics.AnalyticsEvents;
import session.SessionManager;
import params.EventParams;

public class RatingDialogFragment extends BaseRatingFragment {

    public static final int DEFAULT_STAR_INDEX = 0;
    public FeedbackBindingBase binding;
    public ValueAnimator animator;
    /**
     * Set from DeviceInfo.isRtlLayout(). When true, StarAnimatorUpdateListener reverses the
     * guide's horizontal travel.
     */
    public boolean isLowRating = false;
    /**
     * Zero-based star index, so 0 is the first star.
     */
    public int currentStar = 0;
    public ImageView[] starViews;
    /**
     * Set once the slide-up starts, so later low ratings do not start it again.
     */
    public boolean isAnimating = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        clearDialogBackground();

        binding = DataBindingUtil.inflate(inflater, R.layout.rating_dialog, null, false);

        EventParams baseParams = AnalyticsEvents.createBaseParams();
        baseParams.put("jid", SessionManager.getCurrentJid());
        AnalyticsEvents.sendEvent("event_rating_dialog_show", baseParams);
        isLowRating = DeviceInfo.isRtlLayout();

        // An empty listener makes the root clickable, so taps on it are consumed instead of passed
        // on.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.emailView.setText(getString(R.string.email) + getString(R.string.email_address));

        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        starViews = new ImageView[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};

        for (int i = 0; i < starViews.length; i++) {
            // Copied to a final local because the listener captures it. Each star reports its own
            // zero-based index.
            final int starIndex = i;
            starViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStarRating(starIndex, true);
                }
            });
        }

        // 星星不断循环滑动动画
        animator = ValueAnimator.ofInt(0, 190);
        // Values 0 to 190 repeat every 3 seconds, and the listener maps them to the guide's
        // offset, its fade and the highlighted star.
        animator.addUpdateListener(new StarAnimatorUpdateListener(this));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();

        // Back presses do not close the dialog; from inside, only the close button or a fifth-star
        // tap does.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clears the shared showing flag and passes null to the helper's dismiss listener. It then
        // cancels the animator so the endless updates stop touching the binding.
        RatingDialogHelper.Holder.INSTANCE.isShowing = false;
        if (RatingDialogHelper.Holder.INSTANCE.onDismissListener != null) {
            RatingDialogHelper.Holder.INSTANCE.onDismissListener.onDismiss(null);
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDismiss(dialog);
    }

    /**
     * Stars before the given index get level 1, the star at the index gets level 2, and the rest
     * get DEFAULT_STAR_INDEX. Example: rating 2 gives levels 1, 1, 2, 0, 0.
     */
    public final void setStarRating(int rating, boolean isChick) {
        currentStar = rating;

        for (int i = 0; i < starViews.length; i++) {
            if (i < rating) {
                starViews[i].setImageLevel(1);
            } else if (i == rating) {
                starViews[i].setImageLevel(2);
            } else {
                starViews[i].setImageLevel(DEFAULT_STAR_INDEX);
            }
        }

        // Only taps log and act. Animator frames call this with false just to redraw the stars.
        if (isChick) {
            // The reported value is one-based, so index 2 is sent as "3".
            int star = currentStar + 1;
            EventParams baseParams = AnalyticsEvents.createBaseParams();
            baseParams.put("jid", SessionManager.getCurrentJid());
            baseParams.put("star", String.valueOf(star));
            AnalyticsEvents.sendEvent("event_rating_dialog_star_click", baseParams);

            // Indexes 0 to 3 (one to four stars) lead to the feedback view, and index 4, the fifth
            // star, goes to the store.
            if (rating < 4) {

                if (!isAnimating) {
                    AnimatorSet set = new AnimatorSet();
                    isAnimating = true;
                    // The header and rating areas are disabled while the slide-up runs.
                    binding.ratingView.setEnabled(false);
                    binding.headerView.setEnabled(false);

                    // Each holder moves its view's y up by 200dp from where it is now.
                    PropertyValuesHolder proper1 = PropertyValuesHolder.ofFloat("y", binding.headerView.getY(), binding.headerView.getY() - DensityHelper.dp2px(200));
                    PropertyValuesHolder proper4 = PropertyValuesHolder.ofFloat("y", binding.star3.getY(), binding.star3.getY() - DensityHelper.dp2px(200));
                    PropertyValuesHolder proper5 = PropertyValuesHolder.ofFloat("y", binding.feedbackView.getY(), binding.feedbackView.getY() - DensityHelper.dp2px(200));

                    ObjectAnimator o1 = ObjectAnimator.ofPropertyValuesHolder(binding.star3, proper4);

                    set.playTogether(
                            ObjectAnimator.ofPropertyValuesHolder(binding.headerView, proper1),
                            ObjectAnimator.ofPropertyValuesHolder(binding.star1, proper4),
                            ObjectAnimator.ofPropertyValuesHolder(binding.star2, proper4),
                            ObjectAnimator.ofPropertyValuesHolder(binding.star3, proper4),
                            ObjectAnimator.ofPropertyValuesHolder(binding.star4, proper4),
                            ObjectAnimator.ofPropertyValuesHolder(binding.star5, proper4),
                            ObjectAnimator.ofPropertyValuesHolder(binding.feedbackView, proper5)
                    );

                    set.setDuration(300).start();
                    set.addListener(new SlideUpAnimatorListener(this));
                }
            } else {
                // Opens the store listing for the fixed package URI, then dismisses without
                // throwing if state has already been saved.
                String str1 = "market://details?id=com.example.app";
                UIHelper.goToGpPlayStore(getActivity(), Uri.parse(str1));
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Stretches the dialog window to fill the screen once it exists.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
    }

}
