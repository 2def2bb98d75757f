package com.lorvavan.chat.module.dialog;

import android.view.View;

/** Closes the block dialog and tells the screens waiting on it (they close themselves). */
public final class CloseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        BlockDialogManager manager = BlockDialogManager.getInstance();
        manager.dismiss();
        for (BlockDialogManager.BlockDialogListener listener : new java.util.ArrayList<>(manager.listeners)) {
            listener.onDismissed();
        }
    }
}
