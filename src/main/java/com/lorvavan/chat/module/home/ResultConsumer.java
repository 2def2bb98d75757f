/*
 * Observer shared by two screens: type picks the behavior, and activity and data hold the objects
 * that behavior needs. Type 0 follows the discover page's match status for HomeActivity and
 * adjusts the activity entry. Any other type takes a store URL for MigrateDialogActivity and
 * updates the product item binding or opens the download URL, depending on the view model's ready
 * value.
 */
package com.lorvavan.chat.module.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lorvavan.chat.module.match.MatchStatus;
import com.lorvavan.chat.module.upgrade.MigrateDialogActivity;
import com.mumu.videochat.R;

import app.gift.ActivityEntryHolder;
import app.databinding.BaseProductItemBinding;
import app.databinding.MainTabBinding;
import activity.EntryBase;
import helpers.IntentHelper;

public final class ResultConsumer implements Observer {
    public final int type;
    public final AppCompatActivity activity;
    public final Object data;

    public ResultConsumer(AppCompatActivity activ, Object arg, int type) {
        this.type = type;
        this.activity = activ;
        this.data = arg;
    }

    @Override
    public final void onChanged(Object raw) {
        switch (type) {
            case 0: {
                HomeActivity activ = (HomeActivity) activity;
                EntryBase discoverEntry = (EntryBase) data;
                MatchStatus matchStatus = (MatchStatus) raw;
                int i = HomeActivity.REQUEST_FLAG;
                boolean isEnable = matchStatus == MatchStatus.NORMAL;
                // The entry's enabled state is updated before the tab check, so it tracks the
                // match status even when another tab is selected.
                discoverEntry.isEnabled = isEnable;
                MainTabBinding binding = (MainTabBinding) activ.binding;
                // Position 0 is INDEX_DISCOVERY, the match tab. On any other tab nothing more
                // happens.
                boolean isMatchTab = binding.viewPager.getCurrentItem() == 0;
                MatchStatus normal = MatchStatus.NORMAL;
                ActivityEntryManager manager = activ.entryManager;
                if (!isMatchTab) return;
                EntryBase entry2;
                // Example: with status NORMAL, shown true and the holder's entry showing, the
                // entry is hidden. With any other status and the entry not showing, it is loaded.
                // When shown is false nothing changes.
                if (matchStatus == normal) {
                    if (manager.shown) {
                        // The entry is read from the shared holder, which can differ from the
                        // entry this observer was created with.
                        entry2 = ActivityEntryHolder.getEntry();
                        if (entry2 != null && entry2.isAvailable()) {
                            if (entry2.isShowing) {
                                entry2.hide();
                            }
                        }
                    }
                } else if (manager.shown) {
                    entry2 = ActivityEntryHolder.getEntry();
                    if (entry2 != null && entry2.isAvailable()) {
                        if (!entry2.isShowing) {
                            entry2.load();
                        }
                    }
                }
                return;
            }
            default: {
                MigrateDialogActivity migrateDialogActivity = (MigrateDialogActivity) activity;
                BaseProductItemBinding baseProductItemBinding = (BaseProductItemBinding) data;
                final String googleUrl = (String) raw;
                int i = MigrateDialogActivity.DEFAULT_VALUE;
                // A null or empty URL shows a load-failed toast. The subscribe progress is hidden
                // only while ready is false.
                if (TextUtils.isEmpty(googleUrl)) {
                    Toast.makeText(migrateDialogActivity, migrateDialogActivity.getResources().getString(R.string.load_failed), Toast.LENGTH_SHORT).show();
                    LiveData mutableLiveData = migrateDialogActivity.viewModel.ready;
                    // A null LiveData means the view model was not initialized. A null value
                    // inside it would throw NullPointerException when unboxed.
                    if (mutableLiveData == null) {
                        throw new RuntimeException("Call init before");
                    } else if (!(Boolean) mutableLiveData.getValue()) {
                        baseProductItemBinding.subscribeProgress.setVisibility(View.GONE);
                    }
                } else {
                    LiveData mutableLiveData = migrateDialogActivity.viewModel.ready;
                    if (mutableLiveData == null) {
                        throw new RuntimeException("Call init before");
                    } else if ((Boolean) mutableLiveData.getValue()) {
                        baseProductItemBinding.loadingBar.setVisibility(View.GONE);
                        View subscribeLayout = baseProductItemBinding.subscribeLayout;
                        subscribeLayout.setEnabled(true);
                        subscribeLayout.setBackgroundResource(R.drawable.upgrade_btn_bg);
                    } else {
                        migrateDialogActivity.startActivity(IntentHelper.createIntent(migrateDialogActivity.downloadUrl));
                    }
                }
                return;
            }
        }
    }
}
