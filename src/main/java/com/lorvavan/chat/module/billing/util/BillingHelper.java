package com.lorvavan.chat.module.billing.util;

import ringtone.RingtoneHolder;

/** Holds the sound a purchase-success dialog plays, if any, for the dialog's close button to stop. */
public class BillingHelper {
    public RingtoneHolder ringtoneHolder;
}
