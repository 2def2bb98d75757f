/*
 * Handles the profile screen's action button, whose meaning depends on whose profile is shown: on
 * one's own profile it opens profile editing, or a login prompt when there is no user info or the
 * role is 3, and on someone else's profile it opens the report dialog. All Android context comes
 * from the fragment passed in.
 */
package com.lorvavan.chat.module.mine;

import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.dialog.BlockedUserChecker;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.mine.edit.UserEditActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ReminderDialog;
import com.lorvavan.chat.ui.widgets.VisitorCancelClickListener;
import com.lorvavan.chat.ui.widgets.VisitorConfirmClickListener;

import session.SessionManager;

public final class ProfileClickListener implements View.OnClickListener {
    public final UserDetailAnchorFragment2 fragment;

    public ProfileClickListener(UserDetailAnchorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.isSelf()) {
            // edit own profile; without user info or with role 3 the user has to log in first
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
            if (userInfo == null || userInfo.role == 3) {
                ReminderDialog reminderDialog = new ReminderDialog(this.fragment.getActivity());
                View.OnClickListener goToLoginPage = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.start(fragment.getActivity(), "details", true);
                    }
                };
                // The confirm button runs goToLoginPage through VisitorConfirmClickListener
                // together with the dialog, while cancel gets only the dialog.
                reminderDialog.binding.confirmButton.setOnClickListener(
                        new VisitorConfirmClickListener(reminderDialog, goToLoginPage));
                reminderDialog.binding.cancelButton.setOnClickListener(
                        new VisitorCancelClickListener(reminderDialog));
                reminderDialog.show();
            } else {
                Intent intent = new Intent(this.fragment.getActivity(), UserEditActivity.class);
                // Started from the activity rather than the fragment, with request code 0, so the
                // result is delivered to the activity's onActivityResult.
                this.fragment.getActivity().startActivityForResult(intent, 0);
            }
        } else {
            // report
            if (BlockedUserChecker.isBlocked(fragment.jid)) {
                // A blocked jid ends the click with no dialog and no feedback.
                return;
            }

            // The report dialog gets the viewed user's jid and the source "details", and is shown
            // under the tag "ReportFragment".
            ReportDialogFragment.newInstance(this.fragment.jid, "details")
                    .show(this.fragment.getFragmentManager(), "ReportFragment");
        }
    }
}
