// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (renamed into remoteconfig).
package remoteconfig;

/**
 * Copies its Builder's public fields, which any code can set, even negative, while Firebase's
 * builder setters reject negative values.
 */
public final class RemoteConfigSettings {

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        public long fetchTimeoutInSeconds = 60L;
        public long minimumFetchIntervalInSeconds = 43200L;
    }
}
