package ab;

import com.google.i18n.phonenumbers.internal.RegexCache;

import java.util.regex.Pattern;

/**
 * Stands in for com.google.i18n.phonenumbers.internal.RegexCache under its shortened name, with
 * the size libphonenumber's matcher uses: a = getPatternForRegex.
 */
public class b_2 extends RegexCache {

    public b_2() {
        super(100);
    }

    public Pattern a(String regex) {
        return getPatternForRegex(regex);
    }
}
