/*
 * Dialog key handler that consumes the Back key event when it is not a repeat, so Back cannot
 * cancel the dialog; every other key passes through.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyBackListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
