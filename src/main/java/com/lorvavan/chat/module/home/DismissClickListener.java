/*
 * Click handler that dismisses the given ActivityDialog and then asks HomeActivity to retry its
 * load through the static retryLoad.
 */
package com.lorvavan.chat.module.home;

import android.view.View;

import dialogs.ActivityDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ActivityDialog dialog;

    public DismissClickListener(HomeActivity activity, ActivityDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View ignorable) {
        // Unlike dismiss, this still works after the activity has saved its instance state, at the
        // cost of that dismissal not being kept in the saved state.
        dialog.dismissAllowingStateLoss();
        int i = HomeActivity.REQUEST_FLAG;
        HomeActivity.retryLoad();
    }
}
