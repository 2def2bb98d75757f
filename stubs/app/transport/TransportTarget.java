package app.transport;

/** Stands in for Firebase datatransport's TransportContext under the name TransportTarget: backend name. */
public class TransportTarget {

    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
