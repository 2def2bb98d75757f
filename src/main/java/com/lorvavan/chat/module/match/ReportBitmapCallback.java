/*
 * Opens the report dialog for the top match card once a scaled bitmap of it is ready. The bitmap
 * and the top anchor's jid go in as one-item lists. The fragment is paused while the dialog shows
 * and resumed when it is dismissed.
 */
package com.lorvavan.chat.module.match;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.ui.widgets.TypedCallback;

import java.util.ArrayList;

public final class ReportBitmapCallback implements TypedCallback<Bitmap> {

    public final DiscoverFragment fragment;

    public ReportBitmapCallback(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public final void onBitmapReady(Bitmap scaled) {
        // A null bitmap, or a missing or finishing activity, ends the call without a dialog.
        if (scaled == null) {
            return;
        }
        DiscoverFragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        bitmapList.add(scaled);
        ArrayList<String> jidList = new ArrayList<>();
        jidList.add(fragment.getTopAnchor().jid);
        ReportDialogFragment reportFragment = ReportDialogFragment.newInstance("", "match_card");
        reportFragment.setImages(jidList, bitmapList);
        reportFragment.show(fragment.getFragmentManager(), "ReportFragment");
        reportFragment.dismissListener = new DialogInterface.OnDismissListener() {
            @Override public final void onDismiss(DialogInterface dialog) {
                ReportBitmapCallback.this.fragment.onResume();
            }
        };
        // Pausing after show pairs with the onResume in the dismiss listener above.
        fragment.onPause();
    }

}
