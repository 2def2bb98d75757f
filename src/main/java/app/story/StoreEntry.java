/*
 * Store entry points, each tied to an integer code, with a static lookup from code to entry.
 */
package app.story;

import android.util.SparseArray;

public enum  StoreEntry {

    COINS_STORE(1),
    SUBSCRIBE(2), //subscribe
    FIRST_RECHARGE(3),
    @Deprecated MESSAGE_SUB(4);

    private final int value;

    /**
     * Filled once when the class loads, with one entry per constant keyed by its value.
     */
    private static SparseArray<StoreEntry> map = new SparseArray<>();
    static {
        for (StoreEntry storeType : StoreEntry.values()) {
            map.put(storeType.getValue(), storeType);
        }
    }

    StoreEntry(int value) {
        this.value = value;
    }

    /**
     * A code with no constant, such as 5, returns null, as SparseArray.get does for a missing key.
     */
    public static StoreEntry fromValue(int value) {
        return map.get(value);
    }

    public int getValue() {
        return value;
    }

    /** The value under the name the sku maps are keyed by. */
    public int getCode() {
        return value;
    }
}
