package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.lorvavan.chat.App;
import com.mumu.videochat.R;

import androidx.databinding.DataBindingUtil;
import app.databinding.TitleBinding;

public final class LBEToast {

    /**
     * Builds a centered toast from a string resource; duration goes straight to Toast.setDuration.
     */
    public static Toast createToast(final Context context, @StringRes int text, int duration) {
        String message = context.getString(text);
        // Inflated with a null parent, so the layout's root layout params are not applied.
        TitleBinding toastBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.toast, null));
        toastBinding.setTitle(message);

        Toast toast = new Toast(context);
        toast.setView(toastBinding.d);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * Shows message in its own window and hides itself after duration milliseconds.
     */
    public static class ToastWindow extends BaseFloatWindow {

        private String message;
        private int duration;

        TitleBinding toastBinding;

        /**
         * Bound to the constructing thread's Looper, so construct it on a thread that has one; the
         * timed hide runs there.
         */
        private Handler handler = new Handler(Looper.myLooper());
        private Runnable delayRunnable = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };

        public ToastWindow(Context context, String message, int duration) {
            super(context);
            this.message = message;
            this.duration = duration;
        }

        /**
         * Returns the window so the caller can hide it before the timer runs out.
         */
        public static ToastWindow show(Context context, String message, int duration) {
            ToastWindow toastWindow = new ToastWindow(context, message, duration);
            toastWindow.show();
            return toastWindow;
        }

        @Override
        public void hide() {
            // Dropping the pending hide keeps a stale timer from firing after an explicit hide.
            handler.removeCallbacks(delayRunnable);
            super.hide();
        }

        @Override
        public WindowManager.LayoutParams onCreateLayoutParams() {
            // Not touchable, so touches pass through the toast to whatever is underneath.
            WindowManager.LayoutParams windowLP = new WindowManager.LayoutParams(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            windowLP.gravity = Gravity.CENTER;
            windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowLP.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowLP.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            return windowLP;
        }

        @Override
        public View onCreateView(LayoutInflater inflater) {
            Context context = App.instance;
            toastBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.toast, null));
            toastBinding.setTitle(message);
            return toastBinding.d;
        }

        @Override
        public synchronized void show() {
            super.show();
            // The binding exists only once the view has been created; on a repeated show the text
            // is refreshed.
            if (toastBinding != null) {
                toastBinding.setTitle(message);
            }
            // Clearing first means each show restarts the full countdown instead of hiding early.
            handler.removeCallbacks(delayRunnable);
            handler.postDelayed(delayRunnable, duration);
            setEnableBackEvent(true);
        }
    }
}
