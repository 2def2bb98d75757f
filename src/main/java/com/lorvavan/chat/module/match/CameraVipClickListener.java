/*
 * Click handler that opens NewVipSubActivity from the adapter's context with the fixed labels
 * "home_page_camera" and "discovery"; bindView sets it on the video VIP button.
 */
package com.lorvavan.chat.module.match;

import android.view.View;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;

public final class CameraVipClickListener implements View.OnClickListener {

    public final MatchCardAdapter adapter;

    public CameraVipClickListener(MatchCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NewVipSubActivity.start(adapter.context, "home_page_camera", "discovery");
    }
}
