package com.lorvavan.chat.utility;

import com.lorvavan.chat.App;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Byte blobs by key (serialized main and user info), one file each under the app's files dir. */
public final class DataCache {

    private static final DataCache instance = new DataCache();

    public static DataCache getInstance() {
        return instance;
    }

    private File file(String key) {
        File dir = new File(App.instance.getFilesDir(), "data_cache");
        dir.mkdirs();
        return new File(dir, key);
    }

    /** The stored bytes, null when there are none. */
    public synchronized byte[] getBytes(String key) {
        File file = file(key);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized void putBytes(String key, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
