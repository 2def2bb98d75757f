/*
 * Click handler that closes an AlertDialog and then runs an optional follow-up action. A
 * BadTokenException from dismiss, thrown when the dialog's window is already gone, is swallowed so
 * the action still runs. A null action is skipped.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvavan.chat.module.live.fragment.VideoChatFragment;

public final class DialogDismissRunListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable dismissAction;

    public DialogDismissRunListener(AlertDialog dialog, Runnable dismissAction) {
        this.dialog = dialog;
        this.dismissAction = dismissAction;
    }

    @Override
    public void onClick(View view) {
        try {
            this.dialog.dismiss();
        } catch (WindowManager.BadTokenException ignored) {
        }
        if (this.dismissAction != null) {
            this.dismissAction.run();
        }
    }
}
