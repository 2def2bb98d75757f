/*
 * Rows are positions in a list of titles that the adapter draws, and the adapter reports taps back
 * through onItemClick, which this activity receives as its listener. The ITEM_ constants tie each
 * position to an action, so the order of the titles added in init and the constants' values must
 * change together or a tap will open the wrong page. Opening the store's subscription page leaves
 * the app; the other rows open pages inside it.
 */
package com.lorvavan.chat.module.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.mine.edit.LanguageEditActivity;
import com.lorvavan.chat.module.setting.about.AboutUsActivity;
import com.lorvavan.chat.module.setting.delete.DeleteAccountActivity;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SettingBinding;
import app.settings.ui.SettingItemViewHolder;
import app.settings.ui.SettingsAdapter;

/**
 * The settings hub opened from Mine. Row 0 cancels the subscription (the store's subscription
 * page); the others open the block list, the app language, about us and account deletion (where
 * the account also signs out).
 */
public class SettingActivity extends VideoChatActivity<SettingBinding>
        implements SettingItemViewHolder.SettingsActionListener {

    /**
     * Each value is a row's position in the list that init builds.
     */
    public static final int ITEM_CANCEL_SUBSCRIPTION = 0;
    public static final int ITEM_BLOCKED_LIST = 1;
    public static final int ITEM_LANGUAGE = 2;
    public static final int ITEM_ABOUT = 3;
    public static final int ITEM_DELETE_ACCOUNT = 4;

    public SettingsAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // Starting an activity from a context that isn't an activity needs NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void init() {
        // Gives the layout's bindings access to this activity.
        binding.setActivity(this);
        binding.titleText.setText(R.string.mine_settings);
        adapter = new SettingsAdapter();
        // Set before the items are bound, so every row can report its taps from the start.
        adapter.listener = this;
        List<String> items = new ArrayList<>();
        // Row 0 is the cancel-subscription row, which binds no title.
        items.add("");
        // These are added in the same order as ITEM_BLOCKED_LIST through ITEM_DELETE_ACCOUNT.
        items.add(getString(R.string.blocked_list));
        items.add(getString(R.string.language));
        items.add(getString(R.string.about_us));
        items.add(getString(R.string.delete_account));
        adapter.setItems(items);
        binding.settingList.setLayoutManager(new LinearLayoutManager(this));
        binding.settingList.setAdapter(adapter);
    }

    public final void onItemClick(int position) {
        switch (position) {
            case ITEM_CANCEL_SUBSCRIPTION:
                // Opens the link held in the google_subscribe_center string with whatever app
                // handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_subscribe_center))));
                break;
            case ITEM_BLOCKED_LIST:
                startActivity(new Intent(this, BlackListActivity.class));
                break;
            case ITEM_LANGUAGE:
                startActivity(new Intent(this, LanguageEditActivity.class));
                break;
            case ITEM_ABOUT:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case ITEM_DELETE_ACCOUNT:
                startActivity(new Intent(this, DeleteAccountActivity.class));
                break;
            // A position outside 0 to 4 is ignored.
            default:
                break;
        }
    }
}
