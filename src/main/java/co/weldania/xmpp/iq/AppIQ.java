/*
 * Models an IQ whose single child is a query element in a given namespace, with the action and
 * other parameters as attributes and optional item children. Callers fill attrs through put and
 * items through addItem. getIQChildElementBuilder then writes the attributes in insertion order
 * and either closes the element empty or writes each item as an empty element.
 */
package co.weldania.xmpp.iq;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.IQ;

/**
 * One app IQ: &lt;query xmlns=namespace action=... attr=.../&gt; with optional &lt;item/&gt; children
 * (see AppIQNames). Used for requests and for the server's results alike.
 */
public class AppIQ extends IQ {

    /**
     * Insertion order is wire order, so the action set by the two-argument constructor is written
     * first.
     */
    public final Map<String, String> attrs = new LinkedHashMap<>();
    public final List<Map<String, String>> items = new ArrayList<>();

    public AppIQ(String namespace) {
        super(AppIQNames.ELEMENT, namespace);
    }

    public AppIQ(String namespace, String action) {
        this(namespace);
        attrs.put(AppIQNames.ATTR_ACTION, action);
    }

    public AppIQ put(String key, Object value) {
        // A null value adds no attribute at all; any other value is written through
        // String.valueOf, so 5 becomes "5".
        if (value != null) {
            attrs.put(key, String.valueOf(value));
        }
        return this;
    }

    public String get(String key) {
        return attrs.get(key);
    }

    public String getAction() {
        return attrs.get(AppIQNames.ATTR_ACTION);
    }

    public Map<String, String> addItem() {
        Map<String, String> item = new LinkedHashMap<>();
        items.add(item);
        return item;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        for (Map.Entry<String, String> e : attrs.entrySet()) {
            xml.attribute(e.getKey(), e.getValue());
        }
        // With no items the child is written as a self-closing query element.
        if (items.isEmpty()) {
            xml.setEmptyElement();
            return xml;
        }
        // Closes the start tag; Smack appends the closing query tag after the items that follow.
        xml.rightAngleBracket();
        for (Map<String, String> item : items) {
            xml.halfOpenElement(AppIQNames.ITEM);
            for (Map.Entry<String, String> e : item.entrySet()) {
                xml.attribute(e.getKey(), e.getValue());
            }
            xml.closeEmptyElement();
        }
        return xml;
    }
}
