/*
 * Static access point to the current ActivityHolder. getEntry returns its main entry, or null when
 * no holder has been set.
 */
package app.gift;

import activity.EntryBase;
import types.EntryType;

public final class ActivityEntryHolder {

    public static ActivityHolder current;

    public static EntryBase getEntry() {
        if (current != null) {
            EntryBase entry = current.getEntry(EntryType.ENTRY_TYPE_MAIN);
            return entry;
        } else {
            return null;
        }
    }
}
