/*
 * Handles clicks in the activity popup. The close button and the main entry both remove the popup
 * from rootView and call showContent to start the floating entry icon; the main entry also logs an
 * ingress entrance click and opens the detail page. Clicks on views with other ids are ignored.
 */
package app.mainentry;

import android.view.View;
import android.view.ViewGroup;

import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.base.EntryView;
import app.databinding.EntryPopupBinding;

/**
 * @description: 点击事件处理
 */

public final class PopupClickListener implements View.OnClickListener {
    public final EntryCallback entryCallback;

    public final ViewGroup rootView;

    public final EntryPopupBinding popupBinding;

    public final ViewGroup container;

    public final EntryView entryView;

    public PopupClickListener(EntryCallback entryCallback, ViewGroup rootView, EntryPopupBinding popupBinding,
                              ViewGroup container, EntryView entryView) {
        this.entryCallback = entryCallback;
        this.rootView = rootView;
        this.popupBinding = popupBinding;
        this.container = container;
        this.entryView = entryView;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        MainEntryPresenter presenter = entryCallback.presenter;
        if (id == R.id.close) {
            // Removal failures are swallowed so that showContent still runs.
            try {
                rootView.removeView(popupBinding.getRoot());
            } catch (Exception e) {
                // Ignore
            }
            presenter.showContent(container, rootView);
        } else if (id == R.id.main_entry) {
            AnalyticsEvents.trackActivityEntranceClick("ingress");
            try {
                rootView.removeView(popupBinding.getRoot());
            } catch (Exception e) {
                // Ignore
            }
            presenter.showContent(container, rootView);
            // Runs after showContent has started the icon load; openDetail closes the state page,
            // navigates, and asks the host entry to hide.
            presenter.openDetail(container);
        }
    }
}
