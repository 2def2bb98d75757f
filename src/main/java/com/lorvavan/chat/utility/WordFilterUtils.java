/*
 * Loads the sensitive-word lists from a locally stored zip into the static fields of
 * WordFilterConfig and manages where such zips live. applyCachedWordFilter first checks the zip
 * path and MD5 saved in AppPreferences against the file on disk, resetting the stored version to 0
 * whenever that check fails. Only then does it read the three named entries through
 * readLinesFromZip. requestSensitiveInfo starts a new fetch through ApiService and TaskScheduler,
 * handing the previous SensitiveInfo to WordFilterTask.
 */
package com.lorvavan.chat.utility;

import androidx.annotation.Nullable;

import com.lorvavan.chat.App;
import com.lorvavan.chat.protocol.nano.VCProto;

import api.ApiService;
import async.TaskScheduler;
import files.FileDeleteUtils;
import filter.WordFilterConfig;
import app.gift.RxTaskHandler;
import storage.AppPreferences;
import request.MappedRequest;
import request.Request;
import com.lorvavan.chat.module.home.SwitchHandler;
import com.lorvavan.chat.module.home.WordFilterTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class WordFilterUtils {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void applyCachedWordFilter(@Nullable VCProto.SensitiveInfo sensitiveInfo) {
        if (sensitiveInfo == null) {
            return;
        }
        // A missing preference, a missing file or an MD5 mismatch writes 0 to wordfilter_version
        // and leaves WordFilterConfig unchanged.
        final String path = AppPreferences.getInstance().getString("wordfilter_path");
        String md5 = AppPreferences.getInstance().getString("wordfilter_md5");
        if (path == null || md5 == null) {
            AppPreferences.getInstance().putInt(0, "wordfilter_version");
            return;
        }
        File zipFile = new File(path);
        if (!zipFile.exists()) {
            AppPreferences.getInstance().putInt(0, "wordfilter_version");
            return;
        }
        // The digest is taken over the zip file itself and compared case-insensitively with the
        // stored value.
        String md5AfterDecompress = FileDeleteUtils.getFileMd5(path);
        if (md5AfterDecompress == null || !md5AfterDecompress.equalsIgnoreCase(md5)) {
            AppPreferences.getInstance().putInt(0, "wordfilter_version");
            return;
        }
        // Each list reopens the zip. A failing read leaves a partial or empty list in place rather
        // than aborting, and versionCode and discardProbability are copied from sensitiveInfo
        // either way.
        WordFilterConfig.pornWords = readLinesFromZip(zipFile, sensitiveInfo.pornFileName);
        WordFilterConfig.discardWords = readLinesFromZip(zipFile, sensitiveInfo.discardFileName);
        WordFilterConfig.offlineWords = readLinesFromZip(zipFile, sensitiveInfo.offlineFileName);
        WordFilterConfig.versionCode = sensitiveInfo.versionCode;
        WordFilterConfig.discardProbability = sensitiveInfo.discardProbability;
    }

    // Returns the lines read so far; empty when the entry cannot be opened.
    public static ArrayList<String> readLinesFromZip(File zipFile, String filename) {
        ArrayList<String> result = new ArrayList<>();
        BufferedReader reader = null;
        InputStream inputStream = null;
        ZipFile zf = null;
        try {
            zf = new ZipFile(zipFile);
            ZipEntry entry = zf.getEntry(filename);
            inputStream = zf.getInputStream(entry);
            // Lines are decoded with the platform default charset and stored without line
            // terminators.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing runs in reverse order of opening and ignores failures, so whatever was
            // opened before an error is still released.
            IoUtils.closeQuietly(reader);
            IoUtils.closeStreamQuietly(inputStream);
            if (zf != null) {
                try {
                    zf.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    public static String getWordFilterDir() {
        return App.instance.getFilesDir().getPath() + File.separator + "wordfilter";
    }

    public static String getWordFilterZipPath(int versionCode) {
        // Example: versionCode 7 gives filesDir/wordfilter/wordfilter7.zip.
        return getWordFilterDir() + File.separator + "wordfilter" + versionCode + ".zip";
    }

    public static void deleteRecursively(File file) {
        if (!file.exists())
            return;
        if (file.isDirectory()) {
            // Children go first because File.delete fails on a non-empty directory. A null
            // listFiles result skips straight to deleting the directory, and that delete may then
            // fail without notice.
            File[] childFile = file.listFiles();
            if (childFile != null) {
                for (File f : childFile) {
                    if (f == null)
                        continue;
                    deleteRecursively(f);
                }
            }
            file.delete();
        } else {
            file.delete();
        }
    }

    public static void requestSensitiveInfo(VCProto.SensitiveInfo oldSensitiveInfo) {
        Request request = ApiService.requestSensitiveInfo("");
        // The previous SensitiveInfo travels with the task so the response can be handled against
        // it.
        WordFilterTask task = new WordFilterTask(oldSensitiveInfo, 2);
        TaskScheduler.subscribe(new MappedRequest<>(request, task), new SwitchHandler(10), new RxTaskHandler(1));
    }
}
