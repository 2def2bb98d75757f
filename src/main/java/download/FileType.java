package download;

/**
 * File kinds of downloaded material files, each with the extension its files carry.
 */
public enum FileType {
    PNG("png");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }
}
