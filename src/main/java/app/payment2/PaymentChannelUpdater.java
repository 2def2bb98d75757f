/*
 * Requests payment channels again, keyed by the gp_currency preference and with no callback,
 * whenever the session reports new main info. A null response is ignored.
 */
package app.payment2;

import com.lorvavan.chat.protocol.nano.VCProto;

import prefs.PreferenceManager;

import session.MainInfoListener;

/**
 * 主信息更新后按当前币种重新请求支付渠道
 */
public final class PaymentChannelUpdater implements MainInfoListener {

    public final PaymentChannelManager manager;

    public PaymentChannelUpdater(PaymentChannelManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse response) {
        if (response != null) {
            // Zeroing the time makes the ten-minute reuse check measure from zero instead of from
            // the last request.
            this.manager.lastRequestTime = 0L;
            this.manager.requestPaymentChannels(null, PreferenceManager.getInstance().getString("gp_currency"));
        }
    }

}
