package v2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy's constants under their
 * shortened names: a = ALL, b = NONE.
 */
public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
}
