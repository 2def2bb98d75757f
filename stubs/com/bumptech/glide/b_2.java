package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stands in for com.bumptech.glide.Glide under its shortened name, handing on to the real Glide:
 * g(Context) and h(View) are with(...), d(Context) is the request manager retriever, c(Context) is
 * get(Context) with f its retriever and b() clearMemory().
 */
public final class b_2 {
    private final Glide glide;
    public final Retriever f;

    private b_2(Glide glide) {
        this.glide = glide;
        this.f = new Retriever(glide.getRequestManagerRetriever());
    }

    public static b_2 c(Context context) {
        return new b_2(Glide.get(context));
    }

    public static Retriever d(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static n_2 g(Context context) {
        return new n_2(Glide.with(context));
    }

    public static n_2 h(View view) {
        return new n_2(Glide.with(view));
    }

    public void b() {
        glide.clearMemory();
    }

    /** The RequestManagerRetriever: e(Activity), f(Context), g(View) are get(...). */
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public n_2 e(Activity activity) {
            return new n_2(retriever.get(activity));
        }

        public n_2 f(Context context) {
            return new n_2(retriever.get(context));
        }

        public n_2 g(View view) {
            return new n_2(retriever.get(view));
        }
    }
}
