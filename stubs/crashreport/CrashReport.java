package crashreport;

import java.io.File;

/** Stands in for Firebase Crashlytics' report with its session id under the name CrashReport. */
public class CrashReport {

    private final String id;
    private final File file;

    public CrashReport(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
