package signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for Glide's com.bumptech.glide.signature.AppVersionSignature under the name the code
 * uses: CACHE is its per-process map of package name to version key.
 */
public final class AppVersionSignature {

    public static final ConcurrentHashMap<String, Object> CACHE = new ConcurrentHashMap<>();

    private AppVersionSignature() {
    }
}
