package bi;

/**
 * The result of an asynchronous step: a value on success, the exception on failure.
 */
public interface AsyncCallback {
    void onSuccess(Object result);

    void onFailure(Exception e);
}
