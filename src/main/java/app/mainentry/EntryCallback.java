/*
 * Reacts to the outcome of fetching the popup image's size. On success it inflates the popup
 * layout in view's context and wires the close and main_entry children to one PopupClickListener.
 * It then starts a Glide load of url into the popup image with a PopupImageListener and adds the
 * popup root to view. On error it only clears presenter.isShowing, so another showing can be tried
 * later.
 */
package app.mainentry;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mumu.videochat.R;

import activity.EntryBase;
import app.base.EntryView;
import app.databinding.EntryPopupBinding;
import app.gift.ActivityDialogs;

/**
 * Shows the one-time entry popup once its image size is known: the popup image loads into the
 * popup added over view; closing it (or opening the activity) leaves the persistent entry icon.
 */
public final class EntryCallback implements EntryBase.EntryCallback<ActivityDialogs.ImageSize> {

    public final MainEntryPresenter presenter;
    public final ViewGroup view;
    public final Activity activity;
    public final String url;
    public final ViewGroup mask;
    public final EntryView entryView;

    public EntryCallback(MainEntryPresenter presenter, ViewGroup view, Activity activity, String url,
                         ViewGroup mask, EntryView entryView) {
        this.presenter = presenter;
        this.view = view;
        this.activity = activity;
        this.url = url;
        this.mask = mask;
        this.entryView = entryView;
    }

    @Override
    public void onSuccess(ActivityDialogs.ImageSize imageSize) {
        // The layout is inflated with attachToParent false, so the root is only added at the end,
        // after its click listeners and image load are set up.
        EntryPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                R.layout.layout_main_entry_first_show, view, false);
        PopupClickListener listener = new PopupClickListener(this, view, binding, mask, entryView);
        View root = binding.getRoot();
        // Both ids share the single listener. An id missing from the layout gives a null child,
        // which is skipped rather than failing.
        for (int id : new int[]{R.id.close, R.id.main_entry}) {
            View child = root.findViewById(id);
            if (child != null) {
                child.setOnClickListener(listener);
            }
        }
        // Glide is tied to activity, so the load follows that activity's lifecycle.
        // PopupImageListener gets the binding and this callback to act when the load ends.
        com.bumptech.glide.Glide.with(activity)
                .load(url)
                .listener(new PopupImageListener(this, binding))
                .into(binding.imageView);
        view.addView(root);
    }

    @Override
    public void onError(Throwable error) {
        // Nothing was added to view on this path, so clearing the flag is the only step.
        presenter.isShowing = false;
    }
}
