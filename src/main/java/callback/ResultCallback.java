/*
 * Generic callback pair: a typed response on success, a Throwable on failure.
 */
package callback;

public interface ResultCallback<T> {

    void onSuccess(T response);

    void onFailure(Throwable e);
}
