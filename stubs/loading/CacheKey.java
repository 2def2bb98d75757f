package loading;

import com.bumptech.glide.load.Key;

/**
 * Stands in for Glide's com.bumptech.glide.load.Key under the name the image code uses (CHARSET).
 */
public interface CacheKey extends Key {
}
