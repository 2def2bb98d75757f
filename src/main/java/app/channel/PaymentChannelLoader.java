package app.channel;

import com.lorvavan.chat.module.billing.model.SkuItem;

import app.payment2.PaymentChannelManager;

/**
 * A screen that loads the payment channels for a chosen SKU: it shows loading while the channel
 * request runs, reads the answer from the shared channel cache, and then either shows the channels
 * for the SKU or reports the failure.
 */
public abstract class PaymentChannelLoader {

    /** The result of one channel load, carrying the SKU it was made for (null when none was chosen). */
    public static final class ChannelResult {
        public final SkuItem sku;

        public ChannelResult(SkuItem sku) {
            this.sku = sku;
        }
    }

    public final PaymentChannelManager channelCache;

    public PaymentChannelLoader(PaymentChannelManager channelCache) {
        this.channelCache = channelCache;
    }

    public abstract void hideLoading();

    public abstract void onLoadFailed(SkuItem sku, String reason);

    public abstract void onChannelsReady(SkuItem sku);
}
