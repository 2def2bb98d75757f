package purchase;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import records.PurchaseRecord;

/** What the VIP store hears from its PurchaseManager (as payment.BillingCallback). */
public interface PurchaseListener {
    void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean silent, PurchaseRecord type, k_2 purchase);

    void onSkusLoaded(Map<Integer, List<SkuItem>> skus);
}
