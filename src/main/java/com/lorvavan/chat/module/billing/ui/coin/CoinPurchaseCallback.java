package com.lorvavan.chat.module.billing.ui.coin;

/** Told how the live recharge dialog ended: a coin purchase's result, or closed without one. */
public interface CoinPurchaseCallback {
    void onResult(boolean success);

    void onClosed();
}
