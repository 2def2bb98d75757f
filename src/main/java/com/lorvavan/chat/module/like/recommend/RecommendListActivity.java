/*
 * Shows the recommended-friend list as a dialog over this activity's empty container and closes
 * the activity when that dialog is dismissed. init takes the "Resp" response from the launch
 * intent and passes it to RecommendListDialogFragment under the same key. It then shows the
 * fragment and attaches a dismiss listener that finishes this activity.
 */
package com.lorvavan.chat.module.like.recommend;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.databinding.NotifyRequestBinding;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import dialogs.RecommendListDialogFragment;

public class RecommendListActivity extends VideoChatActivity<NotifyRequestBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_container;
    }

    @Override
    public final void init() {
        Intent intent = getIntent();
        // With no intent or no "Resp" extra, init returns before any dialog is created, and
        // nothing here finishes the activity.
        if (intent == null) {
            return;
        }
        if (!intent.hasExtra("Resp")) {
            return;
        }

        VCProto.RecommendFriendListResponse resp = intent.getParcelableExtra("Resp");

        FragmentManager fm = getSupportFragmentManager();
        RecommendListDialogFragment fragment = new RecommendListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Resp", resp);
        fragment.setArguments(bundle);
        fragment.show(fm, RecommendListDialogFragment.class.getSimpleName());
        // Finishing on dismiss means closing the dialog also closes this host, so no blank
        // activity stays behind it.
        fragment.dismissListener = new BaseRatingFragment.OnDismissListener() {
            @Override
            public final void onDismiss() {
                RecommendListActivity.this.finish();
            }
        };
    }
}
