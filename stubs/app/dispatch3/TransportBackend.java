package app.dispatch3;

import encoding.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stands in for Firebase datatransport's CctTransportBackend under the name TransportBackend: Request = the
 * HTTP request (url, apiKey, payload), Response = the HTTP result (code, redirect, next request wait).
 */
public class TransportBackend {

    public interface Encoder {
        void encode(Object payload, Writer writer) throws EncodingException, IOException;
    }

    public final int readTimeout;
    public final Encoder encoder;

    public TransportBackend(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class Request {
        public final URL url;
        public final String apiKey;
        public final Object payload;

        public Request(URL url, String apiKey, Object payload) {
            this.url = url;
            this.apiKey = apiKey;
            this.payload = payload;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
