package com.lorvavan.chat.model;

import java.util.List;

/** One page of a follower/following list: the page offset, the total count and the users on it. */
public class FollowListInfo {

    public final int offset;
    public final int total;
    public final List<VipUser> users;

    public FollowListInfo(int offset, int total, List<VipUser> users) {
        this.offset = offset;
        this.total = total;
        this.users = users;
    }
}
