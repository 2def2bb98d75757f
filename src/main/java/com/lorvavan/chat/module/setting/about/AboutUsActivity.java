/*
 * About screen. It logs a show event and fills a vertical list with three localized entries
 * through AboutUsAdapter, with this activity as the listener. The list gets dividers inset 16 dp
 * on each side. init also sets the version label and registers a long-press handler on the app
 * icon. finish adds a slide transition, and back(View) calls finish.
 */
package com.lorvavan.chat.module.setting.about;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about.AboutUsAdapter;
import app.about.AboutUsViewHolder;

import app.analytics.AnalyticsEvents;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.ui.widgets.LinearDividerDecoration;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.AboutUsBaseBinding;

import java.util.ArrayList;

public class AboutUsActivity extends VideoChatActivity<AboutUsBaseBinding> implements AboutUsViewHolder.AboutUsListener,
        View.OnLongClickListener {

    /**
     * Localized entry titles in display order: privacy policy, terms of service, contact us. init
     * copies them into the adapter's items.
     */
    public final ArrayList menuItems = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void init() {
        AnalyticsEvents.trackEvent("event_setting_about_us_show");

        menuItems.add(getResources().getString(R.string.privacy_policy));
        menuItems.add(getResources().getString(R.string.terms_of_service));
        menuItems.add(getResources().getString(R.string.contact_us));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AboutUsAdapter adapter = new AboutUsAdapter();
        binding.recyclerView.setAdapter(adapter);
        RecyclerView recyclerView = binding.recyclerView;
        LinearDividerDecoration decoration = new LinearDividerDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider), false, false);
        // The same 16 dp value, converted to pixels, is used for both the left and the right
        // inset.
        decoration.rightOffset = decoration.leftOffset = DeviceInfo.dpToPx(16);
        recyclerView.addItemDecoration(decoration);

        adapter.listener = this;
        ArrayList items = adapter.items;
        // Clearing before addAll leaves the adapter with exactly the menu entries, and
        // notifyDataSetChanged then redraws the list.
        items.clear();
        items.addAll(menuItems);
        adapter.notifyDataSetChanged();

        binding.appIcon.setOnLongClickListener(this);
        binding.versionText.setText("1.0.4342");

        binding.applyBindings();
    }

    @Override
    public final void finish() {
        super.finish();

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    public void back(View v) {
        finish();
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returns true to consume a long press on the app icon; any other view returns false.
        if (v.getId() == R.id.app_icon) {
            String signatureMd5 = DeviceInfo.cachedSignatureMd5;
            return true;
        }

        return false;
    }
}
