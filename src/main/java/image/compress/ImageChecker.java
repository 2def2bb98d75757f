package image.compress;

import java.util.ArrayList;

/**
 * The image formats ImageCompressor checks a path against; the same list as ImageFormats.
 */
final class ImageChecker {

    static final ArrayList<String> formats = ImageFormats.extensions;
}
