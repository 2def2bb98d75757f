package recharge;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import product.ProductType;

/** What the recharge dialog hears from its RechargePresenter (as payment.BillingCallback). */
public interface RechargeView {
    void onPurchaseResult(VCProto.IABVerifyResponse response, boolean silent, ProductType type, k_2 purchase);

    void onSkuListLoaded(Map<Integer, List<SkuItem>> skus);
}
