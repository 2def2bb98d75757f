/*
 * Click handler for the card swipe guide's button: it logs the guide click and then closes the
 * holder that owns the guide.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class CardGuideClickListener implements View.OnClickListener {
    public final CardGuideHolder holder;

    public CardGuideClickListener(CardGuideHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEvent("event_card_swipe_guide_click");
        holder.close();
    }
}
