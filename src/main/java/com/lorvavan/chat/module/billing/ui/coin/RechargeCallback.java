package com.lorvavan.chat.module.billing.ui.coin;

/** Told how the recharge dialog ended: a purchase's result, or closed without one. */
public interface RechargeCallback {
    void onResult(boolean success);

    void onCancel();
}
