package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

/**
 * Stands in for com.bumptech.glide.RequestBuilder under its shortened name: a real RequestBuilder
 * with the shortened members forwarded. A = its context (field) and load (method), u = apply,
 * j = placeholder, r = transform, z = listener, x = into(ImageView), y = into(target, listener,
 * executor).
 */
public class m_2<T> extends RequestBuilder<T> {
    public final Context A;

    public m_2(Glide glide, n_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
        A = context;
    }

    public m_2<T> A(Object model) {
        return (m_2<T>) load(model);
    }

    public m_2<T> u(BaseRequestOptions<?> options) {
        return (m_2<T>) apply(options);
    }

    public m_2<T> j(int placeholderId) {
        return (m_2<T>) placeholder(placeholderId);
    }

    public m_2<T> r(Transformation<android.graphics.Bitmap> transformation, boolean required) {
        return (m_2<T>) (required ? transform(transformation) : optionalTransform(transformation));
    }

    public m_2<T> z(RequestListener<T> listener) {
        return (m_2<T>) listener(listener);
    }

    public ViewTarget<ImageView, T> x(ImageView view) {
        return into(view);
    }

    public <Y extends Target<T>> Y y(Y target, RequestListener<T> listener, BaseRequestOptions<?> options,
                                    Executor executor) {
        return into(target, listener, executor);
    }
}
