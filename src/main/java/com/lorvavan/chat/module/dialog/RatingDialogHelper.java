package com.lorvavan.chat.module.dialog;

import android.content.DialogInterface;

/**
 * Tracks whether the rating dialog is on screen, and whom to tell when it closes.
 */
public final class RatingDialogHelper {

    public boolean isShowing;
    public DialogInterface.OnDismissListener onDismissListener;

    public static final class Holder {
        public static final RatingDialogHelper INSTANCE = new RatingDialogHelper();
    }
}
