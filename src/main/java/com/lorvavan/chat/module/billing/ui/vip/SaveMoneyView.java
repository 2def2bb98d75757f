package com.lorvavan.chat.module.billing.ui.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Discount badge of a VIP package: the caller sets the "save xx%" text and hides it when the
 * package has no discount.
 */
public class SaveMoneyView extends TextView {

    public SaveMoneyView(Context context) {
        super(context);
    }

    public SaveMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
