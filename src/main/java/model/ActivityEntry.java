package model;

/**
 * The running activity as its entry sees it: the gift (anchor) id it is about.
 */
public class ActivityEntry {
    public final String giftId;

    public ActivityEntry(String giftId) {
        this.giftId = giftId;
    }
}
