package com.lorvavan.chat.module.dialog;

import android.util.Log;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * The answer to a submitted rating. The dialog has already thanked the user and closed, so the
 * answer is only logged.
 */
public final class RatingResultCallback implements ApiCallback<VCProto.RatingResponse> {

    public final RatingDialogController controller;

    public final String comment;

    public RatingResultCallback(RatingDialogController controller, String comment) {
        this.controller = controller;
        this.comment = comment;
    }

    @Override
    public void onSuccess(VCProto.RatingResponse response) {
        Log.d("RatingResultCallback", "rating sent");
    }

    @Override
    public void onFail(String msg) {
        Log.w("RatingResultCallback", "rating failed: " + msg);
    }
}
