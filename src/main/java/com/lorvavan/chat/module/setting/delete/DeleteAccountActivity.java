/*
 * A screen that hosts a DeleteAccountFragment. On init it places a new fragment into the parent
 * container, and on finish it closes with a slide transition.
 */
package com.lorvavan.chat.module.setting.delete;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import account.DeleteAccountFragment;

import app.databinding.BaseChatBinding;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

public class DeleteAccountActivity extends VideoChatActivity<BaseChatBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public final void init() {
        int viewType = DeleteAccountFragment.NONE;
        Bundle bundle = new Bundle();
        Fragment fragment = new DeleteAccountFragment();
        // The bundle is empty, so the fragment has an arguments object that holds no keys.
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This replaces whatever fragment sits in R.id.parent. Because the tag is null, the
        // fragment can only be found later by its container id.
        fragmentTransaction.replace(R.id.parent, fragment, null);
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        fragmentTransaction.commit();
    }

    @Override
    public final void finish() {
        super.finish();
        // The slide pair is applied after super.finish, so it covers every way this screen closes.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
