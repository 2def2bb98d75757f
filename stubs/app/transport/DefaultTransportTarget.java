package app.transport;

/** Stands in for Firebase datatransport's AutoValue_TransportContext under the name DefaultTransportTarget. */
public final class DefaultTransportTarget extends TransportTarget {

    public DefaultTransportTarget(String backendName) {
        super(backendName);
    }
}
