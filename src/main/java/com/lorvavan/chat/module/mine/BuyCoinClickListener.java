/*
 * Opens the coin purchase screen for the clicked view's context, passing "me" as both string
 * arguments.
 */
package com.lorvavan.chat.module.mine;

import android.view.View;

import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;

public final class BuyCoinClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		BuyCoinActivity.start(view.getContext(), "me", "me");
	}
}
