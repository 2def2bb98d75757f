/*
 * Opens a dialog with the fragment's work info: who the user belongs to and reports to, the
 * session user's id, and confirmed or pending state. The dialog's edit, contact and close buttons
 * each get their own listener. Until WorkInfoResponseConsumer has stored the work info, a tap only
 * shows a loading toast.
 */
package com.lorvavan.chat.module.mine;

import android.view.View;
import android.widget.Toast;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.CloseClickListener;
import com.lorvavan.chat.ui.widgets.ContactClickListener;
import com.lorvavan.chat.ui.widgets.EditClickListener;
import com.lorvavan.chat.ui.widgets.WorkInfoDialog;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import session.SessionManager;

public final class WorkInfoClickListener implements View.OnClickListener {

    public final UserDetailAnchorFragment fragment;

    public WorkInfoClickListener(UserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.workInfo != null) {
            // The badge and edit button visibility below read the confirmed flag.
            WorkInfoDialog workInfoDialog = new WorkInfoDialog(fragment.getActivity());
            VCProto.WorkInfo workInfoCopy = fragment.workInfo;
            // The root-view value is passed to the contact listener as its source.
            String from = fragment.getRootView();
            AnalyticsEvents.logEvent("event_me_work_info_show");
            workInfoDialog.binding.belongToText.setText(workInfoCopy.belongTo);
            workInfoDialog.binding.reportToText.setText(workInfoCopy.reportTo);
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
            // An empty id is shown when there is no session user.
            String id = userInfo == null ? "" : userInfo.id;
            workInfoDialog.binding.idText.setText(id);
            // A confirmed record shows the confirmed badge and the edit button and hides the
            // pending badge. An unconfirmed record keeps the confirmed badge's space as INVISIBLE,
            // shows the pending badge and removes the edit button.
            workInfoDialog.binding.confirmedBadge.setVisibility(
                    workInfoCopy.hasConfirm ? View.VISIBLE : View.INVISIBLE);
            workInfoDialog.binding.pendingBadge.setVisibility(
                    workInfoCopy.hasConfirm ? View.GONE : View.VISIBLE);
            workInfoDialog.binding.editButton.setVisibility(
                    workInfoCopy.hasConfirm ? View.VISIBLE : View.GONE);
            workInfoDialog.binding.editButton.setOnClickListener(
                    new EditClickListener(workInfoDialog));
            workInfoDialog.binding.contactButton.setOnClickListener(
                    new ContactClickListener(workInfoDialog, from));
            workInfoDialog.binding.closeButton.setOnClickListener(
                    new CloseClickListener(workInfoDialog));
            workInfoDialog.show();
        } else {
            Toast.makeText(fragment.getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
        }
    }
}
