package sl;

import org.apache.commons.lang3.StringUtils;

/**
 * Stands in for Apache Commons Lang's StringUtils under its shortened name: a(text, size, pad) is
 * leftPad, b(ch, count) is repeat, the field a is INDEX_NOT_FOUND.
 */
public final class a_2 {

    public static final int a = StringUtils.INDEX_NOT_FOUND;

    public static String a(String text, int size, char pad) {
        return StringUtils.leftPad(text, size, pad);
    }

    public static String b(char ch, int count) {
        return StringUtils.repeat(ch, count);
    }
}
