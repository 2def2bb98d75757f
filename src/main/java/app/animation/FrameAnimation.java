package app.animation;

/**
 * A frame animation that can be started and reports its end to a listener.
 */
public interface FrameAnimation {

    void setListener(BooleanResultListener listener);

    void start();
}
