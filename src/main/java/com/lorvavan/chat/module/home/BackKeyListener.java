/*
 * Consumes the Back key for the dialog it is attached to. onKey returns true for KEYCODE_BACK, so
 * the dialog's own Back handling does not run, and returns false for every other key.
 */
package com.lorvavan.chat.module.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int mode;

    public BackKeyListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent event) {
        boolean handled = false;

        // The mode 0 branch and the default branch return the same answer, so the result is the
        // same for any mode value.
        switch (mode) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handled = true;
                } else {
                    handled = false;
                }

                break;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handled = true;
                } else {
                    handled = false;
                }

                break;
        }

        return handled;
    }

}
