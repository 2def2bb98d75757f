package upload;

/** What an upload is told about its file as it goes: its progress. */
public interface UploadInfo extends UploadProgressListener {
}
