package za;

import com.google.i18n.phonenumbers.NumberParseException;

/**
 * Stands in for com.google.i18n.phonenumbers.NumberParseException under its shortened name.
 */
public class c_2 extends NumberParseException {

    public c_2(NumberParseException cause) {
        super(cause.getErrorType(), cause.getMessage());
    }
}
