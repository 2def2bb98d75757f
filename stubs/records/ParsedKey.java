package records;

/**
 * Stands in for the Facebook SDK's instrument report record under the name ParsedKey: built from a report file
 * name. The SDK's reports are not produced here, so no user or session is ever known.
 */
public final class ParsedKey {

    public final String key;
    public final String user = null;
    public final String session = null;

    public ParsedKey(String value) {
        key = value;
    }
}
