// Stands in for jxmpp's XmppStringprepException under its shortened name.
package lm;

import org.jxmpp.stringprep.XmppStringprepException;

public class c_2 extends XmppStringprepException {

    public c_2(String causingString, Exception cause) {
        super(causingString, cause);
    }
}
