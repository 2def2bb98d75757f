package activity;

/**
 * The data an activity entry is built from (ActivityInfo and the online entry implement it).
 */
public interface EntryData {
}
