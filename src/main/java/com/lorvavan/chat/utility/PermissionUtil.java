package com.lorvavan.chat.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.permission.PermissionSettingsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks, and the settings dialog shown for permissions the user denied.
 */
public final class PermissionUtil {

    /** Told when the denied-permissions dialog has been closed. */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    private PermissionUtil() {
    }

    /** The runtime permissions the app asks for (as PermissionDialog lists them). */
    public static List<String> appPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.READ_PHONE_STATE");
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        } else {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        return permissions;
    }

    public static boolean isGranted(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** Whether every permission the app asks for is granted. */
    public static boolean isAllGranted(Context context) {
        for (String permission : appPermissions()) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Activity activity) {
        return isAllGranted(activity);
    }

    /** Whether activity can still show UI (not finishing or destroyed). */
    public static boolean isAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The permissions of a request result that were not granted. */
    public static String[] getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        return denied.toArray(new String[0]);
    }

    public static String[] collectResults(String[] permissions, int[] grantResults) {
        return getDeniedPermissions(permissions, grantResults);
    }

    /**
     * Shows the settings dialog listing the denied permissions, from where the user can open the
     * app's settings; callback (may be null) is told once it closes. Returns true when nothing
     * was shown (no denied permission or no usable activity), so the caller goes on at once.
     */
    public static boolean showDeniedDialog(AppCompatActivity activity, String[] denied, final DialogCallback callback) {
        if (!isAvailable(activity) || denied == null || denied.length == 0) {
            return true;
        }
        PermissionSettingsDialog dialog = new PermissionSettingsDialog();
        Bundle args = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        for (String permission : denied) {
            list.add(permission);
        }
        args.putStringArrayList("EVENT_KEY_PERMISSION", list);
        dialog.setArguments(args);
        if (callback != null) {
            dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callback.onConfirm();
                }
            });
        }
        try {
            dialog.show(activity.getSupportFragmentManager(), PermissionSettingsDialog.class.getSimpleName());
        } catch (IllegalStateException e) {
            // The activity's state is already saved; no dialog.
            return true;
        }
        return false;
    }

    public static void showPermissionDialog(AppCompatActivity activity, String[] denied, DialogCallback callback) {
        showDeniedDialog(activity, denied, callback);
    }

    public static void showPermissionDeniedDialog(AppCompatActivity activity, String[] denied, DialogCallback callback) {
        showDeniedDialog(activity, denied, callback);
    }

    public static void handleResults(AppCompatActivity activity, String[] denied, DialogCallback callback) {
        showDeniedDialog(activity, denied, callback);
    }
}
