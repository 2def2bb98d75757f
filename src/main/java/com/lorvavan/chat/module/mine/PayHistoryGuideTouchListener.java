/*
 * Dismisses the pay history guide on the first touch. It stores a preference recording that the
 * guide was shown, then hides the guide view on the fragment's binding.
 */
package com.lorvavan.chat.module.mine;

import android.view.MotionEvent;
import android.view.View;

import databinding.MineFragmentBinding;
import prefs.PreferenceManager;

public final class PayHistoryGuideTouchListener implements View.OnTouchListener {

	public final ParaMineFragment fragment;

	public PayHistoryGuideTouchListener(ParaMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		PreferenceManager.getInstance().putBoolean("has_show_pay_history_guide", true);
		((MineFragmentBinding) fragment.binding).payHistoryGuide.setVisibility(View.GONE);
		// Returning false leaves the touch unconsumed, so the view's usual handling still receives
		// it.
		return false;
	}
}
