package ob;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.lorvavan.chat.module.live.fragment.PropLoadedCallback;

import java.io.File;

import animation.AnimationFormat;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import views.ViewActions;

/**
 * Decodes a downloaded gift-prop animation (GiftPropCache.getResource: file and format) off the
 * main thread into a binder that plays it once on an ImageView and then tells the callback. An
 * animation this device can't play (SVGA, or animated WebP before Android 9) is skipped: the
 * binder tells the callback at once.
 */
public final class PropResourceLoader {
    public final Context context;

    public PropResourceLoader(Context context) {
        this.context = context;
    }

    public Single<ViewActions.ViewCallback> load(v1.j_2 resource, PropLoadedCallback callback) {
        return Single.fromCallable(() -> {
            File file = (File) resource.a;
            AnimationFormat format = (AnimationFormat) resource.b;
            if (format != AnimationFormat.WEBP || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return (ViewActions.ViewCallback) view -> callback.onFinished();
            }
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file));
            return (ViewActions.ViewCallback) view -> play((ImageView) view, drawable, callback);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void play(ImageView view, Drawable drawable, PropLoadedCallback callback) {
        view.setImageDrawable(drawable);
        if (!(drawable instanceof AnimatedImageDrawable)) {
            callback.onFinished();
            return;
        }
        AnimatedImageDrawable animation = (AnimatedImageDrawable) drawable;
        animation.setRepeatCount(0);
        animation.registerAnimationCallback(new android.graphics.drawable.Animatable2.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable d) {
                callback.onFinished();
            }
        });
        animation.start();
    }
}
