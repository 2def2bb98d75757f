package androidx.mediarouter.media;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The app's own background work (a lambda group under a library package name), picked by number.
 */
public final class h0_2 implements Callable<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public h0_2(int n, Object target, Object arg) {
        this.a = n;
        this.b = target;
        this.c = arg;
    }

    @Override
    public Object call() throws Exception {
        switch (a) {
            case 5: {
                // The thumbnail is downloaded into Glide's cache; its file is measured next.
                File file = Glide.with((Context) b).asFile().load((String) c).submit().get();
                return file;
            }
            default:
                throw new IllegalArgumentException("unknown callable " + a);
        }
    }
}
