/*
 * Takes the first-call response for a video chat fragment. It stores the response in the
 * first-call manager, hides the first-call hint when free first calls remain, and refreshes the
 * presenter's gift and emoji limits. It then copies the response fields into the fragment's extra
 * parameters and hands the same response to each registered first-call callback.
 */
package com.lorvavan.chat.module.live.fragment;

import android.view.View;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import java.util.Objects;

public final class FirstCallListener implements Callback<VCProto.FirstCallResponse> {
    public final VideoChatFragment fragment;

    public FirstCallListener(VideoChatFragment videoChatFragment) {
        fragment = videoChatFragment;
    }

    @Override
    public final void onResult(VCProto.FirstCallResponse response) {
        VideoChatFragment f = fragment;
        f.firstCallManager.firstCallResponse = response;
        if (f.firstCallManager.hasFreeFirstCallRemaining()) {
            f.binding.chatBar.firstCallHint.setVisibility(View.GONE);
        }

        f.presenter.giftLimit = f.maxPrice;
        // As in the price callback, -1 means the price is unknown, so the emoji limit is left
        // unchanged.
        if (f.price != -1) {
            f.presenter.emojiLimit = f.price;
        }
        Objects.toString(response);

        // If the fragment was holding the call for this answer, the call is now marked ready.
        if (f.firstCallManager.firstCallFlag) {
            f.onCallReady(false);
        }

        // is_first_call is put even for a null response. The other six keys are added only when a
        // response exists.
        f.extraParams.put("is_first_call",
                f.firstCallManager.canUseFirstCall());
        if (response != null) {
            f.extraParams.put("first_call_total_times",
                    response.freeFirstCallTotalTimes);
            f.extraParams.put("first_call_remaining_times",
                    response.freeFirstCallRemainingTimes);
            f.extraParams.put("free_duration",
                    response.freeFirstCallDuration);
            f.extraParams.put("first_call_price",
                    response.userFirstCallPrice);
            f.extraParams.put("match_to_flash_time",
                    response.matchToFlashTime);
            f.extraParams.put("converted_call_price",
                    response.convertedCallPrice);
        }
        // Callbacks run in list order after the extras are filled, and each receives the same
        // response, which may be null.
        if (f.firstCallCallbacks != null && !f.firstCallCallbacks.isEmpty()) {
            for (Callback<VCProto.FirstCallResponse> callback : f.firstCallCallbacks) {
                callback.onResult(response);
            }
        }
    }
}
