package measurement;

/** Stands in for Firebase Analytics' AnalyticsConnectorHandle under the name ListenerHandle. */
public interface ListenerHandle {
}
