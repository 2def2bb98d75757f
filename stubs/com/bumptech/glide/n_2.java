package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stands in for com.bumptech.glide.RequestManager under its shortened name, wrapping the real
 * manager: a = its Glide, b = its context, k(url) = load, f() = asBitmap, j(target) = clear.
 * b_2 is RequestManager's ClearTarget, a view target that only clears.
 */
public final class n_2 {
    final RequestManager manager;
    public final Glide a;
    public final Context b;

    n_2(RequestManager manager) {
        this.manager = manager;
        this.a = manager.glide;
        this.b = manager.context;
    }

    public m_2<Drawable> k(String url) {
        return new m_2<>(a, this, Drawable.class, b).A(url);
    }

    public m_2<Bitmap> f() {
        return new m_2<>(a, this, Bitmap.class, b).u(RequestOptions.decodeTypeOf(Bitmap.class));
    }

    public void j(Target<?> target) {
        manager.clear(target);
    }

    public static final class b_2 extends CustomViewTarget<View, Object> {

        public b_2(View view) {
            super(view);
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(Object resource, Transition<? super Object> transition) {
        }
    }
}
