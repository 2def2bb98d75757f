package t1;

import upload.UploadInfo;

/** The upload progress listener under the name the profile editor uses. */
public interface ProgressCallback extends UploadInfo {
}
