package ze;

import download.FileType;

/**
 * The file kinds of download.FileType under the name the call presenter uses.
 */
public final class ImageFormat {
    public static final FileType PNG = FileType.PNG;
}
