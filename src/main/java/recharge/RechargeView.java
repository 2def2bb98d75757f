package recharge;

import com.android.billingclient.api.Purchase;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import product.ProductType;

/** What a recharge page hears from its RechargePresenter (as payment.BillingCallback). */
public interface RechargeView {
    /**
     * The server's verify answer (null when nothing was bought), whether the page should stay
     * silent about it (the user cancelled), the product type and the purchase (null when none).
     */
    void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean silent, ProductType type, Purchase purchase);

    /** The SKUs could not be loaded (pages without a failure view ignore it). */
    default void onLoadFailed() {
    }

    /** The SKUs by placement value, each list by priority. */
    void onSkusLoaded(Map<Integer, List<SkuItem>> skus);
}
