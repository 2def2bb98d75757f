package c3;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/**
 * Stands in for com.bumptech.glide.load.resource.bitmap.Downsampler's options under their
 * shortened names: i = ALLOW_HARDWARE_CONFIG.
 */
public final class l_2 {
    public static final Option<Boolean> i = Downsampler.ALLOW_HARDWARE_CONFIG;
}
