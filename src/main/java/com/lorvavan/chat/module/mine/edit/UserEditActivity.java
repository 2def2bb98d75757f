/*
 * Hosts the profile editing fragment: init builds an EditProfileFragment from the intent's extras
 * and shows it, and a user info update runs init again. Permission results and saved state are
 * passed on to the current fragment when there is one.
 */
package com.lorvavan.chat.module.mine.edit;

import android.os.Bundle;

import com.lorvavan.chat.module.mine.BaseFragmentActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.PermissionUtil;

import fg.EditProfileFragment;

public class UserEditActivity extends BaseFragmentActivity {

    @Override
    public final void init() {
        Bundle extras = getIntent().getExtras();
        EditProfileFragment mEditFragment = new EditProfileFragment();
        mEditFragment.setArguments(extras);
        showFragment(mEditFragment);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // Each update creates a new fragment from the same extras.
        init();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.currentFragment != null) {
            this.currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // After the fragment has seen them, the results are also collected and handed to
        // PermissionUtil.
        PermissionUtil.handleResults(this, PermissionUtil.collectResults(permissions, grantResults), null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.currentFragment != null) {
            this.currentFragment.onSaveInstanceState(outState);
        }
    }
}
