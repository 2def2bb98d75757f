package chat.conversation;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mumu.videochat.R;

import base.BaseDialogFragment;
import databinding.MessagePricingLayoutBinding;

/**
 * Lets the anchor pick the price of a picture before it is sent: one row per price of
 * "extra_prices" (the server's private message prices); the picked price goes to the listener and
 * the dialog closes.
 */
public class PricingDialogFragment extends BaseDialogFragment<MessagePricingLayoutBinding> {

    /** Hears the picked price (0: sent as a normal picture). */
    public interface PricingListener {
        void onPricingSelect(int price);
    }

    public PricingListener pricingListener;

    @Override
    public int getLayoutId() {
        return R.layout.message_pricing_layout;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        int[] prices = args == null ? null : args.getIntArray("extra_prices");
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) binding.getRoot()).addView(list);
        if (prices == null) {
            return;
        }
        for (int price : prices) {
            TextView row = new TextView(getContext());
            row.setText(getString(R.string.price_placeholder, String.valueOf(price)));
            row.setOnClickListener(v -> {
                if (pricingListener != null) {
                    pricingListener.onPricingSelect(price);
                }
                dismissAllowingStateLoss();
            });
            list.addView(row);
        }
    }
}
