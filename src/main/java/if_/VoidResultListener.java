package if_;

import files.FileDeleteUtils;

import java.io.File;

/**
 * Path helpers for cached prop files.
 */
public final class VoidResultListener {

    private VoidResultListener() {
    }

    /** dir joined with name (e.g. "/x/download/Star.png"). */
    public static String buildPath(String dir, String name) {
        if (dir == null || name == null || name.isEmpty()) {
            throw new IllegalArgumentException("no path for " + dir + " / " + name);
        }
        return new File(dir, name).getPath();
    }

    /** The file name of url: its last path segment ("Star.png" stays "Star.png"). */
    public static String fileName(String url) {
        return FileDeleteUtils.getFileName(url);
    }
}
