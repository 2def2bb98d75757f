/*
 * Handles a tap on a liked-anchor row: opens that anchor's detail screen, or shows a VIP dialog
 * when the row reports the anchor unavailable, and then reports the click. The source tag comes
 * from the holder's myLiked value. The analytics step runs in both branches.
 */
package com.lorvavan.chat.module.like;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsEvents;
import chat.anchor.AnchorItem;
import co.weldania.core.dao.User;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.mumu.videochat.R;
import session.SessionManager;

public final class LikeItemClickListener implements View.OnClickListener {
    public final LikeViewHolder holder;
    public final AnchorItem item;

    @Override
    public void onClick(View v) {
        final AnchorItem item = this.item;
        final String jid = item.jid;
        // Without a jid there is nothing to open or report, so the tap is ignored.
        if (TextUtils.isEmpty(jid)) {
            return;
        }
        final LikeViewHolder holder = this.holder;
        LikeItemView itemView = (LikeItemView) holder.itemView;
        boolean anchorAvailable = itemView.isAnchorAvailable();
        boolean myLiked = holder.myLiked;
        String source = "i_like";
        if (anchorAvailable) {
            // Rows from a holder with myLiked false come from the liked-me list; for example
            // myLiked false gives "like_me" and true keeps "i_like".
            if (!myLiked) {
                source = "like_me";
            }
            User user = item.user;
            // With no cached User, UserDetailActivity.launch gets only the jid; otherwise the
            // profile is converted and passed in the intent.
            if (user == null) {
                UserDetailActivity.launch(holder.itemView.getContext(), jid, source, source, item.price);
            } else {
                final Context context = holder.itemView.getContext();
                UserProfile profile = UserProfile.convert(user);
                int price = item.price;
                Intent intent = new Intent(context, UserDetailActivity.class);
                intent.putExtra("user", profile);
                intent.putExtra("source", source);
                intent.putExtra("root", source);
                intent.putExtra("price", price);
                context.startActivity(intent);
                // The slide-in animation needs an Activity; from any other context the screen
                // opens with the default transition.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                }
            }
        } else {
            // 非VIP用户，弹窗
            itemView.showVIPDialog((HomeActivity) holder.itemView.getContext(), !myLiked ? "like_me" : source);
        }

        // Anchor jids are reported with the holder's source and the jid; other jids go to the
        // followed-user event name instead.
        if (SessionManager.isAnchorJid(jid)) {
            // report click event
            androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
            params.put("discovery_source", holder.source);
            params.put("star_jid", jid);

            AnalyticsEvents.sendEvent("event_discover_star_list_click", params);
        } else {
            androidx.activity.h_2.q("star_jid", jid, "event_discover_followed_user_list_click");
        }
    }

    public LikeItemClickListener(LikeViewHolder holder, AnchorItem item) {
        this.holder = holder;
        this.item = item;
    }
}
