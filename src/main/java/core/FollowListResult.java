package core;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a follower/following list from the follow service: the page offset, the total count
 * and the jids on the page with their VIP flag.
 */
public class FollowListResult {

    public int offset;
    public int total;
    public List<Item> items = new ArrayList<>();

    public static class Item {
        public String jid;
        public boolean vip;
    }
}
