/*
 * A dialog key listener that returns true for the back key, so the dialog never handles it, and
 * false for other keys. Both mode branches behave identically.
 */
package com.lorvavan.chat.module.chat.content;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the back key so the dialog cannot be closed with it.
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The mode is stored for the switch, but every value leads to the same result.
     */
    public final int mode;

    public DialogKeyListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                // Back sends both a down and an up event, and both are consumed here.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false;
        }
    }
}
