package com.lorvavan.chat.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;

import co.weldania.core.dao.User;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import prefs.PreferenceManager;
import download.DownloadManager;

/**
 * Screen, keyboard, status bar, activity and image helpers shared by the screens.
 */
public final class UIHelper {

    /** Request codes the photo flows come back under (see EditProfileFragment.onActivityResult). */
    public static final int REQUEST_PICK_ALBUM = 16;
    public static final int REQUEST_TAKE_PHOTO = 17;
    public static final int REQUEST_CROP = 6709;

    private static final String KEYBOARD_HEIGHT_KEY = "message_soft_input_height";
    /** Used until a real keyboard height has been measured. */
    private static final float DEFAULT_KEYBOARD_HEIGHT_DP = 260f;

    private static final Random RANDOM = new Random();

    private UIHelper() {
    }

    // Toasts and screen metrics

    public static void showToast(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHalfWidth() {
        return getScreenWidth(App.instance) / 2;
    }

    public static int getScreenHeight() {
        return App.instance.getResources().getDisplayMetrics().heightPixels;
    }

    /** The given share of the screen height, e.g. 0.3f for 30%. */
    public static int getScreenHeight(float ratio) {
        return (int) (getScreenHeight() * ratio);
    }

    /** Height of the shade at the bottom of the video, two fifths of the screen. */
    public static int getVideoBottomMaskHeight() {
        return getScreenHeight(0.4f);
    }

    /** The full screen height, status bar included. */
    public static int getScreenHeightWithStatusBar(Context context) {
        return getScreenHeight() + getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The status bar height when the layout draws under it (API 19 and later), else 0. */
    public static int getInsetStatusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getInsetNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isRTL(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Makes room for the status bar above view: its height grows and its top padding moves down. */
    public static void fixStatusBar(View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Moves view below the status bar through its top margin. */
    public static void fixStatusBar2(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = getStatusBarHeight(view.getContext());
        view.setLayoutParams(params);
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setKeepScreenOn(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void setKeepScreenOff(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Gives the dialog the screen width less marginDp on each side. */
    public static void setDialogSize(Dialog dialog, int marginDp) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        int width = getScreenWidth(dialog.getContext()) - DensityHelper.dpToPx(marginDp) * 2;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Runs action once, just before view is next drawn (its size is known by then). */
    public static void onViewPreDrawCallback(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }

    // Activities

    public static Activity getActivityFromView(View view) {
        return view == null ? null : getActivity(view.getContext());
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The "root" (where the user came from) of the screen context belongs to. */
    public static String getRoot(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof VideoChatActivity ? ((VideoChatActivity<?>) activity).getRoot() : null;
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Whether the activity behind the context is still usable. */
    public static boolean isValidActivity(Context context) {
        return isValidActivity(getActivity(context));
    }

    public static boolean isActivityAlive(Activity activity) {
        return isValidActivity(activity);
    }

    /** The foreground activity as com.lorvavan.chat.ActivityTracker records it. */
    public static final class ActivityTracker {
        public static volatile String foregroundActivity;

        private ActivityTracker() {
        }
    }

    /** Class name of the activity in the foreground, or null when none is. */
    public static String getForegroundActivity() {
        return ActivityTracker.foregroundActivity;
    }

    /** Hands the back key to the fragment when it takes it (it implements Backable). */
    public static void dispatchBackable(Fragment fragment) {
        if (fragment instanceof Backable) {
            ((Backable) fragment).onBackPressed();
        }
    }

    /** A page that handles the back key itself. */
    public interface Backable {
        boolean onBackPressed();
    }

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Opens the store page in the Play Store app, else in the browser. */
    public static void goToGpPlayStore(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(activity, uri.toString());
        }
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // Keyboard

    public static void showSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Remembers the measured soft keyboard height for the input panels. */
    public static void saveKeyboardHeight(int height) {
        if (height > 0) {
            PreferenceManager.getInstance().putInt(height, KEYBOARD_HEIGHT_KEY);
        }
    }

    /** The last measured keyboard height, or an estimate while none was measured yet. */
    public static int ensureKeyboardHeight(String scene) {
        int height = PreferenceManager.getInstance().getInt(KEYBOARD_HEIGHT_KEY);
        return height > 0 ? height : DensityHelper.dpToPx(DEFAULT_KEYBOARD_HEIGHT_DP);
    }

    /** Drops the InputMethodManager's references to views of context, which leak the activity. */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // The field is not there on this platform version.
            }
        }
    }

    /** Detaches the WebView from its parent, drops its JS bridges and destroys it. */
    public static void fixWebViewLeak(WebView webView, ViewGroup parent, Object... bridges) {
        if (webView == null) {
            return;
        }
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    // Lists and text

    /** A vertical layout manager that stacks from the end and scrolls smoothly at a faster pace. */
    public static LinearLayoutManager getStackEndSpeedyLinearLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                        return 10f / displayMetrics.densityDpi;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        manager.setStackFromEnd(true);
        return manager;
    }

    /** The number a text view shows (its digits), 0 when it shows none. */
    public static long getTextNumber(TextView textView) {
        String digits = textView.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Age in full years from a "yyyy-MM-dd" birth date; 0 when unknown. */
    public static int getAge(String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateOfBirth);
            if (date == null) {
                return 0;
            }
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    // Anchors and profiles

    /** The anchor's head picture: the avatar, else the first album picture. */
    public static String getAnchorHeadUrl(VCProto.MatchAnchorItem item) {
        if (item == null || item.vcard == null) {
            return null;
        }
        if (!TextUtils.isEmpty(item.vcard.avatarUrl)) {
            return item.vcard.avatarUrl;
        }
        return item.vcard.albums != null && item.vcard.albums.length > 0 ? item.vcard.albums[0] : null;
    }

    /** The anchor's card picture: the first album picture, else the avatar. */
    public static String getAnchorPhotoUrl(VCProto.MatchAnchorItem item) {
        if (item == null || item.vcard == null) {
            return null;
        }
        if (item.vcard.albums != null && item.vcard.albums.length > 0 && !TextUtils.isEmpty(item.vcard.albums[0])) {
            return item.vcard.albums[0];
        }
        return item.vcard.avatarUrl;
    }

    /** One of the profile's album pictures picked at random, else its avatar. */
    public static String getRandomImage(UserProfile profile) {
        if (profile == null) {
            return null;
        }
        List<String> albums = profile.getAlbums();
        if (albums != null && !albums.isEmpty()) {
            return albums.get(RANDOM.nextInt(albums.size()));
        }
        return profile.getAvatarUrl();
    }

    /** Loads a picture given as a web url or as a local file path. */
    public static void loadUrlOrPathImage(ImageView view, String urlOrPath, String name) {
        if (TextUtils.isEmpty(urlOrPath)) {
            return;
        }
        Object model = urlOrPath.startsWith("/") ? new File(urlOrPath) : urlOrPath;
        Glide.with(view.getContext()).load(model).into(view);
    }

    /**
     * Loads the circle-cropped avatar (size px) of the user jid and hands it to callback; the
     * placeholder picture is handed over when the user or the picture can't be had.
     */
    public static void loadCircleAvatarFromJid(String jid, final int size, final int placeholderRes,
            final Callback<Bitmap> callback) {
        ApiHelper.requestUser(null, jid, new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                String url = user == null ? null : user.getAvatarURL();
                if (TextUtils.isEmpty(url)) {
                    callback.onResult(placeholder(placeholderRes, size));
                    return;
                }
                Glide.with(App.instance).asBitmap().load(url)
                        .apply(RequestOptions.circleCropTransform().override(size, size))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                callback.onResult(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                callback.onResult(placeholder(placeholderRes, size));
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }

            @Override
            public void onFail(String message) {
                callback.onResult(placeholder(placeholderRes, size));
            }
        });
    }

    private static Bitmap placeholder(int resId, int size) {
        Bitmap bitmap = BitmapFactory.decodeResource(App.instance.getResources(), resId);
        return bitmap == null ? null : getCroppedBitmap(Bitmap.createScaledBitmap(bitmap, size, size, true), size);
    }

    /** Whether the material at url has been downloaded to its local path. */
    public static boolean hasDownloaded(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = DownloadManager.getLocalPath(url);
        return path != null && new File(path).exists();
    }

    // Bitmaps

    /** A circle of diameter size cut from the middle of bitmap. */
    public static Bitmap getCroppedBitmap(Bitmap bitmap, int size) {
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + side, top + side), new Rect(0, 0, size, size), paint);
        return output;
    }

    /** A blurred copy of bitmap (box blur over a downscaled copy). */
    public static Bitmap getBlurBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, bitmap.getWidth() / 8);
        int height = Math.max(1, bitmap.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        int radius = 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = 0, g = 0, b = 0, a = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= height) {
                        continue;
                    }
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= width) {
                            continue;
                        }
                        int c = pixels[yy * width + xx];
                        a += Color.alpha(c);
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        n++;
                    }
                }
                out[y * width + x] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        small.setPixels(out, 0, width, 0, 0, width, height);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /** Whether every pixel of bitmap is fully transparent. */
    public static boolean isBitmapTransparent(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Draws view (at its laid-out size) into a new bitmap. */
    public static Bitmap buildViewDrawCache(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The rotation the photo's EXIF data asks for, in degrees. */
    public static int getPhotoDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Rewrites the JPEG at path turned by degree. */
    public static void rotateImageFile(String path, int degree) {
        if (degree == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Bitmap rotated = rotateBitmap(degree, bitmap);
        try (FileOutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException ignored) {
        }
    }

    // Photo capture and picking

    /**
     * Starts the camera writing into a new temporary JPEG file, which is returned; null when no
     * file could be made or no camera app is there. The result comes back as REQUEST_TAKE_PHOTO.
     */
    public static File takePhoto(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            return file;
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            return null;
        }
    }

    /** Opens the gallery; the picked picture comes back as REQUEST_PICK_ALBUM. */
    public static void getPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_ALBUM);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** The system photo picker (API 33 and later, no storage permission needed). */
    public static void openPhotoSelector(Activity activity) {
        Intent intent = Build.VERSION.SDK_INT >= 33
                ? new Intent(MediaStore.ACTION_PICK_IMAGES)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_ALBUM);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Crops source into output at the aspect ratio aspectX:aspectY with the system crop screen;
     * the result comes back as REQUEST_CROP.
     */
    public static void cropPhoto(Uri source, Uri output, int aspectX, int aspectY, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
