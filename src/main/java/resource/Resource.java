package resource;

/**
 * One result posted by a loader: its status, the data (may be null) and an error message.
 */
public class Resource<T> {

    public enum ResourceStatus {
        SUCCESS, ERROR, LOADING
    }

    public final ResourceStatus status;
    public final T data;
    public final String message;

    public Resource(ResourceStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> error(T data, String message) {
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }
}
