/*
 * Shows the user's coin balance, plus an offer block with a live timer for a first-recharge
 * package while the shared countdown runs. The balance is read from AccountManager on bind, then
 * updated by SessionManager account callbacks registered only while the view is attached. The
 * countdown listener is kept in the view's tag so a later bind or a detach can remove it from the
 * CountdownManager singleton. The view's tag therefore must not be used for anything else.
 */
package com.lorvavan.chat.module.billing.ui.coin.item;

import android.content.Context;
import android.view.View;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import listener.SubscribeClickListener;

import app.databinding.ViewCoinsNumberBinding;

import app.story.StoreEntry;

import session.AccountInfoListener;
import session.AccountManager;
import session.SessionManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CoinNumberView extends BaseView<ViewCoinsNumberBinding, Object> implements AccountInfoListener {
    private SubscribeClickListener subscribeClickListener;

    public CoinNumberView(Context context, SubscribeClickListener subscribeClickListener) {
        super(context);
        this.subscribeClickListener = subscribeClickListener;
    }

    @Override
    public void init() {
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_coins_number;
    }

    @Override
    public void bindData(Object data) {
        // Only a snapshot at bind time; later balance changes arrive through onChange.
        mDataBinding.tvBalance.setText(String.valueOf(AccountManager.getInstance().getGemsBalance()));

        // The old listener is removed first so a rebound view never gets ticks for both its old
        // and new data, even when the new data needs no timer.
        Object tag = getTag();
        if (tag instanceof CountdownManager.CountdownListener) {
            CountdownManager.getInstance().removeListener((CountdownManager.CountdownListener) tag);
        }

        if (data instanceof SkuItem) {
            SkuItem skuItem = (SkuItem) data;
            // The offer block needs both conditions; null data, non-SkuItem data or another
            // placement falls through and hides it.
            if (skuItem.getSkuPlacement() == StoreEntry.FIRST_RECHARGE && CountdownManager.getInstance().isCountingDown) {
                CountdownManager.CountdownListener listener = new CountdownManager.CountdownListener() {
                    @Override
                    public void onStartTime(int secondTime) {
                    }

                    @Override
                    public void onTime(int secondTime) {
                        // Ticks can still arrive after the binding is gone, so they are dropped
                        // here.
                        if (mDataBinding == null) {
                            return;
                        }

                        // The hour field is only shown while at least an hour remains.
                        if (secondTime >= TimeUnit.HOURS.toSeconds(1)) {
                            mDataBinding.layoutHour.setVisibility(View.VISIBLE);
                        } else {
                            mDataBinding.layoutHour.setVisibility(View.GONE);
                        }

                        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown
                        // as 1, 02, 05; at 59 seconds the hour field is hidden and the display
                        // reads 00:59.
                        int hours = secondTime / 3600;
                        int minutes = (secondTime % 3600) / 60;
                        int seconds = secondTime % 60;

                        mDataBinding.tvHour.setText(String.valueOf(hours));
                        // Locale.ENGLISH keeps the padded digits ASCII whatever the device locale.
                        mDataBinding.tvMinute.setText(
                                String.format(Locale.ENGLISH, "%02d", minutes));
                        mDataBinding.tvSecond.setText(
                                String.format(Locale.ENGLISH, "%02d", seconds));
                    }

                    @Override
                    public void onStopTime(boolean isStop) {

                    }

                    @Override
                    public void onMove(int movePos, int moveTo) {

                    }
                };

                // The tag is set before registration so that rebinding or detaching can always
                // find and remove this listener.
                setTag(listener);
                CountdownManager.getInstance().addListener(listener);

                mDataBinding.tvPrice.setText(skuItem.getPrice());
                mDataBinding.tvCounts.setText(String.valueOf(skuItem.getCounts()));
                mDataBinding.layoutFirstRecharge.setVisibility(View.VISIBLE);
                mDataBinding.tvPrice.setOnClickListener(v -> handleSubscribeClick(data, v));
                mDataBinding.layoutOffer.setOnClickListener(v -> handleSubscribeClickAlt(data, v));
                mDataBinding.flagView.setSkuItem((SkuItem) data);

                // Returning here skips the hide at the end and leaves the offer block visible.
                return;
            }
        }

        mDataBinding.layoutFirstRecharge.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so SessionManager holds this view only
        // while it is on screen.
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SessionManager.getInstance().removeAccountInfoListener(this);

        Object tag = getTag();
        if (tag instanceof CountdownManager.CountdownListener) {
            CountdownManager.getInstance().removeListener((CountdownManager.CountdownListener) tag);
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo newValue) {
        if (mDataBinding != null && newValue != null) {
            // An AccountInfo without userAccount shows a balance of 0.
            mDataBinding.tvBalance.setText(String.valueOf(newValue.userAccount != null ? newValue.userAccount.gemsBalance : 0));
        }
    }

    private void handleSubscribeClickAlt(Object data, View view) {
        if(subscribeClickListener != null) {
            ((BuyCoinActivity) subscribeClickListener).onSkuItemClick((SkuItem) data);
        }
    }

    private void handleSubscribeClick(Object data, View view) {
        if(subscribeClickListener != null) {
            ((BuyCoinActivity) subscribeClickListener).onSkuItemClick((SkuItem) data);
        }
    }
}
