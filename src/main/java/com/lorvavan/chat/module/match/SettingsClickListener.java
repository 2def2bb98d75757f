/*
 * Dismisses the permission dialog and opens the system app details settings for this package,
 * where permissions can be granted.
 */
package com.lorvavan.chat.module.match;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final DiscoverFragment fragment;

    public SettingsClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        final DiscoverFragment fragment = this.fragment;
        fragment.dismissPermissionDialog();

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        // Starting settings is wrapped because no activity may handle the intent; such a failure
        // is only printed.
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
