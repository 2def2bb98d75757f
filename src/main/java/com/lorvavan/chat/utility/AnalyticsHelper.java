package com.lorvavan.chat.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.lorvavan.chat.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Notices screenshots taken while a billing page is open: pages register observers on the image
 * stores, and each new image whose path names a screenshot, added after startTime, is handed once
 * to the attached ScreenshotListener views.
 */
public final class AnalyticsHelper {
    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Seconds; images added before it are not screenshots of this visit. */
    public long startTime;
    public MediaContentObserver internalObserver;
    public MediaContentObserver externalObserver;
    /** Paths of screenshots already reported. */
    public final HashSet<String> records = new HashSet<>();
    private final ArrayList<ScreenshotListener> listeners = new ArrayList<>();

    public interface ScreenshotListener {
        void onShot(Uri imageUri);
    }

    public static final class Holder {
        public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();
    }

    /** Makes sure the shared helper has the app context before a page uses it. */
    public static void verifyState() {
        if (Holder.INSTANCE.context == null) {
            Holder.INSTANCE.context = App.instance;
        }
    }

    /** Screenshots are reported to this view while attached, if it listens for them. */
    public void attach(View view) {
        if (view instanceof ScreenshotListener && !listeners.contains(view)) {
            listeners.add((ScreenshotListener) view);
        }
    }

    public void detach(View view) {
        listeners.remove(view);
    }

    public void startTracking(View view) {
        attach(view);
    }

    public void stopTracking(View view) {
        detach(view);
    }

    public class MediaContentObserver extends ContentObserver {
        public final Uri contentUri;

        public MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
            try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                String path = cursor.getString(1);
                long added = cursor.getLong(2);
                if (path == null || added < startTime || !path.toLowerCase(Locale.US).contains("screenshot") || !records.add(path)) {
                    return;
                }
                Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                for (ScreenshotListener l : new ArrayList<>(listeners)) {
                    l.onShot(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
