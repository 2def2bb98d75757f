/*
 * Maps its own Builder onto payment.BillingPresenter.Builder by copying the activity, fragment
 * manager and story params. It wraps the listener in a BillingCallback, then hands the result to
 * the parent constructor.
 */
package purchase;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;
import java.util.Map;

import app.story.StoryParams;
import payment.BillingCallback;
import payment.BillingPresenter;
import product.ProductType;

/** The VIP store's billing: payment.BillingPresenter heard as a PurchaseListener. */
public class PurchaseManager extends BillingPresenter {

    public static class Builder {
        public Activity activity;
        public PurchaseListener listener;
        public FragmentManager fragmentManager;
        public StoryParams storyParams;
    }

    public PurchaseManager(Builder builder) {
        super(toBuilder(builder));
    }

    /**
     * b.listener is read only when a callback fires, so it must be set by then. A null listener
     * throws at the first result or SKU load.
     */
    private static BillingPresenter.Builder toBuilder(final Builder b) {
        BillingPresenter.Builder builder = new BillingPresenter.Builder();
        builder.context = b.activity;
        builder.fragmentManager = b.fragmentManager;
        builder.storyParams = b.storyParams;
        builder.callback = new BillingCallback() {
            @Override
            public void onPurchaseResult(VCProto.IABVerifyResponse response, boolean dismissLoading, ProductType type, k_2 purchase) {
                // ProductType implements PurchaseRecord, so the type passes through as is.
                // dismissLoading arrives as the listener's silent flag.
                b.listener.onPurchaseVerified(response, dismissLoading, type, purchase);
            }

            @Override
            public void onSkusLoaded(Map<Integer, List<SkuItem>> skus) {
                b.listener.onSkusLoaded(skus);
            }
        };
        return builder;
    }

    /**
     * Only forwards to the parent's release(); no other cleanup happens here.
     */
    public void destroy() {
        release();
    }
}
