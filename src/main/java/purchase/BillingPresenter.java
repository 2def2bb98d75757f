/*
 * Converts a Params holder into the parent's Builder, so the shared billing flow runs unchanged.
 * An anonymous BillingCallback forwards each purchase result and SKU list to Params.view.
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
import product.ProductType;

/** payment.BillingPresenter for pages that hear it as a BillingView. */
public class BillingPresenter extends payment.BillingPresenter {

    public static class Params {
        public BillingView view;
        public Activity activity;
        public FragmentManager fragmentManager;
        public StoryParams storyParams;
    }

    public BillingPresenter(Params params) {
        super(toBuilder(params));
    }

    /**
     * params.view is read when each callback fires, not here. The view may be set after
     * construction, but it must be non-null before results arrive or the callback throws.
     */
    private static Builder toBuilder(final Params params) {
        Builder builder = new Builder();
        builder.context = params.activity;
        builder.fragmentManager = params.fragmentManager;
        builder.storyParams = params.storyParams;
        builder.callback = new BillingCallback() {
            @Override
            public void onPurchaseResult(VCProto.IABVerifyResponse response, boolean dismissLoading, ProductType type, k_2 purchase) {
                // ProductType implements IabProductItem, so the type passes through as is.
                // dismissLoading arrives as the view's silent flag.
                params.view.onVerifyResult(response, dismissLoading, type, purchase);
            }

            @Override
            public void onSkusLoaded(Map<Integer, List<SkuItem>> skus) {
                params.view.onSkuListLoaded(skus);
            }
        };
        return builder;
    }

    public void load() {
        start();
    }
}
