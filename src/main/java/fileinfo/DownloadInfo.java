package fileinfo;

import java.io.File;

/**
 * What comes with a chat text or file: the sensitive-word check's result as stored in a message's
 * "sensitive_info" (types found: 1 contact info, 2 trade or offline words, 3 sexual words; the
 * text to show instead, if any), and for a media message the local file once downloaded.
 * Filled from JSON by Gson, so the fields keep their JSON names.
 */
public class DownloadInfo {
    public int[] types;
    public String replacement;
    public String previewText;
    public String filePath;

    public boolean containsType(int type) {
        if (types != null) {
            for (int t : types) {
                if (t == type) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean matches(int type) {
        return containsType(type);
    }

    public boolean hasFlag(int type) {
        return containsType(type);
    }

    public boolean hasReplacement() {
        return replacement != null && !replacement.isEmpty();
    }

    /** Whether the media file is downloaded. */
    public boolean isComplete() {
        return filePath != null && new File(filePath).exists();
    }

    public boolean isReady() {
        return isComplete();
    }
}
