/*
 * Declares a String result callback and a no-argument completion callback on top of EntryHost.
 */
package app.base;

public interface AppBridge extends EntryHost {
    void onResult(String stringResult);

    void onDone();
}
