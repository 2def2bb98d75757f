package k3;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stands in for com.bumptech.glide.request.RequestListener under its shortened name:
 * f(resource) is onResourceReady, j(e) onLoadFailed; neither consumes the event, so the target
 * still gets the result.
 */
public interface g_2<R> extends RequestListener<R> {

    void f(Object resource);

    void j(GlideException e);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        j(e);
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                                    boolean isFirstResource) {
        f(resource);
        return false;
    }
}
