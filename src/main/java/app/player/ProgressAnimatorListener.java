package app.player;

/**
 * Told when voice playback starts, ends, or fails.
 */
public interface ProgressAnimatorListener {
    void onStart();

    void onComplete();

    void onError();
}
