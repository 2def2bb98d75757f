/*
 * Builds the floating entry icon once the asynchronous entry load succeeds. It inflates the icon
 * layout, records its root in presenter.entryView, starts the icon image request with an
 * EntryIconListener, and wires clicks to ActionClickListener code 0, which opens the presenter's
 * detail page. Load errors are ignored.
 */
package app.mainentry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import activity.EntryBase;
import app.databinding.ChatEntryBinding;
import app.gift.ActivityDialogs;

/**
 * @description: 显示入口Icon
 */

public final class EntryIconCallback implements EntryBase.EntryCallback {

    public final MainEntryPresenter presenter;

    public final ViewGroup container;

    public final Activity activity;

    public final String url;

    /**
     * Holds the mask group passed by showContent; a click hands it to openDetail, which uses it
     * only to find the activity.
     */
    public final ViewGroup view;

    public EntryIconCallback(MainEntryPresenter presenter, ViewGroup container,
                             Activity activity, String url, ViewGroup view) {
        this.presenter = presenter;
        this.container = container;
        this.activity = activity;
        this.url = url;
        this.view = view;
    }

    @Override
    public void onSuccess(Object t) {
        final ActivityDialogs.ImageSize imageSize = (ActivityDialogs.ImageSize) t;

        // 显示入口
        final ChatEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.layout_main_entry_icon,
                container, false);

        // 保存入口View
        presenter.entryView = binding.getRoot();
        binding.chatEntryView.setBottoMovemMargin(DeviceInfo.dpToPx(48));

        com.bumptech.glide.b_2.d(activity)
                .e(activity)
                .k(url)
                .u(k3.h_2.t(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .z(new EntryIconListener(this, binding))
                .x(binding.chatEntryView);

        ActivityDialogs.applyStatusBarMargin(imageSize, binding.labelView, R.id.main_entry, null, null);
        binding.setClickListener(new ActionClickListener(0, this, view));

        // Runs after entryView is set, because refreshVisibility returns early while it is null;
        // this shows or hides the icon for the current tab before it is added.
        presenter.refreshVisibility();

        container.addView(binding.getRoot());
    }

    @Override
    public void onError(Throwable e) {
    }
}
