package com.lorvavan.chat.module.mine;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorvavan.chat.module.login.accountkit.BindPhoneActivity;

/**
 * Phone binding opened from the Mine page: the bind-phone screen, started for a result that the
 * page matches by its request code.
 */
public class SettingsPhoneBindActivity extends BindPhoneActivity {

    public static void start(Fragment fragment, int requestCode, ClickSource source) {
        Intent starter = new Intent(fragment.getContext(), SettingsPhoneBindActivity.class);
        starter.putExtra("source", source.toString());
        starter.putExtra("autoFinish", false);
        fragment.startActivityForResult(starter, requestCode);
    }
}
