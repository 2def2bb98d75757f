/*
 * Click handler that ignores every click, so a view can consume taps with no action.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(@NotNull View view) {
        // NoOp
    }
}
