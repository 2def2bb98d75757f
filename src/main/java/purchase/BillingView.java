package purchase;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import iab.IabProductItem;

/** What the limited-time offer page hears from its BillingPresenter (as payment.BillingCallback). */
public interface BillingView {
    void onVerifyResult(VCProto.IABVerifyResponse response, boolean silent, IabProductItem type, k_2 purchase);

    void onSkuListLoaded(Map<Integer, List<SkuItem>> skus);
}
