/*
 * Loads brand directory and URL settings in the background when constructed, then downloads remote
 * files and copies and compresses local images using those settings. The constructor starts
 * loadResources, which releases a one-shot latch whether the settings load or not.
 * createDownloadTask and compressImage call awaitResources first, so they block until that load
 * has ended. downloadFile streams a URL to a path, and createDownloadSingle pairs it with a
 * DownloadToFileFunction, so that a file already on disk is reused rather than fetched again.
 */
package app.download;

import android.text.TextUtils;

import com.lorvavan.chat.App;

import app.net.DataSourceHolder;
import files.FileDeleteUtils;
import image.compress.CompressManager;
import image.compress.ImageCompressor;
import image.compress.ImageFormats;
import io.reactivex.Completable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

import jj.u_2;
import jj.v_2;

import vi.p_2;

public final class ResourceCache {

  /**
   * These settings are set only by loadResources on the background scheduler and stay null until
   * it assigns them, so read them only after awaitResources.
   */
  public String baseDir;
  public String resourceName;
  public String tempDir;
  public String cacheDir;
  public String sizeLimit;
  public String fileName;
  public String filePath;
  public String imageUrl;
  public String videoUrl;

  /**
   * The latch has a count of one: the first countDown in loadResources releases every waiter, and
   * later countDown calls change nothing.
   */
  private final CountDownLatch loaded = new CountDownLatch(1);

  public ResourceCache() {
    loadResources();
  }

  public final void loadResources() {
    // Runs on the uj.a_2.c scheduler. A failing getter is logged and leaves its field and all
    // later fields null.
    Completable.create((__) -> {
      try {
        baseDir = BrandSetting.getBaseDirTouch();
        resourceName = BrandSetting.getResourceName();
        tempDir = BrandSetting.getTempDirTouch();
        cacheDir = BrandSetting.getCacheDirTouch();
        sizeLimit = BrandSetting.getImageCompressedSize();
        fileName = BrandSetting.getCompresedImageFileName();
        filePath = BrandSetting.getCompressedImageFilePath();
        imageUrl = BrandSetting.getChatImageUrl();
        videoUrl = BrandSetting.getChatVideoUrl();
      } catch (Exception e) {
        DataSourceHolder.logException(e);
      } finally {
        // Counting down in finally releases waiters even after a getter throws; in that case some
        // of the fields are still null.
        loaded.countDown();
      }
    }).subscribeOn(uj.a_2.c)
        .observeOn(uj.a_2.c)
        .subscribe(new NoopObserver());
  }

  /**
   * Blocks until loadResources has finished. On interruption it restores the thread's interrupt
   * flag and returns at once, so the fields may still be null.
   */
  public final void awaitResources() {
    try {
      loaded.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Streams fileUrl into filePath in 4 KB chunks, replacing any existing file and creating missing
   * parent directories. Any failure deletes the target and rethrows the same exception.
   */
  public static void downloadFile(String fileUrl, String filePath) throws Exception {
    InputStream inputStream = null;
    FileOutputStream fileOutputStream = null;
    File file = null;
    try {
      file = new File(filePath);
      if (file.exists()) {
        file.delete();
      } else {
        // File.getParentFile() is null for a path with no directory part, so such a path throws
        // here and ends in the catch block.
        boolean parentExists = file.getParentFile().exists();
        if (!parentExists) {
          file.getParentFile().mkdirs();
        }
      }
      inputStream = new URL(fileUrl).openConnection().getInputStream();
      fileOutputStream = new FileOutputStream(file);
      byte[] bArr = new byte[4096];
      while (true) {
        int read = inputStream.read(bArr);
        // read returns -1 at end of stream, which ends the copy loop.
        if (read <= 0) {
          break;
        }
        fileOutputStream.write(bArr, 0, read);
      }
      fileOutputStream.flush();
    } catch (Exception e) {
      // Drop the partially written file before rethrowing
      if (file != null) {
        if (file.exists()) {
          file.delete();
        }
      }
      throw e;
    } finally {
      // A close failure is logged rather than thrown, so it never replaces an exception rethrown
      // from the catch block.
      try {
        if (inputStream != null) {
          inputStream.close();
        }
        if (fileOutputStream != null) {
          fileOutputStream.close();
        }
      } catch (Exception e) {
        DataSourceHolder.logException(e);
      }
    }
  }

  /**
   * Combines p_2.i(fileUrl) with a DownloadToFileFunction for this path into a v_2; when that
   * function runs, it downloads only if filePath is missing and then yields the path.
   */
  public final v_2 createDownloadSingle(String fileUrl, String filePath) {
    u_2 source = p_2.i(fileUrl);
    DownloadToFileFunction mapper = new DownloadToFileFunction(this, filePath, fileUrl);
    return new v_2<>(source, mapper);
  }

  /**
   * Waits for the settings, then targets baseDir joined with the name that
   * FileDeleteUtils.getFileName takes from the URL. Two URLs that yield the same name therefore
   * share one file, and the second reuses the first download.
   */
  public final v_2 createDownloadTask(String resourceUrl) {
    awaitResources();
    String fileName = FileDeleteUtils.getFileName(resourceUrl);
    String filePath = baseDir + File.separator + fileName;
    return createDownloadSingle(resourceUrl, filePath);
  }

  /**
   * Returns two paths. Index 1 is always the path of the copy in cacheDir. Index 0 is the
   * compressor's output, or the original path when compression is skipped, or the copy path when
   * the extension is unsupported or compression throws an IOException.
   */
  public final String[] compressImage(String sourceImagePath) {
    awaitResources();
    File targetFile = new File(sourceImagePath);
    // The source is copied into cacheDir under its own name; that copy's path is the fallback
    // result.
    FileDeleteUtils.copy(sourceImagePath, cacheDir + File.separator + targetFile.getName(), null);
    String strTempImagePath = cacheDir + File.separator + targetFile.getName();

    App context = App.instance;
    CompressManager.Builder builder = new CompressManager.Builder(context);
    builder.sourcePath = sourceImagePath;
    // With ignoreBy 0 the size check below is skipped, so every supported image is compressed.
    builder.ignoreBy = 0;
    builder.targetDir = filePath;
    CompressManager compressManager = new CompressManager(builder);

    String sourcePath = compressManager.sourcePath;
    boolean supported;
    if (TextUtils.isEmpty(sourcePath)) {
      supported = false;
    } else {
      // The extension is the text after the last dot, lower-cased: photo.JPG gives jpg. With no
      // dot, lastIndexOf returns -1 and the whole path is checked instead.
      String extension = sourcePath.substring(sourcePath.lastIndexOf(".") + 1, sourcePath.length());
      supported = ImageFormats.extensions.contains(extension.toLowerCase());
    }

    File file = null;
    if (supported) {
      try {
        int ignoreSize = compressManager.ignoreBy;
        boolean needCompress;
        if (ignoreSize > 0) {
          // Only compress files larger than the threshold (in KB)
          File source = new File(sourcePath);
          // Shifting left by 10 turns KB into bytes: 100 becomes 102400, so a 150 KB file is
          // compressed and a 50 KB file is not.
          needCompress = source.exists() && source.length() > ignoreSize << 10;
        } else {
          needCompress = true;
        }
        if (needCompress) {
          // The cache file keeps the source extension with its dot, for example .png for a.png.
          file = new ImageCompressor(compressManager.getCacheFile(context,
              TextUtils.isEmpty(sourcePath) ? ".jpg" : sourcePath.substring(sourcePath.lastIndexOf("."), sourcePath.length())), sourcePath).compress();
        } else {
          file = new File(sourcePath);
        }
      } catch (IOException e) {
        // Fall back to the copied file
      }
    }

    String strTempImagePath_1 = file != null ? file.getAbsolutePath() : strTempImagePath;
    return new String[]{strTempImagePath_1, strTempImagePath};
  }
}
