package androidx.appcompat.app;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Outlined API 24 helper: the first locale of a LocaleList.
 */
public final class s_2 {

    public static Locale g(LocaleList locales) {
        return locales.get(0);
    }
}
