/*
 * Glide-based helpers that start image loads either into views or into supplied targets. Several
 * shared request-option objects are built lazily on first use and then reused by every later call.
 * View loaders return early for a null view, and most also return early for an empty url. Some
 * catch and drop exceptions from starting the load, so a failure leaves the view unchanged. The
 * class also carries unrelated pieces: static key and character tables, an input-source bit test,
 * a list item-type resolver, a parent-node search and a Crashlytics-tagged warning logger.
 */
package com.lorvavan.chat.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import adapter.ItemTypeResolver;
import blur.RadiusBlurTransformation;
import app.chat.item.VideoCallViewHolder;
import model.ChoiceItem;
import app.image.transform.FastBlurTransformation;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import tk.a1_2;
import tk.z0_2;

/**
 * 图片加载工具类
 *
 */
public class ImageLoader implements ItemTypeResolver {
    public static k3.h_2 grayOptions;

    /**
     * Built on the first call and stored in the static field, so every caller shares the same
     * object; the same color resource is passed to both j and f.
     */
    public static k3.h_2 getGrayOptions() {
        if (grayOptions == null) {
            grayOptions = new k3.h_2()
                    .j(com.mumu.videochat.R.color.gray_e4)
                    .f(com.mumu.videochat.R.color.gray_e4);
        }
        return grayOptions;
    }

    public static k3.h_2 defaultOptions;

    /**
     * default options: pic_default_gray as placeholder and as load failed image
     */
    public static k3.h_2 getDefaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = new k3.h_2()
                    .j(com.mumu.videochat.R.drawable.pic_default_gray)
                    .f(com.mumu.videochat.R.drawable.pic_default_gray);
        }
        return defaultOptions;
    }


    /**
     * Placeholder/error options for rows without a user; set once by the first such row, then shared.
     */
    public static com.bumptech.glide.request.RequestOptions loadingOptions;

    public static k3.h_2 noFadeOptions;

    /**
     * Passes Glide's Downsampler.ALLOW_HARDWARE_CONFIG option as FALSE; this shared object is the
     * base for loadBitmap, the blur loaders and the no-fade view loaders.
     */
    public static k3.h_2 getNoFadeOptions() {
        if (noFadeOptions == null) {
            noFadeOptions = new k3.h_2().n(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
        }
        return noFadeOptions;
    }

    /**
     * singleton
     */
    public static final ImageLoader instance = new ImageLoader();

    public static final androidx.mediarouter.media.e0_2 REMOVED_TASK =
            new androidx.mediarouter.media.e0_2("REMOVED_TASK", 4);
    public static final androidx.mediarouter.media.e0_2 CLOSED_EMPTY =
            new androidx.mediarouter.media.e0_2("CLOSED_EMPTY", 4);
    /**
     * Uppercase hexadecimal digits indexed by nibble value, so index 10 gives 'A' and index 15
     * gives 'F'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
            'E', 'F'};
    /**
     * Thirteen user-level property names; android_id also appears in DEVICE_PROPERTY_KEYS.
     */
    public static final String[] USER_PROPERTY_KEYS = {"android_id", "channel", "coins", "current_country",
            "identity", "is_paid", "is_vip", "permissions", "version_code", "version_name", "Language", "flavor",
            "adid"};
    public static final String[] DEVICE_PROPERTY_KEYS = {"first_channel", "device_id", "android_id", "user_dimen",
            "first_use_time", "first_installer", "first_branch", "platform", "device_brand"};


    // # GLIDE

    public static boolean hasSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /** The same load as loadBitmap, under the name the album preview calls. */
    public static void loadImage(Context activity, String url, l3.h_2 target) {
        loadBitmap(activity, url, target);
    }

    /**
     * Builds the request from the url with the shared no-fade options and hands it to target along
     * with Glide's main-thread executor. Nothing here checks for an empty url or catches
     * exceptions.
     */
    public static void loadBitmap(Context activity, String url, l3.h_2 target) {
        com.bumptech.glide.m_2<Bitmap> request = com.bumptech.glide.b_2.d(activity)
                .f(activity)
                .f()
                .A(url).u(getNoFadeOptions());
        request.y(target, null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
    }


    /**
     * Any exception from starting the load is swallowed, so the view simply keeps its current
     * content; a null or empty url still goes to Glide.
     */
    public static void loadImage(RoundedImageView view, String url) {
        if (null == view) {
            return;
        }
        try {
            com.bumptech.glide.b_2.g(view.getContext())
                    .k(url)
                    .u(getDefaultOptions())
                    .x(view);

        } catch (Exception e) {

        }
    }

    /**
     * Passes the caller's options to a on the shared default options object. Unlike loadImage,
     * exceptions are not caught here.
     */
    public static void loadImageWithOptions(RoundedImageView view, String url, k3.h_2 options) {
        if (null == view) {
            return;
        }

        com.bumptech.glide.b_2.g(view.getContext())
                .k(url)
                .u(getDefaultOptions().a(options))
                .x(view);
    }


    /**
     * The blur radius comes from the caller and the second RadiusBlurTransformation argument is
     * fixed at 0; delivery to target works as in loadBitmap.
     */
    public static void loadBlurredBitmap(Context context, String url, int blurRadius, l3.h_2 target) {
        com.bumptech.glide.m_2<Bitmap> request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.d(context)
                .f(context)
                .f()
                .A(url)
                .u(getNoFadeOptions())
                .r(new RadiusBlurTransformation(blurRadius, 0), true);
        request.y(target, null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
    }

    /**
     * Same as loadBlurredBitmap but with a fixed FastBlurTransformation(16, 5) instead of a
     * caller-chosen radius.
     */
    public static void loadFastBlurredBitmap(Context context, String url, l3.h_2 target) {
        com.bumptech.glide.m_2<Bitmap> request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.d(context)
                .f(context)
                .f()
                .A(url)
                .u(getNoFadeOptions())
                .r(new FastBlurTransformation(16, 5), true);
        request.y(target, null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
    }

    /**
     * Glide.with(context).load(url)
     * .placeholder(placeholder)
     * .transform(FastBlurTransformation(radius, sampling))
     * .into(imageView)
     */
    public static void loadRoundedCornerImage(ImageView view, String url,
                                              int placeHolder, int radius, int sampling) {
        if (null == view) {
            return;
        }

        // An empty url returns before any request is built, so placeHolder is never applied and
        // the view keeps whatever it showed before.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Context context1 = view.getContext();
        ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.g(context1)
                .k(url)
                .j(placeHolder))
                .r(new FastBlurTransformation(radius, sampling), true)
        ).x(view);
    }

    /**
     * Loads an in-memory bitmap through a Drawable request built directly from the request
     * manager's fields. DiskCacheStrategy.NONE is used because the source is not a url worth
     * caching on disk. A null or already recycled bitmap is ignored, and any exception is
     * swallowed.
     */
    public static void setBitmapImage(ImageView view, Bitmap bitmap) {
        if (null == view) {
            return;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.g(view.getContext());
                new com.bumptech.glide.m_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b)
                        .A(bitmap).u(k3.h_2.t(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .u(getNoFadeOptions())
                        .x(view);
            } catch (Exception exception) {
            }

        }
    }

    public static void loadImageSimple(ImageView view, String url) {
        if (null == view) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only IllegalArgumentException is caught; any other exception from starting the load
        // reaches the caller.
        try {
            com.bumptech.glide.b_2.g(view.getContext())
                    .k(url)
                    .u(getNoFadeOptions())
                    .x(view);
        } catch (IllegalArgumentException ignored) {
        }

    }

    /**
     * Like loadImageSimple, but also passes the placeHolder resource id through j before applying
     * the no-fade options.
     */
    public static void loadImageWithPlaceholder(ImageView view, String url,
                                                int placeHolder) {
        if (null == view) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.g(view.getContext())
                    .k(url).j(placeHolder))
                    .u(getNoFadeOptions())
                    .x(view);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The caller's options are passed to a on the shared no-fade options object before the load
     * starts.
     */
    public static void loadNoFadeImage(ImageView view, String url, k3.h_2 loadOptions) {
        if (null == view) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            com.bumptech.glide.b_2.g(view.getContext())
                    .k(url)
                    .u(getNoFadeOptions().a(loadOptions))
                    .x(view);
        } catch (IllegalArgumentException ignore) {
        }
    }


    public static void loadAvatar(RoundedImageView view, String url) {
        if (null == view) {
            return;
        }

        try {
            com.bumptech.glide.m_2<Drawable> request = com.bumptech.glide.b_2.g(view.getContext())
                    .k(url);
            // avatarOptions is built once with ic_default_avatar for both j and f, then reused by
            // every later avatar load.
            if (avatarOptions == null) {
                avatarOptions = new k3.h_2()
                        .j(com.mumu.videochat.R.drawable.ic_default_avatar)
                        .f(com.mumu.videochat.R.drawable.ic_default_avatar);
            }
            request.u(avatarOptions).x(view);
        } catch (Exception ignore) {
        }
    }

    public static k3.h_2 avatarOptions;

    public static k3.h_2 roundOptions;


    /**
     * Always returns VideoCallViewHolder whatever the item holds; the cast still throws
     * ClassCastException if item is not a ChoiceItem.
     */
    @Override
    public Class resolve(Object item) {
        ChoiceItem choiceItem = (ChoiceItem) item;
        return VideoCallViewHolder.class;
    }

    /**
     * Returns null unless continuation is an fk.d_2 and visitor has an entry for a1_2.a. It then
     * follows b() up the chain and returns the first ancestor that is a z0_2. The starting object
     * itself is never returned. The search also gives null when it reaches a tk.y_2 or when b()
     * returns null.
     */
    public static final z0_2 findParentNode(dk.d_2 continuation, dk.f_2 visitor) {
        if (!(continuation instanceof fk.d_2)) {
            return null;
        }
        if (visitor.get(a1_2.a) == null) {
            return null;
        }
        fk.d_2 parent = (fk.d_2) continuation;
        z0_2 node;
        while (true) {
            if (!(parent instanceof tk.y_2)) {
                parent = parent.b();
                if (parent != null) {
                    if (parent instanceof z0_2) {
                        node = (z0_2) parent;
                        break;
                    }
                    continue;
                }
            }
            node = null;
            break;
        }
        // a found z0_2 node is returned to the caller
        if (node != null) {
            return node;
        }
        return node;
    }

    public boolean canLog(int priority) {
        // Priority 4 and above always passes without asking Log; lower priorities, such as 3,
        // depend on Log.isLoggable for the FirebaseCrashlytics tag. logWarning uses 5, so it
        // always logs.
        return 4 <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
    }

    public void logWarning(String msg, Exception throwable) {
        if (this.canLog(5)) {
            Log.w("FirebaseCrashlytics", msg, throwable);
        }

    }

}
