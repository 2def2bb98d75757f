/*
 * Hosts the full-screen view of one anchor video. start packs the video info, contact and source
 * into the intent, and init reads them back under the same keys. init wires the back and report
 * buttons, then shows AnchorVideoFragment. A user info update runs init again.
 */
package com.lorvavan.chat.module.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import app.databinding.BaseReportDialogBinding;

import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.live.fragment.AnchorVideoFragment;
import com.lorvavan.chat.protocol.nano.VCProto;

public class VideoActivity extends BaseFragmentActivity {

    public static void start(Context context, AnchorVideoInfo info, String contact, String from) {
        // A null video is dropped silently, so no activity is started.
        if (info == null) return;
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoInfo", info);
        intent.putExtra("EXTRA_CONTACT", contact);
        intent.putExtra("source", from);
        context.startActivity(intent);
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // init runs again on each update, which re-sets both click listeners and shows a new
        // AnchorVideoFragment built from the same extras.
        init();
    }

    @Override
    public final void init() {
        ((BaseReportDialogBinding) binding).backButton.setVisibility(View.VISIBLE);
        ((BaseReportDialogBinding) binding).backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((BaseReportDialogBinding) binding).reportButton.setVisibility(View.VISIBLE);
        ((BaseReportDialogBinding) binding).reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report dialog targets the contact stored by start, with "detail_view_photos"
                // as its fixed second argument.
                ReportDialogFragment fragment = ReportDialogFragment.newInstance(getIntent().getStringExtra("EXTRA_CONTACT"), "detail_view_photos");
                fragment.show(getSupportFragmentManager(), "ReportFragment");
            }
        });

        // The fragment receives the same three extras that start wrote, plus root.
        showFragment(AnchorVideoFragment.newInstance((AnchorVideoInfo) getIntent().getParcelableExtra("videoInfo"),
                getIntent().getStringExtra("EXTRA_CONTACT"),
                getIntent().getStringExtra("source"),
                root));
    }

}
