/*
 * Extends UserViewModel with eight no-argument hooks for lifecycle steps, errors and completion.
 */
package callbacks;

public interface ControlCallbacks extends UserViewModel {
    void onStart();
    void onPause();
    void onResume();
    void onStop();
    void onRelease();
    void onReset();
    void onError();
    void onComplete();
}
