/*
 * Base for screens that show one fragment at a time in a fixed layout. showFragment records the
 * fragment as currentFragment and places it in the content container, tagged with its class name.
 * onActivityResult forwards results to whichever fragment was shown last.
 */
package com.lorvavan.chat.module.mine;

import android.content.Intent;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

import app.databinding.BaseReportDialogBinding;

public abstract class BaseFragmentActivity extends VideoChatActivity<BaseReportDialogBinding> {

    public Fragment currentFragment;

    @Override
    final public int getLayoutId() {
        return R.layout.activity_base_fragment;
    }

    @Override
    final public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the latest fragment gets results. Before any showFragment call, results stop here.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void showFragment(base.BaseFragment fragment) {
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = o_2.a(fragmentManager, fragmentManager);
        transaction.h(com.mumu.videochat.R.id.content, fragment, fragment.getClass().getName());
        transaction.l();
        // Pending transactions run at once, so the fragment is attached before this method
        // returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
