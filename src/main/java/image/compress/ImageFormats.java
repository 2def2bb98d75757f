package image.compress;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The lower-case file extensions the image compressor can read.
 */
public final class ImageFormats {

    public static final ArrayList<String> extensions = new ArrayList<>(Arrays.asList("jpg", "jpeg", "png", "webp", "gif"));
}
