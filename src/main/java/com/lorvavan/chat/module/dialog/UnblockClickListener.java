/*
 * Click handler that only dismisses the unblock dialog holder it was given.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

public final class UnblockClickListener implements View.OnClickListener {
    public final UnblockDialogHolder holder;

    public UnblockClickListener(UnblockDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dismiss();
    }
}
