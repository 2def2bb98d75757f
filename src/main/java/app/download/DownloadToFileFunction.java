/*
 * Maps any input to a local file path, downloading the URL into that path first unless a file
 * already exists there.
 */
package app.download;

import files.FileDeleteUtils;
import function.MapFunction;

public final class DownloadToFileFunction extends MapFunction {
  public final ResourceCache owner;
  public final String localPath;
  public final String url;

  public DownloadToFileFunction(ResourceCache owner, String localPath, String url) {
    super();
    this.owner = owner;
    this.localPath = localPath;
    this.url = url;
  }

  @Override
  public final Object apply(Object src) throws Exception {
    String path = localPath;
    // Download only when the file is not cached yet
    if (!FileDeleteUtils.exists(path)) {
      ResourceCache.downloadFile(url, path);
    }
    return path;
  }
}
