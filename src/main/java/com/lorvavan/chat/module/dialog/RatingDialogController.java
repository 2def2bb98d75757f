package com.lorvavan.chat.module.dialog;

/**
 * Holds the rating dialog whose submit click sends the rating.
 */
public final class RatingDialogController {

    public final RatingDialogFragment dialog;

    public RatingDialogController(RatingDialogFragment dialog) {
        this.dialog = dialog;
    }
}
