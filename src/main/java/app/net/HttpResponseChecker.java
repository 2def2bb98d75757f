/*
 * Opens a connection object for a URL on construction and reports its HTTP status code, or 0 for
 * connections that are not HTTP.
 */
package app.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpResponseChecker implements HttpSource {

    public final URLConnection connection;

    public HttpResponseChecker(String url) throws IOException {
        // openConnection only creates the connection; the request is sent when getResponseCode
        // first asks for the status.
        connection = new URL(url).openConnection();
    }

    public final int getResponseCode() throws IOException, ArrayIndexOutOfBoundsException {
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    public static final class ConnectionOptions {
    }
}
