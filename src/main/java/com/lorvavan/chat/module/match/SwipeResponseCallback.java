/*
 * Handles the server reply to a card swipe. Every result is logged for analytics. On status 1 it
 * lowers the stored free swipe count and may schedule a pending result on the shown like dialog.
 * It also refreshes the account when swipe availability changed and notifies LikeManager of a like
 * or unlike. On anchor feedback it adds the anchor to the liked list, and for a like it also
 * creates a chat thread.
 */
package com.lorvavan.chat.module.match;

import android.os.Handler;
import android.text.TextUtils;

import app.analytics.AnalyticsEvents;
import chat.anchor.AnchorItem;
import messaging.MessagingCore;
import app.chat.message.MessageSender;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiFlowDispatcher;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.BaseDialog;
import com.lorvavan.chat.ui.widgets.LikeDialog;
import app.dispatch2.CallbackDispatcher;
import prefs.PreferenceManager;
import session.SessionManager;
import app.chat.thread.ChatThread;

public final class SwipeResponseCallback implements ApiCallback {

    public final DiscoverFragment fragment;

    /**
     * Used as the swipe kind rather than a list index: 1 triggers like handling and 2 unlike
     * handling.
     */
    public final int position;

    public final String jid;

    public SwipeResponseCallback(DiscoverFragment fragment, int position, String jid) {
        this.fragment = fragment;
        this.position = position;
        this.jid = jid;
    }

    @Override
    public final void onSuccess(Object data) {
        final VCProto.ChangeAnchorRelationShipResponse response = (VCProto.ChangeAnchorRelationShipResponse) data;
        AnalyticsEvents.trackCardSwipeResult(true, "", response, position);
        if (response.status == 1) {
            // update swipe count
            if (response.remaining <= PreferenceManager.getInstance().getLong("match_free_swipe_count")) {
                PreferenceManager.getInstance().putLong(response.remaining, "match_free_swipe_count");
            }

            BaseDialog likeDialog = fragment.likeDialog;
            if (likeDialog != null && likeDialog.isShowing()) {
                LikeDialog shownDialog = fragment.likeDialog;
                // The result is deferred only when the dialog shows the same anchor, the anchor
                // gave feedback 1 and this swipe was a like.
                if (TextUtils.equals(response.anchorInfo.jid, shownDialog.anchorItem.jid)
                        && response.anchorFeedback == 1 && position == 1) {
                    LikeDialog pendingDialog = fragment.likeDialog;
                    pendingDialog.pendingResponse = response;
                    // relationType receives position, which is always 1 on this path.
                    pendingDialog.relationType = position;
                    // deliver the result at a random point of the remaining video
                    pendingDialog.state = (int) (Math.random()
                            * (pendingDialog.binding.videoView.getTotleDuration()
                            - pendingDialog.binding.videoView.getCurrentDuration())
                            + pendingDialog.binding.videoView.getCurrentDuration());
                    Handler handler = pendingDialog.handler;
                    // The target position (kept in state) lies between the current and total duration; the
                    // delay is the time left until it, so current 4000 and total 10000 give 0 to 5999.
                    handler.sendMessageDelayed(handler.obtainMessage(1001),
                            pendingDialog.state - pendingDialog.binding.videoView.getCurrentDuration());
                }
            }
            // The account is refreshed only when the server's canSwipe disagrees with the local
            // quota check and the activity is still alive.
            if (response.canSwipe != DiscoverFragment.hasSwipeQuota() && fragment.getActivity() != null
                    && !fragment.getActivity().isFinishing()) {
                SessionManager.getInstance().refreshAccount(null);
            }

            if (position == 1) {
                LikeManager.getInstance().notifyItemLiked(AnchorItem.fromAnchorInfo(response.anchorInfo));
                // A liked user is also unblocked, tied to the fragment's lifecycle.
                ApiHelper.unblockUser(fragment.bindToLifecycle(), jid, null);
            }
            if (position == 2) {
                LikeManager.getInstance().notifyItemUnliked(1,
                        AnchorItem.fromAnchorInfo(response.anchorInfo));
            }
            // anchorFeedback 1 adds the anchor and enables LikeManager for any swipe kind; the
            // chat thread is created only for a like.
            if (response.anchorFeedback == 1) {
                if (position == 1) {
                    ChatThread thread = new ChatThread();
                    MessagingCore.getInstance().getThreadHandler();
                    kj.j_2 subscribed = MessageSender.createThread(jid).d(uj.a_2.c);
                    xi.b_2 mainThread = xi.a_2.a();
                    vi.w_2 observed = new kj.i_2<>(subscribed, mainThread);
                    CallbackDispatcher onSuccess = new CallbackDispatcher(thread, 20);
                    ApiFlowDispatcher onError = new ApiFlowDispatcher(7);
                    observed.a(new ej.g_2<>(onSuccess, onError));
                }
                LikeManager.getInstance().notifyItemAdded(AnchorItem.fromAnchorInfo(response.anchorInfo));
                LikeManager.getInstance().setEnabled(true);
            }
        }
    }

    @Override
    public final void onFail(String desc) {
        // A failure only records the description and position; no other state changes.
        AnalyticsEvents.trackCardSwipeResult(false, desc, null, position);
    }
}
