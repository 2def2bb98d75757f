package loading;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import engine.LoadedResource;

import java.security.MessageDigest;

/**
 * Stands in for Glide's com.bumptech.glide.load.Transformation under the name the image code uses:
 * Glide's transform(Context, ...) and updateDiskCacheKey hand on to the shortened
 * transform(h_2, LoadedResource, ...) and updateCacheKey the transformations implement.
 */
public interface ImageTransformation<T> extends Transformation<T> {

    LoadedResource transform(h_2 glide, LoadedResource resource, int outWidth, int outHeight);

    void updateCacheKey(MessageDigest messageDigest);

    @Override
    @SuppressWarnings("unchecked")
    default Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        LoadedResource result = transform(new h_2(context), new LoadedResource(resource), outWidth, outHeight);
        return result == null ? null : (Resource<T>) result.resource;
    }

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateCacheKey(messageDigest);
    }
}
