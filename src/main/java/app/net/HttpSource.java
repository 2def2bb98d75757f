package app.net;

import java.io.IOException;

/**
 * A connection that answers with an HTTP response code.
 */
public interface HttpSource {

    int getResponseCode() throws IOException;
}
