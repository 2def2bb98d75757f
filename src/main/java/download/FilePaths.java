package download;

import java.io.File;

/**
 * Builds paths of files inside a downloaded material folder.
 */
public class FilePaths {

    /** name under dir. */
    public static String join(String dir, String name) {
        return new File(dir, name).getPath();
    }

    /** path with the type's extension appended, unless it already ends with it. */
    public static String withExtension(String path, FileType type) {
        String suffix = "." + type.extension;
        return path.endsWith(suffix) ? path : path + suffix;
    }
}
