/*
 * Turns incoming query elements in every app namespace into AppIQ objects, so the rest of the app
 * reads attributes and items without touching XML. register adds one shared provider instance
 * under ELEMENT for each namespace in ALL_NAMESPACES. parse copies the query's attributes, then
 * each item child's attributes, and stops at the query's end tag.
 */
package co.weldania.xmpp.iq;

import java.io.IOException;
import java.util.Map;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

/**
 * Parses every app IQ namespace into an AppIQ; the callback namespace gives a CallbackIQ so that
 * CallbackStanzaListener can pick it out.
 */
public class AppIQProvider extends IQProvider<AppIQ> {

    /**
     * Read and written only inside the synchronized register, which both XMPPModule.activate and
     * login call.
     */
    private static boolean registered;

    /** Registers the provider for all app namespaces (once per process). */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        AppIQProvider provider = new AppIQProvider();
        for (String ns : AppIQNames.ALL_NAMESPACES) {
            ProviderManager.addIQProvider(AppIQNames.ELEMENT, ns, provider);
        }
        registered = true;
    }

    @Override
    public AppIQ parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment)
            throws XmlPullParserException, IOException {
        String ns = parser.getNamespace();
        // The callback namespace yields a CallbackIQ, so the instanceof check in XMPPManager's
        // request handler can match it.
        AppIQ iq = AppIQNames.NS_CALLBACK.equals(ns) ? new CallbackIQ() : new AppIQ(ns);
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            iq.attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        while (true) {
            XmlPullParser.Event event = parser.next();
            // Item elements are collected at any depth, and other child elements are passed over
            // without ending the loop.
            if (event == XmlPullParser.Event.START_ELEMENT && AppIQNames.ITEM.equals(parser.getName())) {
                Map<String, String> item = iq.addItem();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    item.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
            } else if (event == XmlPullParser.Event.END_ELEMENT && parser.getDepth() == initialDepth) {
                break;
            } else if (event == XmlPullParser.Event.END_DOCUMENT) {
                break;
            }
        }
        return iq;
    }
}
