package parsing;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Firebase datatransport's LogResponse under the name NumberParser: value = the server's
 * nextRequestWaitMillis (0 when absent).
 */
public final class NumberParser {

    public final long value;

    private NumberParser(long value) {
        this.value = value;
    }

    public static NumberParser parse(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
            sb.append(line);
        }
        try {
            JSONObject json = new JSONObject(sb.toString());
            // optString gives the field as text whether it was sent as a number or a string, and
            // "0" when it is missing.
            return new NumberParser(Long.parseLong(json.optString("nextRequestWaitMillis", "0")));
        } catch (JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
    }
}
