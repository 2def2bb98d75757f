/*
 * Does the same as CameraVipClickListener, opening NewVipSubActivity with "home_page_camera" and
 * "discovery"; bindView attaches it to the surrounding video VIP layout.
 */
package com.lorvavan.chat.module.match;

import android.view.View;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;

public final class CardVipClickListener implements View.OnClickListener {

    public final MatchCardAdapter adapter;

    public CardVipClickListener(MatchCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NewVipSubActivity.start(adapter.context, "home_page_camera", "discovery");
    }
}
