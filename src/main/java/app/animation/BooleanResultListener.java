package app.animation;

/**
 * Told when a frame animation has finished.
 */
public interface BooleanResultListener {

    void onComplete();
}
