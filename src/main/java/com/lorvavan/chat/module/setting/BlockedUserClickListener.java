/*
 * Handles a press on a blocked user's unblock button. A new UnblockDialogHolder is built and
 * stored on the activity, with its cancel button wired to UnblockClickListener. The confirm button
 * gets a listener that asks ApiHelper to unblock this user's entity ID through a registered
 * UnblockCallback. The dialog is then shown and an analytics event records the current and target
 * JIDs. The user captured when the row was bound decides which ID is unblocked.
 */
package com.lorvavan.chat.module.setting;

import android.view.View;

import app.analytics.AnalyticsEvents;

import callbacks.UnblockCallback;

import co.weldania.core.dao.User;

import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.dialog.ClickListenerWrapper;
import com.lorvavan.chat.module.dialog.UnblockClickListener;
import com.lorvavan.chat.module.dialog.UnblockDialogHolder;

import params.EventParams;

import com.trello.rxlifecycle2.LifecycleTransformer;

import session.SessionManager;

public final class BlockedUserClickListener implements View.OnClickListener {

    public final User user;
    public final BlockedUserViewHolder holder;

    public BlockedUserClickListener(BlockedUserViewHolder holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        BlackListActivity activity = holder.factory.activity;
        // A new dialog is made on each click, and dialog below reads that same object back through
        // the factory's activity.
        activity.unblockDialog = new UnblockDialogHolder(activity);
        BlockedUserItemFactory factory = holder.factory;
        UnblockDialogHolder dialog = factory.activity.unblockDialog;
        // The unblock request runs only when confirm is pressed; ClickListenerWrapper lets this
        // listener serve as the confirm button's click handler.
        SettingAdapter.ItemClickListener listener = new SettingAdapter.ItemClickListener() {
            @Override
            public void onClick(View v) {
                BlackListActivity activity = holder.factory.activity;
                String id = user.getEntityID();
                LifecycleTransformer scope = activity.getRequestScope();
                UnblockCallback callback = new UnblockCallback(activity, id);
                // As with the block-list load, the callback is registered with the activity before
                // the request is issued.
                activity.registerCallback(callback);
                ApiHelper.unblockUser(scope, id, callback);
            }
        };
        dialog.binding.cancelButton.setOnClickListener(new UnblockClickListener(dialog));
        dialog.binding.confirmButton.setOnClickListener(new ClickListenerWrapper(listener)); // unblock
        factory.activity.unblockDialog.show();
        String targetJid = user.getEntityID();
        EventParams bundle = AnalyticsEvents.createBaseParams();
        bundle.put("jid", SessionManager.getCurrentJid());
        bundle.put("target_jid", targetJid);
        // Sent when the dialog appears, whether or not the user goes on to confirm.
        AnalyticsEvents.sendEvent("event_block_list_unblock_dialog_show", bundle);
    }
}
