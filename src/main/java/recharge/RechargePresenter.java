/*
 * Adapts BillingPresenter so that a page implementing RechargeView receives billing events. The
 * nested Builder collects the context, view, fragment manager and story params. The constructor
 * turns them into a BillingPresenter.Builder whose callback forwards purchase results and loaded
 * SKUs to that view.
 */
package recharge;

import android.content.Context;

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

/** payment.BillingPresenter for pages that hear it as a RechargeView. */
public class RechargePresenter extends BillingPresenter {

    public static class Builder {
        public Context context;
        public RechargeView view;
        public FragmentManager fragmentManager;
        public StoryParams params;

        public RechargePresenter build() {
            return new RechargePresenter(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * toBuilder is static because it runs inside the super(...) argument, before this instance
     * exists.
     */
    public RechargePresenter(Builder builder) {
        super(toBuilder(builder));
    }

    private static BillingPresenter.Builder toBuilder(final Builder b) {
        BillingPresenter.Builder builder = new BillingPresenter.Builder();
        builder.context = b.context;
        builder.fragmentManager = b.fragmentManager;
        builder.storyParams = b.params;
        // The callback keeps a reference to b, so b.view is read when each event arrives rather
        // than when build() runs.
        builder.callback = new BillingCallback() {
            @Override
            public void onPurchaseResult(VCProto.IABVerifyResponse response, boolean dismissLoading, ProductType type, k_2 purchase) {
                // dismissLoading reaches the view as its silent flag.
                b.view.onPurchaseVerified(response, dismissLoading, type, purchase);
            }

            @Override
            public void onSkusLoaded(Map<Integer, List<SkuItem>> skus) {
                b.view.onSkusLoaded(skus);
            }
        };
        return builder;
    }
}
