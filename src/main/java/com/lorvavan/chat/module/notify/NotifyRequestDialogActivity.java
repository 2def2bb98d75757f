/*
 * Host activity that reads an int type extra and shows the matching dialog fragment over its
 * container layout. It finishes at once when the intent or the extra is absent.
 */
package com.lorvavan.chat.module.notify;

import android.content.Intent;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.dialog.LikeDialog;
import com.lorvavan.chat.module.dialog.MissCallTipDialog;
import com.lorvavan.chat.module.dialog.RequestNotifyDialog;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.mumu.videochat.R;

import app.databinding.NotifyRequestBinding;

public class NotifyRequestDialogActivity extends VideoChatActivity<NotifyRequestBinding> {


    public static final int defaultType = 0;
    public BaseRatingFragment dialog;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_container;
    }

    @Override
    public final void init() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // -1 is the fallback for a missing extra; values other than 1001, 1002 and 1003 leave
        // dialog null, so nothing is shown.
        int type = intent.getIntExtra("type", -1);
        if (type == -1) {
            finish();
        } else {
            // All three dialogs are added to the fragment manager under the same tag,
            // RatingFragment.
            switch (type) {
                case 1001:
                    dialog = new RequestNotifyDialog();
                    dialog.show(getSupportFragmentManager(), "RatingFragment");
                    break;
                case 1002:
                    dialog = new LikeDialog();
                    dialog.show(getSupportFragmentManager(), "RatingFragment");
                    break;

                case 1003:
                    dialog = new MissCallTipDialog();
                    dialog.show(getSupportFragmentManager(), "RatingFragment");
            }
        }

        if (dialog != null) {
            // The callback is set after show, and only when one of the three cases created a
            // dialog.
            dialog.callback = new com.facebook.login.n_2(this, 24);
        }
    }

}
