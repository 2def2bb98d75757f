package com.lorvavan.chat.ui.widgets;

import android.app.Dialog;

/** Holds a shown dialog so its owner can dismiss it and drop it later. */
public class DialogWrapper {
    public Dialog dialog;
}
