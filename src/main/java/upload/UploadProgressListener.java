package upload;

/** Hears how far an upload got: bytes sent so far of the file's total. */
public interface UploadProgressListener {

    void onUploadProgress(long loadedBytes, long totalBytes);
}
