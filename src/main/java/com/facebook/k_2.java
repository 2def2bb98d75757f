package com.facebook;

import android.view.View;

import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.live.fragment.AnchorOnlineFragment;

import com.google.android.exoplayer2.ui.r_2;

/**
 * The app's own click handlers (a lambda group under a library package name), picked by number.
 */
public final class k_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public k_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 8: {
                // "Report and block": the report goes out with the block flag set.
                ReportDialogFragment dialog = (ReportDialogFragment) b;
                dialog.blockAfterReport = true;
                dialog.submitReport();
                return;
            }
            case 10:
                // The action button answers the online anchor's call.
                r_2.answerOnlineAnchor((AnchorOnlineFragment) b);
                return;
            default:
                throw new IllegalArgumentException("unknown click handler " + a);
        }
    }
}
