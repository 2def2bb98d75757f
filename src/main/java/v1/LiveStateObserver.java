package v1;

import animation.AnimationFormat;

import java.io.File;

/**
 * A gift-prop animation to play: its file and format.
 */
public final class LiveStateObserver extends j_2 {

    public LiveStateObserver(File file, AnimationFormat format) {
        super(file, format);
    }
}
