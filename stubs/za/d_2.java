package za;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Stands in for com.google.i18n.phonenumbers.PhoneNumberUtil under its shortened name, handing on
 * to the real one: b = getInstance, i = parse, a = format. b_2 is PhoneNumberFormat.
 */
public final class d_2 {
    private static d_2 instance;
    private final PhoneNumberUtil util;

    private d_2(PhoneNumberUtil util) {
        this.util = util;
    }

    public static synchronized d_2 b() {
        if (instance == null) {
            instance = new d_2(PhoneNumberUtil.getInstance());
        }
        return instance;
    }

    public h_2 i(String numberToParse, String defaultRegion) throws c_2 {
        h_2 number = new h_2();
        try {
            util.parse(numberToParse, defaultRegion, number);
        } catch (NumberParseException e) {
            throw new c_2(e);
        }
        return number;
    }

    public String a(h_2 number, b_2 format) {
        return util.format(number, PhoneNumberUtil.PhoneNumberFormat.valueOf(format.name()));
    }

    public enum b_2 {
        INTERNATIONAL
    }
}
