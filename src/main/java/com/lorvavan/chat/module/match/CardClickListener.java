/*
 * Opens the user detail screen when a match card is clicked, after logging a click event with the
 * current and target jids. The detail activity gets the card's jid and fixed source markers. It is
 * started for a result with request code 1 and slides in from the bottom.
 */
package com.lorvavan.chat.module.match;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;
import session.SessionManager;

public final class CardClickListener implements View.OnClickListener{

    /**
     * This is the adapter whose context is cast to Activity, so it must be built with an Activity
     * context.
     */
    public final MatchCardAdapter fragment;

    public final VCProto.MatchAnchorItem item;

    public CardClickListener(MatchCardAdapter fragment, VCProto.MatchAnchorItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        final VCProto.MatchAnchorItem item = this.item;
        final String jid = item.jid;
        androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("target_jid", jid);
        AnalyticsEvents.trackEventWithParams("event_home_page_card_click", params);
        Activity activity = (Activity) fragment.context;
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("jid", item.jid);
        intent.putExtra("source", "match_card");
        intent.putExtra("root", "discovery");
        intent.putExtra("fromCard", true);
        // Request code 1 identifies this launch in the activity's onActivityResult.
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }
}
