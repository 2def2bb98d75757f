/*
 * Waits under request 17 for the result of BindPhoneActivity, which BindPhoneDialog's buttons
 * start from this activity. A reported successful bind opens the success dialog with
 * finishOnDismiss set, so dismissing it also closes this activity; any other request-17 result
 * closes it at once.
 */
package com.lorvavan.chat.module.login.accountkit;

import android.content.Intent;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

import databinding.ChatViewBinding;

public class BindPhoneTransparentActivity extends VideoChatActivity<ChatViewBinding> {

    public String source;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone_transparent;
    }

    @Override
    public final void init() {
        if (getIntent() != null) {
            // Forwarded to the success dialog for its show event.
            source = getIntent().getStringExtra("source");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles results from BindPhoneActivity.start (request 17) that come back with
        // RESULT_OK; any other request-17 result, or a null data intent, finishes this activity.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            if (data != null) {
                boolean bindResult = data.getBooleanExtra("extra_result", false);
                if (bindResult) {
                    BindPhoneDialog.BindStatus status = BindPhoneDialog.BindStatus.SUCCESS;
                    // Defaults to 1 when BindPhoneActivity added no extra_status, meaning the view
                    // model never stored a bind reply.
                    int code = data.getIntExtra("extra_status", 1);
                    BindPhoneDialog.showDialog(this, status, code, true, source);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else if (requestCode == 17) {
            finish();
        }
    }
}
