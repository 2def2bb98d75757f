package za;

/**
 * Stands in for com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc under its shortened
 * name: b = national number pattern.
 */
public class g_2 {
    public String b = "";
}
