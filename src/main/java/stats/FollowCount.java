package stats;

/**
 * How many anchors the user follows and how many follow the user.
 */
public class FollowCount {
    public int following;
    public int followers;
}
