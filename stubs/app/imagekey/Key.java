package app.imagekey;

import java.security.MessageDigest;

/**
 * Stands in for Glide's Key under its shortened name: updateDigest is Glide's updateDiskCacheKey.
 */
public interface Key extends com.bumptech.glide.load.Key {

    void updateDigest(MessageDigest digest);

    @Override
    default void updateDiskCacheKey(MessageDigest digest) {
        updateDigest(digest);
    }
}
