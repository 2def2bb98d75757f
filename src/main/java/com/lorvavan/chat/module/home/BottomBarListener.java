/*
 * Bottom bar check listener that keeps the HomeActivity it belongs to in a final field.
 */
package com.lorvavan.chat.module.home;

import com.lorvavan.chat.ui.widgets.BottomBar;

public final class BottomBarListener implements BottomBar.OnCheckedListener {
    public final HomeActivity activity;

    public BottomBarListener(final HomeActivity activity) {
        this.activity = activity;
    }
}
