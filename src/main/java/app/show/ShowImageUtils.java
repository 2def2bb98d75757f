package app.show;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.notify.NotifyTaskAdapter;
import com.lorvavan.chat.module.show.view.FruitItem;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.task.callback.AnchorListCallback;

/**
 * Loads the anchors of the show wall and their covers. A request's result reaches its callback
 * only while the callback is still in pendingCallbacks; clearing the set drops every result still
 * on its way.
 */
public final class ShowImageUtils {
    /** Where the show covers are cached. */
    public static final String cacheDir = new File(App.context.getCacheDir(), "show").getPath();
    /** Height in px of one cover in a roller. */
    public static final int itemHeight = DeviceInfo.dpToPx(160);
    /** Seconds one show plays before its window times out. */
    public static int duration = 15;
    public static final Set<Object> pendingCallbacks = new HashSet<>();

    private ShowImageUtils() {
    }

    /**
     * Asks the server for up to count anchors to show and hands the callback one item per slot,
     * with the covers loaded; source is where the request came from, for the tracking.
     */
    public static void requestShows(int count, final Context context, final ApiCallback<FruitItem[]> callback,
                                    final String source) {
        pendingCallbacks.add(callback);
        final ApiCallback<FruitItem[]> pending = new ApiCallback<FruitItem[]>() {
            @Override
            public void onSuccess(FruitItem[] items) {
                if (pendingCallbacks.remove(callback)) {
                    callback.onSuccess(items);
                }
            }

            @Override
            public void onFail(String msg) {
                if (pendingCallbacks.remove(callback)) {
                    callback.onFail(msg);
                }
            }
        };
        ApiProvider.requestFruits(null, count, new ApiCallback<VCProto.VideoShowResponse>() {
            @Override
            public void onSuccess(VCProto.VideoShowResponse response) {
                // Drops blocked anchors (and those without a url when sight is off) first.
                Object anchors = new NotifyTaskAdapter(source, 1).apply(response);
                new AnchorListCallback(response.status, context, pending, source).accept(anchors);
            }

            @Override
            public void onFail(String msg) {
                pending.onFail(msg);
            }
        });
    }

    /**
     * Loads the cover of item from the first url of iconUrls that loads (an item none loads keeps
     * no image). loadCount counts the items of show still loading; the last one hands show on.
     */
    public static void loadShowImage(Context context, final ApiCallback<FruitItem[]> callback, final FruitItem item,
                                     final String source, final List<String> iconUrls, final int[] loadCount,
                                     final FruitItem[] show) {
        if (item.anchor != null) {
            item.id = item.anchor.jid;
        }
        if (iconUrls.isEmpty()) {
            if (--loadCount[0] == 0) {
                callback.onSuccess(show);
            }
            return;
        }
        final String url = iconUrls.remove(0);
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                item.imageUrl = url;
                item.image = resource;
                item.bitmap = resource;
                if (--loadCount[0] == 0) {
                    callback.onSuccess(show);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loadShowImage(context, callback, item, source, iconUrls, loadCount, show);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * The cover smeared vertically as a roller turning at speed shows it: each pixel averages the
     * speed pixels above and below it. A speed of 0 or less, or no cover, returns it as it is.
     */
    public static Bitmap blurBitmap(Bitmap src, int speed) {
        if (src == null || speed <= 0) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int radius = Math.min(speed, h / 2);
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int x = 0; x < w; x++) {
            // A running sum over the column window [y - radius, y + radius].
            int a = 0, r = 0, g = 0, b = 0, n = 0;
            for (int k = 0; k <= Math.min(h - 1, radius); k++) {
                int c = in[k * w + x];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
                n++;
            }
            for (int y = 0; y < h; y++) {
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                int leave = y - radius;
                if (leave >= 0) {
                    int c = in[leave * w + x];
                    a -= c >>> 24;
                    r -= (c >> 16) & 0xff;
                    g -= (c >> 8) & 0xff;
                    b -= c & 0xff;
                    n--;
                }
                int enter = y + radius + 1;
                if (enter < h) {
                    int c = in[enter * w + x];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
