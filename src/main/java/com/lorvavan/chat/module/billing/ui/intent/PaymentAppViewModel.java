/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.lorvavan.chat.module.billing.ui.intent;

import androidx.lifecycle.ViewModel;

public final class PaymentAppViewModel extends ViewModel {
}
