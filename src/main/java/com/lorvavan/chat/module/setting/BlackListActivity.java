/*
 * Lists the users the current account has blocked. Each time the recycler loads, it creates a
 * BlockListCallback tied to this activity, registers it and requests the block list within the
 * request scope. Rows come from BlockedUserItemFactory. The dialog that a row's unblock button
 * opens is kept in unblockDialog.
 */
package com.lorvavan.chat.module.setting;

import app.analytics.AnalyticsEvents;

import callbacks.BlockListCallback;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.dialog.UnblockDialogHolder;
import com.mumu.videochat.R;

import app.databinding.RecyclerToolbarBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;

public class BlackListActivity extends VideoChatActivity<RecyclerToolbarBinding> {

    public static final int DEFAULT_ID = 0;

    /**
     * Replaced by BlockedUserClickListener on every unblock press, so it holds only the most
     * recent dialog.
     */
    public UnblockDialogHolder unblockDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void init() {
        binding.toolbar.setTbTitle(R.string.blocked_list);
        // Each load builds a fresh callback and registers it with the activity before the request
        // starts.
        binding.recyclerView.init(() -> {
            LifecycleTransformer scope = getRequestScope();
            BlockListCallback callback = new BlockListCallback(BlackListActivity.this);
            registerCallback(callback);
            ApiHelper.requestBlockList(scope, callback);
        }, new BlockedUserItemFactory(this));
        binding.recyclerView.setEmptyText(R.string.data_empty_tips);

        AnalyticsEvents.trackEvent("event_block_list_show");
    }

    @Override
    public final void finish() {
        super.finish();

        // Called after super.finish to set the exit animation: slide_left_in and slide_right_out.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
