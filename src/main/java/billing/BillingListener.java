package billing;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import iab.PurchaseInfo;

/** A screen hearing a BillingFlowHolder: the verified purchase and the loaded coin packages. */
public interface BillingListener {
    void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean success, PurchaseInfo type, k_2 purchase);

    void onSkuItemsLoaded(Map<Integer, List<SkuItem>> items);
}
