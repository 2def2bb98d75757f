package com.lorvavan.chat.utility;

import com.lorvavan.chat.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Small byte values kept across starts, one file a key under the app's files directory. */
public final class CacheStore {
    private static volatile CacheStore instance;
    private final File dir = new File(App.instance.getFilesDir(), "cache_store");

    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    instance = new CacheStore();
                }
            }
        }
        return instance;
    }

    /** The stored bytes, or null when the key was never written or can't be read. */
    public synchronized byte[] get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, byte[] value) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
