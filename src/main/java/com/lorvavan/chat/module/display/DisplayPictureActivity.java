/*
 * Opens one picture URL in a full-screen black page. Its image view shares a transition name with
 * the view the page was opened from, so the picture can grow out of that view and shrink back into
 * it when a tap closes the page. start packs the URL into the intent, and init builds the image
 * view in code and loads the picture.
 */
package com.lorvavan.chat.module.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import databinding.ActivityDisplayPictureBinding;

/**
 * Shows one picture full screen on black, growing out of the view it was opened from; a tap closes
 * it.
 */
public class DisplayPictureActivity extends VideoChatActivity<ActivityDisplayPictureBinding> {

    private static final String EXTRA_URL = "picture_url";
    private static final String SHARED_NAME = "display_picture";

    public static void start(Context context, View from, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DisplayPictureActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // The shared-element animation needs both an Activity and a source view; without either,
        // the page opens with no transition.
        if (context instanceof Activity && from != null) {
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, from, SHARED_NAME);
            context.startActivity(intent, options.toBundle());
        } else {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_display_picture;
    }

    @Override
    protected void init() {
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black));
        ImageView picture = new ImageView(this);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // This uses the same name that start passes, so the system pairs this view with the source
        // view for the transition.
        picture.setTransitionName(SHARED_NAME);
        root.addView(picture, new FrameLayout.LayoutParams(-1, -1));
        ImageLoader.loadImageSimple(picture, getIntent().getStringExtra(EXTRA_URL));
        // Taps on the picture or on the black area around it both close the page, reversing the
        // transition when one ran.
        root.setOnClickListener(v -> supportFinishAfterTransition());
        picture.setOnClickListener(v -> supportFinishAfterTransition());
    }
}
