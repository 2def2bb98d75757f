/*
 * Opens the profile editor from the WorkInfoDialog, using that dialog's context to start the
 * activity.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.mine.edit.UserEditActivity;

/** Edit button of WorkInfoDialog: dismisses it and opens the profile editor. */
public final class EditClickListener implements View.OnClickListener {
    public final WorkInfoDialog dialog;

    public EditClickListener(WorkInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the editor starts, so it is not left showing underneath
        // when the user comes back.
        dialog.dismiss();
        dialog.context.startActivity(new Intent(dialog.context, UserEditActivity.class));
    }
}
