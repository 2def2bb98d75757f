/*
 * Builds the request for the recommended-friend list. Before each request it stamps the cached
 * recommend info in preferences with the current time. It returns a v_2 that joins the request
 * source with a ConfigMapper bound to this repository.
 */
package com.lorvavan.chat.module.like;

import com.google.gson.Gson;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;

import recommend.FriendRecommendInfo;
import jj.v_2;
import config.source.ConfigMapper;
import prefs.PreferenceManager;
import vi.p_2;

/**
 * 推荐好友列表业务
 */
public final class RecommendFriendRepository {

    public final v_2 loadRecommendFriends() {
        try {
            // If nothing is stored or the JSON does not parse, the exception is caught and the
            // request below is still made.
            String json = PreferenceManager.getInstance().getString("friend_recommend_info");
            FriendRecommendInfo recommendInfo = new Gson().fromJson(json, FriendRecommendInfo.class);
            recommendInfo.lastUpdate = System.currentTimeMillis();
            PreferenceManager.getInstance().putString("friend_recommend_info", new Gson().toJson(recommendInfo));
        } catch (Exception e) {
        }

        p_2 request = ApiProvider.requestRecommendFriendList();
        jj.f_2 source = new jj.f_2<>(request);
        ConfigMapper mapper = new ConfigMapper(this, 2);
        return new v_2<>(source, mapper);
    }

    public RecommendFriendRepository() {
    }

    /**
     * Produces a short description of a response: null, a status other than 1, or, for status 1, a
     * message about empty anchor info.
     */
    public static String describeResponse(VCProto.RecommendFriendListResponse response) {
        String description;
        if (response == null) {
            description = "resp null";
        } else if (response.status != 1) {
            description = "status:" + response.status;
        } else {
            description = "anchorInfo null or empty";
        }

        return description;
    }
}
