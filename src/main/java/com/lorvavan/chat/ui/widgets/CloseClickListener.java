/*
 * Dismisses the WorkInfoDialog it was built with when its view is clicked.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.View;

/** Close button of WorkInfoDialog: dismisses it. */
public final class CloseClickListener implements View.OnClickListener {
    public final WorkInfoDialog dialog;

    public CloseClickListener(WorkInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
