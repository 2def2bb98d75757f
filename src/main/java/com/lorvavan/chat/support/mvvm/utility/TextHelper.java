package com.lorvavan.chat.support.mvvm.utility;

import country.CountryUtils;

/**
 * Text helpers for layout expressions.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** The country name of a two-letter code ("" for none). */
    public static String getCountryName(String countryCode) {
        return CountryUtils.getCountryName(countryCode);
    }
}
