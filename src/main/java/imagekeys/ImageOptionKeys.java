package imagekeys;

import com.bumptech.glide.load.Option;

/**
 * Glide option keys the app sets on its image requests.
 */
public final class ImageOptionKeys {

    /** True turns off the fade-in of a loaded image. */
    public static final Option<Boolean> NO_FADE = Option.memory("imagekeys.ImageOptionKeys.NO_FADE", false);

    private ImageOptionKeys() {
    }
}
