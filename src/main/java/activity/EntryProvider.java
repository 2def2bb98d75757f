/*
 * Reports whether an activity is active and supplies its ActivityEntry.
 */
package activity;

import model.ActivityEntry;

public interface EntryProvider {
    boolean isActive();
    ActivityEntry getActivityEntry();
}
