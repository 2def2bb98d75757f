/*
 * Click handler that dismisses a dialog and then runs an optional follow-up action; a
 * BadTokenException from the dismiss is ignored, so the action still runs when the window token is
 * gone.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvavan.chat.module.live.fragment.DismissAction;

public final class DismissAndRunListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable onDismissed;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException ignored) {

        }

        // A null action is allowed, and the click then only dismisses.
        Runnable runnable = onDismissed;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * The DismissAction is stored in a Runnable field, so it must be a Runnable subtype.
     */
    public DismissAndRunListener(AlertDialog alertDialog, DismissAction action) {
        dialog = alertDialog;
        onDismissed = action;
    }
}
