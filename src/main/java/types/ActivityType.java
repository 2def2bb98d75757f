package types;

/**
 * The kind of running activity: none (status 2) or a gift activity.
 */
public enum ActivityType {
    ACTIVITY_TYPE_NONE,
    ACTIVITY_TYPE_GIFT
}
