package k8;

import com.google.android.exoplayer2.Player;

/**
 * Stands in for ExoPlayer's video listener under its shortened name, as a Player.Listener:
 * g = video size changed (r_2), I = surface size changed, i = another video callback;
 * onRenderedFirstFrame keeps its name. The shortened ones aren't told apart from the real
 * callbacks here and stay empty, as the listener defaults are.
 */
public interface k_2 extends Player.Listener {

    default void g(r_2 videoSize) {
    }

    default void I(int width, int height) {
    }

    default void i() {
    }
}
