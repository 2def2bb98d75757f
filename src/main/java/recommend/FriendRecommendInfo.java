package recommend;

/**
 * What the friend-recommend rule remembers (pref friend_recommend_info, Gson JSON): when the list
 * was last requested, how many were shown, and the last answer's status (-3: no more today).
 */
public class FriendRecommendInfo {

    public long lastUpdate;
    public int count;
    public int status;
}
