package image;

/**
 * An image-load target that only wants the loaded resource (no transition).
 */
public abstract class ImageTarget<T> extends l3.h_2<T> {

    public abstract void onResourceReady(T resource);

    @Override
    public void b(T resource) {
        onResourceReady(resource);
    }
}
