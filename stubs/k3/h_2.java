package k3;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands in for com.bumptech.glide.request.RequestOptions under its shortened name: a real
 * RequestOptions with j = placeholder, f = error, n = set, a = apply and t = diskCacheStrategyOf.
 */
public class h_2 extends RequestOptions {

    public static h_2 t(DiskCacheStrategy strategy) {
        return (h_2) new h_2().diskCacheStrategy(strategy);
    }

    public h_2 j(int placeholderId) {
        return (h_2) placeholder(placeholderId);
    }

    public h_2 f(int errorId) {
        return (h_2) error(errorId);
    }

    public <Y> h_2 n(Option<Y> option, Y value) {
        return (h_2) set(option, value);
    }

    public h_2 a(BaseRequestOptions<?> options) {
        return (h_2) apply(options);
    }
}
