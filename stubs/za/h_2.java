package za;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Stands in for com.google.i18n.phonenumbers.Phonenumber.PhoneNumber under its shortened name.
 */
public class h_2 extends Phonenumber.PhoneNumber {
}
