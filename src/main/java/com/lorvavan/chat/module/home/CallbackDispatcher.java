package com.lorvavan.chat.module.home;

import android.util.Pair;

import com.lorvavan.chat.protocol.nano.VCProto;

import io.reactivex.functions.Function;
import session.SessionManager;

/**
 * The recommendation flow's mapping steps. Kind 0 pairs the response with the main info it was
 * checked against and keeps the pair on the controller; kind 1 turns a failed load into a
 * response with status -1.
 */
public final class CallbackDispatcher implements Function<Object, Object> {
    public final FriendRecommendController controller;
    public final int kind;

    public CallbackDispatcher(FriendRecommendController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            Pair<VCProto.RecommendFriendListResponse, Object> pair = new Pair<>(
                    (VCProto.RecommendFriendListResponse) value, SessionManager.getInstance().mainInfo);
            controller.cachedResponse = pair;
            return pair;
        }
        VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
        response.status = -1;
        return response;
    }
}
