/*
 * Click handler that opens the VIP subscription screen from the given activity, passing the entry
 * label "Learn_more" and the caller-supplied source string.
 */
package com.lorvavan.chat.module.live;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;

public final class VipLearnMoreListener implements View.OnClickListener {
    public final Activity activity;
    public final String source;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NewVipSubActivity.start(activity, "Learn_more", source);
    }

    public VipLearnMoreListener(FragmentActivity fragmentActivity, String source) {
        activity = fragmentActivity;
        this.source = source;
    }
}
