/*
 * Handles a message event on the home screen by showing a dialog for it and then marking the
 * stored message as read. Any dialog held in HomeActivity.dialog is dismissed first. The
 * notification's action chooses the path: "a2" shows a fail dialog, "a5" shows the current
 * activity's entry dialog, and any other action shows a success dialog. The fail and success
 * dialogs replace the reference in HomeActivity.dialog.
 */
package com.lorvavan.chat.module.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import co.weldania.core.dao.DaoCore;

import com.lorvavan.chat.module.dialog.ManagerMessageFailDialog;
import com.lorvavan.chat.module.dialog.ManagerMessageSuccessDialog;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;

import app.gift.ActivityDialogPresenter;
import app.gift.ActivityDialogs;
import app.gift.ActivityEntryHolder;
import app.gift.ActivityHolder;
import app.chat.message.MessageMapper;
import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import events.MessageEvent;
import notification.NotificationMessage;
import rxfunctions.ConsumerAction;

public final class MessageDialogConsumer implements ConsumerAction {
    public final HomeActivity activity;

    public MessageDialogConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) throws Exception {
        MessageEvent messageEvent = (MessageEvent) event;
        ChatMessage message = MessageMapper.toChatMessage(messageEvent.message);
        HomeActivity activ = activity;
        BaseRatingFragment dialog = activ.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The mapped message must be a NotificationMessage, otherwise this cast throws
        // ClassCastException.
        NotificationMessage message2 = (NotificationMessage) message;
        if (TextUtils.equals(message2.action, "a2")) {
            String title = message2.title;
            String content = message2.body;
            String acti = message2.action;
            ManagerMessageFailDialog fragment = new ManagerMessageFailDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("body", content);
            bundle.putString("action", acti);
            fragment.setArguments(bundle);
            activ.dialog = fragment;
            // A non-cancelable dialog cannot be closed with the back button or an outside tap. The
            // fail and success dialogs both use the same fragment tag.
            fragment.setCancelable(false);
            FragmentManager manager = activ.getSupportFragmentManager();
            fragment.show(manager, "SuccessManagerMessageDialog");
        } else if (TextUtils.equals(message2.action, "a5")) {
            // When no activity configuration is held, nothing is shown for "a5". This path leaves
            // HomeActivity.dialog pointing at the dialog that was just dismissed.
            ActivityHolder data = ActivityEntryHolder.current;
            if (data != null) {
                String body = message2.body;
                ActivityDialogPresenter callback = new ActivityDialogPresenter(data, activ, body);
                ActivityDialogs.loadAndShowEntry(activ, data.info.dialogTitleUrl, callback);
            }
        } else {
            String index = message2.title;
            String prog = message2.body;
            String action2 = message2.action;
            ManagerMessageSuccessDialog fragment = new ManagerMessageSuccessDialog();
            // The success dialog gets the activity directly, in addition to its title, body and
            // action arguments.
            fragment.context = activ;
            Bundle bundle2 = new Bundle();
            bundle2.putString("title", index);
            bundle2.putString("body", prog);
            bundle2.putString("action", action2);
            fragment.setArguments(bundle2);
            activ.dialog = fragment;
            fragment.setCancelable(false);
            FragmentManager manager2 = activ.getSupportFragmentManager();
            fragment.show(manager2, "SuccessManagerMessageDialog");
        }
        // Runs after any of the three paths, but only when the event has a localId and the mapped
        // message wraps a stored message. The stored message is marked read and saved through the
        // DAO, then a new event with the same localId is pushed to the shared data source.
        if (message.getMessage() != null && messageEvent.localId != null) {
            message.getMessage().setIsRead(true);
            DaoCore.daoSession.getMessageDao().update(message.getMessage());
            DataSourceHolder.getInstance().source().onNext(MessageEvent.of(messageEvent.localId));
        }
    }
}
