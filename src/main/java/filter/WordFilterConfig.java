package filter;

import java.util.ArrayList;

/**
 * The sensitive-word lists in use (loaded from the server's word-filter zip) with their version
 * and the probability with which a message holding a discard word is dropped.
 */
public final class WordFilterConfig {

    public static volatile ArrayList<String> pornWords = new ArrayList<>();
    public static volatile ArrayList<String> discardWords = new ArrayList<>();
    public static volatile ArrayList<String> offlineWords = new ArrayList<>();
    public static volatile int versionCode;
    public static volatile double discardProbability;

    private WordFilterConfig() {
    }
}
