package payment;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import product.ProductType;

/** What a billing page hears from its BillingPresenter. */
public interface BillingCallback {
    /**
     * The server's verify answer (null when nothing was bought), whether the page should stay
     * silent about it (the user cancelled), the product type and the purchase (null when none).
     */
    void onPurchaseResult(VCProto.IABVerifyResponse response, boolean dismissLoading, ProductType type, k_2 purchase);

    /** The SKUs by placement value, each list by priority. */
    void onSkusLoaded(Map<Integer, List<SkuItem>> skus);
}
