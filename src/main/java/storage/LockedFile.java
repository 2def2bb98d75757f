/*
 * Keeps one RandomAccessFile open on the given file until close is called; the nested sink type
 * adds no members.
 */
package storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import output.OutputHelper;

/** Wraps a {@link RandomAccessFile} opened for reading and writing. */
public final class LockedFile {
    public final RandomAccessFile file;

    public LockedFile(File file) throws FileNotFoundException {
        // Mode "rw" creates a missing file; a directory or an unwritable path throws
        // FileNotFoundException.
        this.file = new RandomAccessFile(file, "rw");
    }

    public final void close() throws IOException {
        this.file.close();
    }

    public static final class RandomAccessSink implements OutputHelper.OutputCreator {

    }
}
