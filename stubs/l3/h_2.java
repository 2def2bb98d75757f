package l3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stands in for com.bumptech.glide.request.target.CustomTarget under its shortened name:
 * b(resource) is onResourceReady.
 */
public abstract class h_2<T> extends CustomTarget<T> {

    public abstract void b(T resource);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        b(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
