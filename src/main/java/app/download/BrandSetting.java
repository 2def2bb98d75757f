package app.download;

import com.lorvavan.chat.App;

import java.io.File;

/**
 * Where the app keeps its downloaded and compressed chat media: folders under the app's files and
 * cache directories ("Touch" getters create the folder), the compressed-image settings, and the
 * folders for chat images and videos/voice.
 */
public final class BrandSetting {

    private static final String RESOURCE_NAME = "resource";

    private BrandSetting() {
    }

    private static String touch(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getBaseDirTouch() {
        return touch(new File(App.instance.getFilesDir(), RESOURCE_NAME));
    }

    public static String getResourceName() {
        return RESOURCE_NAME;
    }

    public static String getTempDirTouch() {
        return touch(new File(App.instance.getCacheDir(), "temp"));
    }

    public static String getCacheDirTouch() {
        return touch(new File(App.instance.getCacheDir(), "image"));
    }

    /** Images up to this many KB are not compressed. */
    public static String getImageCompressedSize() {
        return "100";
    }

    public static String getCompresedImageFileName() {
        return "compressed";
    }

    public static String getCompressedImageFilePath() {
        return touch(new File(App.instance.getCacheDir(), getCompresedImageFileName()));
    }

    public static String getChatImageUrl() {
        return touch(new File(App.instance.getFilesDir(), "chat" + File.separator + "image"));
    }

    public static String getChatVideoUrl() {
        return touch(new File(App.instance.getFilesDir(), "chat" + File.separator + "video"));
    }
}
