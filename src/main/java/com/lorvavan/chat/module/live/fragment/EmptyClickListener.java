/*
 * Click listener whose onClick ignores every click and only reads a constant.
 */
package com.lorvavan.chat.module.live.fragment;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		int i = VideoChatFragment.ZERO_INT;
	}
}
