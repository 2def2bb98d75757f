package textfilter;

import android.text.TextUtils;

import filter.WordFilterConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The sensitive-word check: finds in a text contact info (type 1: a phone number or an e-mail
 * address), trade or offline words (type 2) and sexual words (type 3), from WordFilterConfig's
 * lists, ignoring case.
 */
public final class TextFilter {

    private static final Pattern CONTACT = Pattern.compile(
            "(\\d[\\d\\s-]{5,}\\d)|([\\w.+-]+@[\\w-]+\\.[\\w.]+)");

    private TextFilter() {
    }

    /**
     * The types found in text; when any is found, replacement (if given) is the text to show
     * instead.
     */
    public static DownloadInfo check(String text, String replacement) {
        DownloadInfo info = new DownloadInfo();
        List<Integer> types = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            String lower = text.toLowerCase(Locale.ROOT);
            if (CONTACT.matcher(text).find()) {
                types.add(1);
            }
            if (containsAny(lower, WordFilterConfig.offlineWords) || containsAny(lower, WordFilterConfig.discardWords)) {
                types.add(2);
            }
            if (containsAny(lower, WordFilterConfig.pornWords)) {
                types.add(3);
            }
        }
        info.types = new int[types.size()];
        for (int i = 0; i < types.size(); i++) {
            info.types[i] = types.get(i);
        }
        if (!types.isEmpty()) {
            info.replacement = replacement;
        }
        return info;
    }

    private static boolean containsAny(String lowerText, List<String> words) {
        if (words == null) {
            return false;
        }
        for (String word : words) {
            String w = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
            if (!w.isEmpty() && lowerText.contains(w)) {
                return true;
            }
        }
        return false;
    }
}
