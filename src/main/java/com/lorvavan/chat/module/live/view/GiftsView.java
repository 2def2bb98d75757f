package com.lorvavan.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvavan.chat.module.chat.footer.gift.MessageGiftsView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;
import com.mumu.videochat.R;

/**
 * Gift panel of the video call. It is the chat's gift panel, except that its recharge button
 * goes to the call page (setOnRechargeClickListener), which opens its own recharge view, instead
 * of opening the recharge panel inside the gift panel, and a picked gift goes to the call page's
 * listener (setOnItemClickListener), which checks and sends it.
 */
public class GiftsView extends MessageGiftsView {
    private Callback rechargeClickListener;

    public GiftsView(Context context) {
        super(context);
    }

    public GiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRechargeClickListener(Callback listener) {
        this.rechargeClickListener = listener;
    }

    /** Ends the panel's running show/hide animation when the call page goes away. */
    public void destroy() {
        onDestroy();
    }

    @Override
    public void onItemClick(VCProto.VPBProp prop) {
        if (clickListener != null) {
            clickListener.onItemClick(prop);
            return;
        }
        super.onItemClick(prop);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_recharge && rechargeClickListener != null) {
            rechargeClickListener.onResult(null);
            return;
        }
        super.onClick(view);
    }
}
