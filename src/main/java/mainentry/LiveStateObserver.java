package mainentry;

/**
 * Marks an activity whose type follows the live (gift) state; ActivityController builds the
 * activity entry only when one exists.
 */
public final class LiveStateObserver {
}
