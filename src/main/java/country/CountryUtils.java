package country;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

import java.util.AbstractList;
import java.util.List;
import java.util.Locale;

/**
 * Country and region names from the regioncode_en.txt asset, which RegionCodeLoader reads into
 * regionCodes at start-up. A line "CC|Name" is a country (two-letter code); other lines are
 * regions under a country ("CC..|Name"). Also carries two small helpers that were merged into
 * this class: the RxLifecycle binding and Guava's hash smearing.
 */
public final class CountryUtils {

    /** The asset's lines in file order, once loaded. */
    public static volatile List regionCodes;

    /** The same lines, read through (empty until they are loaded). */
    public static final List<String> entries = new AbstractList<String>() {
        @Override
        public String get(int index) {
            return (String) regionCodes.get(index);
        }

        @Override
        public int size() {
            List codes = regionCodes;
            return codes == null ? 0 : codes.size();
        }
    };

    /** The country lines alone, built by the country picker on first use. */
    public static java.util.ArrayList countries;

    private CountryUtils() {
    }

    /** The English name of the country with this two-letter code; the code itself when unknown. */
    public static String getCountryName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String prefix = countryCode.toUpperCase(Locale.US) + "|";
        for (String line : entries) {
            if (line != null && line.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return line.substring(prefix.length());
            }
        }
        String name = new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
        return TextUtils.isEmpty(name) ? countryCode : name;
    }

    /** Ends a stream once lifecycle emits event. */
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, R event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    /** Spreads a hash code's bits (as Guava's Hashing.smear). */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
