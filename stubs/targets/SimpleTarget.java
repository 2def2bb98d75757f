package targets;

/**
 * Stands in for Glide's com.bumptech.glide.request.target.SimpleTarget under the name the code
 * uses: onResourceReady(resource) gets the loaded resource.
 */
public abstract class SimpleTarget<T> extends l3.h_2<T> {

    public abstract void onResourceReady(Object resource);

    @Override
    public void b(T resource) {
        onResourceReady(resource);
    }
}
