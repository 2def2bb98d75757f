package com.lorvavan.chat.module.billing.ui.intent;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The window of a payment confirmation (BaseInvokeFragment): no title, filled by the fragment's view. */
public class PaymentDialog extends Dialog {

    /** The fragment that owns this window. */
    public interface PaymentDialogListener {
    }

    public PaymentDialogListener listener;

    public PaymentDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
