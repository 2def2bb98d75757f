/*
 * Draws the corner badge of a coin package from the SkuItem's discount. A discount of 0 hides the
 * badge and -1 shows the best-offer style. Any other value shows a save label with the discount as
 * a whole percent. A shown badge is tilted by 20 degrees, mirrored for right-to-left layouts.
 */
package com.lorvavan.chat.module.billing.ui.coin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.SkuItemFlagBinding;

public class SkuItemFlagView extends FrameLayout {
    private SkuItemFlagBinding mFlagViewBinding;


    public SkuItemFlagView(Context context) {
        this(context, null);
    }

    public SkuItemFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The frame itself draws nothing, so Android skips its onDraw and the inflated children do
        // all the drawing.
        setWillNotDraw(true);

        // attachToRoot true places the inflated badge layout inside this FrameLayout.
        mFlagViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.skuitem_flag_view, this, true);
    }

    public void setSkuItem(SkuItem item) {
        float discount = item.getDiscount();
        if (discount != 0) {
            setVisibility(View.VISIBLE);
            if (discount == -1.0f) {
                mFlagViewBinding.tvSave.setVisibility(View.GONE);
                mFlagViewBinding.tvDiscount.setVisibility(View.GONE);
                mFlagViewBinding.tvBestOffer.setVisibility(View.VISIBLE);
                mFlagViewBinding.layoutFlag.setBackgroundResource(R.drawable.buy_pop_sign_best_offer);

            } else {
                mFlagViewBinding.layoutFlag.setBackgroundResource(R.drawable.buy_pop_sign_save);
                mFlagViewBinding.tvSave.setVisibility(View.VISIBLE);
                mFlagViewBinding.tvDiscount.setVisibility(View.VISIBLE);
                mFlagViewBinding.tvBestOffer.setVisibility(View.GONE);
                // The discount is a fraction: 0.35f shows "35%", and the int cast truncates, so
                // 0.299f shows "29%".
                mFlagViewBinding.tvDiscount.setText((int) (discount * 100) + "%");
            }

            if (DeviceInfo.isRtlLayout()) {
                setRotation(20);
            } else {
                setRotation(-20);
            }

        } else {
            setVisibility(View.GONE);
        }
    }
}
